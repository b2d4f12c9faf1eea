// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.view.DisplayField;

/**
 * A field as an input of type hidden.
 */
public class HiddenTag extends DisplayFieldTagBase {
    protected String renderField(DisplayField field) {
        return startElement("input", field).append(" type=\"hidden\" value=\"")
            .append(HtmlUtil.escape(formatValue(valueOf(field)))).append("\">").toString();
    }
}
