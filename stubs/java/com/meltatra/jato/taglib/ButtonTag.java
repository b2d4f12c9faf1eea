// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.view.DisplayField;

/**
 * A button field as a submit input labelled with its value (or the tag's default value).
 */
public class ButtonTag extends DisplayFieldTagBase {
    protected String renderField(DisplayField field) {
        return startElement("input", field).append(" type=\"submit\" value=\"")
            .append(HtmlUtil.escape(formatValue(valueOf(field)))).append("\">").toString();
    }
}
