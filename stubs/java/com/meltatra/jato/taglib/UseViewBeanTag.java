// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.JspDisplayEvent;

import javax.servlet.jsp.JspException;

/**
 * Opens the page's view bean (the one that forwarded to the JSP): fires its beginDisplay, and
 * its endDisplay at the end.
 */
public class UseViewBeanTag extends ViewTagBase {
    private ViewBeanBase viewBean;

    public int doStartTag() throws JspException {
        viewBean = (ViewBeanBase) getParentViewBean();
        if (viewBean == null) {
            throw new JspException("No view bean to display: request the page through its module URL");
        }
        pageContext.getRequest().setAttribute(CONTAINER_REQUEST_ATTRIBUTE_NAME, viewBean);
        try {
            viewBean.beginDisplay(new JspDisplayEvent(this, pageContext));
        } catch (ModelControlException e) {
            throw new JspWrapperException("Exception in beginDisplay of " + viewBean.getName(), e);
        }
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        viewBean.endDisplay(new JspDisplayEvent(this, pageContext));
        return EVAL_PAGE;
    }
}
