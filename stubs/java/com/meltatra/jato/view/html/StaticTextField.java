// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.View;

/**
 * Text shown as it is, not as an input.
 */
public class StaticTextField extends HtmlDisplayFieldBase {
    public StaticTextField(View parent, String name, Object value) {
        super(parent, null, name, name, value, null);
    }

    public StaticTextField(View parent, Model model, String name, Object value) {
        super(parent, model, name, name, value, null);
    }

    public StaticTextField(View parent, Model model, String name, String boundName, Object value) {
        super(parent, model, name, boundName, value, null);
    }

    public StaticTextField(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, model, name, boundName, value, descriptor);
    }
}
