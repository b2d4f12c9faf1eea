// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTreeViewBase;

import javax.servlet.jsp.JspException;

/**
 * Opens the named tree view and shows its body once a node that nextNode reaches.
 */
public class TreeViewTag extends UseContainerViewTag {
    public int doStartTag() throws JspException {
        int evaluation = super.doStartTag();
        return evaluation == SKIP_BODY || !nextNode() ? SKIP_BODY : evaluation;
    }

    public int doAfterBody() throws JspException {
        return nextNode() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    private boolean nextNode() throws JspException {
        try {
            return ((RequestHandlingTreeViewBase) getContainerView()).nextNode();
        } catch (ModelControlException e) {
            throw new JspWrapperException("Exception moving to the next node of " + getName(), e);
        }
    }
}
