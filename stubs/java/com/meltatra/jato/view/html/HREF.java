// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.View;

/**
 * A link to its page that sends its value; following it activates it.
 */
public class HREF extends HtmlDisplayFieldBase {
    public HREF(View parent, String name, Object value) {
        super(parent, null, name, name, value, null);
    }

    public HREF(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, model, name, boundName, value, descriptor);
    }
}
