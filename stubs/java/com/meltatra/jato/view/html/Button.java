// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.View;

/**
 * A submit button; its value is its label. Pressing it activates it.
 */
public class Button extends HtmlDisplayFieldBase {
    public Button(View parent, String name, Object value) {
        super(parent, null, name, name, value, null);
    }

    public Button(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, model, name, boundName, value, descriptor);
    }
}
