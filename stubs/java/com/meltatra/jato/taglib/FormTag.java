// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.view.ViewBeanBase;

import javax.servlet.jsp.JspException;

/**
 * A form that posts to its page, with the page session in it.
 */
public class FormTag extends ViewTagBase {
    public int doStartTag() throws JspException {
        writeOutput("<form" + (getName() == null ? "" : " name=\"" + HtmlUtil.escape(getName()) + "\"")
            + " method=\"post\" action=\"" + HtmlUtil.escape(getPageURL()) + "\">");
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        writeOutput("<input type=\"hidden\" name=\"" + ViewBeanBase.PAGE_SESSION_PARAMETER + "\" value=\""
            + getParentViewBean().getPageSessionAttributeString(false) + "\"></form>");
        return EVAL_PAGE;
    }
}
