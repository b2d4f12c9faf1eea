// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.DisplayFieldImpl;
import com.meltatra.jato.view.View;

/**
 * The common base of the HTML fields.
 */
public class HtmlDisplayFieldBase extends DisplayFieldImpl implements HtmlDisplayField {
    private String extraHtml;

    public HtmlDisplayFieldBase(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, model, name, boundName, value, descriptor);
    }

    public String getExtraHtml() {
        return extraHtml;
    }

    public void setExtraHtml(String extraHtml) {
        this.extraHtml = extraHtml;
    }
}
