// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.View;

/**
 * A text input.
 */
public class TextField extends HtmlDisplayFieldBase {
    public TextField(View parent, String name, Object value) {
        super(parent, null, name, name, value, null);
    }

    public TextField(View parent, Model model, String name, Object value) {
        super(parent, model, name, name, value, null);
    }

    public TextField(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, model, name, boundName, value, descriptor);
    }
}
