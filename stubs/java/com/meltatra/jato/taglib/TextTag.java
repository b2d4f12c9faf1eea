// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.DisplayField;

/**
 * A field's value as text, HTML-escaped unless escape="false".
 */
public class TextTag extends DisplayFieldTagBase {
    private boolean escape = true;

    public void setEscape(boolean value) {
        escape = value;
    }

    protected String renderField(DisplayField field) {
        return escape ? super.renderField(field) : formatValue(valueOf(field));
    }
}
