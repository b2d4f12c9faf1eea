// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.view.DisplayField;

/**
 * A field as an input of type text.
 */
public class TextFieldTag extends DisplayFieldTagBase {
    private String size;

    public void setSize(String value) {
        size = value;
    }

    protected String renderField(DisplayField field) {
        return startElement("input", field).append(" type=\"text\" value=\"")
            .append(HtmlUtil.escape(formatValue(valueOf(field)))).append("\"")
            .append(size == null ? "" : " size=\"" + HtmlUtil.escape(size) + "\"").append(">").toString();
    }
}
