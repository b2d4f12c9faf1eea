// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.ViewBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;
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
        ViewBean viewBean = getParentViewBean();
        String url;
        try {
            url = ((HttpServletResponse) pageContext.getResponse()).encodeURL(viewBean.getModuleURL() + "/"
                + viewBean.getRequestInvocationName()) + "?" + URLEncoder.encode(field.getQualifiedName(), "UTF-8")
                + "=" + URLEncoder.encode(formatValue(valueOf(field)), "UTF-8")
                + "&jato.pageSession=" + viewBean.getPageSessionAttributeString(false);
        } catch (UnsupportedEncodingException e) {
            throw new JspWrapperException("Cannot encode the link", e);
        }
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
