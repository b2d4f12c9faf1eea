// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.DisplayField;

import javax.servlet.jsp.JspException;

/**
 * A link field: a link to the page that sends the field's value under its qualified name, with
 * the page session; the tag's body is the link text.
 */
public class HrefTag extends DisplayFieldTagBase {
    private boolean shown;

    public int doStartTag() throws JspException {
        shown = fireBeginDisplayEvent();
        if (!shown) {
            return SKIP_BODY;
        }
        DisplayField field = (DisplayField) getParentContainerView().getChild(getName());
        String url = getLinkURL(field.getQualifiedName(), formatValue(valueOf(field)));
        writeOutput(startElement("a", "href", url, field).append(">").toString());
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        if (shown) {
            writeOutput("</a>");
        }
        return EVAL_PAGE;
    }
}
