// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import javax.servlet.jsp.JspException;

/**
 * A named block of the page: its container's begin&lt;Name&gt;Display decides whether it is
 * shown, and end&lt;Name&gt;Display may replace its content.
 */
public class ContentTag extends ViewTagBase {
    private boolean shown;

    public int doStartTag() throws JspException {
        shown = fireBeginDisplayEvent();
        return shown ? getBodyEvaluation() : SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        if (shown) {
            writeBufferedBody();
        }
        return EVAL_PAGE;
    }
}
