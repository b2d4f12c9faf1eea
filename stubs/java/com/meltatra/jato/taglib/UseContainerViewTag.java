// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.event.JspDisplayEvent;

import javax.servlet.jsp.JspException;

/**
 * Opens the named child container view: it becomes the container its body's tags (and the
 * pagelets included meanwhile) display, between its beginDisplay and endDisplay.
 */
public class UseContainerViewTag extends ViewTagBase {
    private ContainerView containerView;
    private Object previousContainer;
    private boolean shown;

    public UseContainerViewTag() {
        super();
    }

    protected ContainerView getContainerView() {
        return containerView;
    }

    public int doStartTag() throws JspException {
        shown = fireBeginDisplayEvent();
        if (!shown) {
            return SKIP_BODY;
        }
        int evaluation = getBodyEvaluation();
        containerView = (ContainerView) getParentContainerView().getChild(getName());
        previousContainer = pageContext.getRequest().getAttribute(CONTAINER_REQUEST_ATTRIBUTE_NAME);
        pageContext.getRequest().setAttribute(CONTAINER_REQUEST_ATTRIBUTE_NAME, containerView);
        invokeContainerBeginDisplayEvent(containerView);
        return evaluation;
    }

    /**
     * Fires the container view's beginDisplay.
     */
    protected void invokeContainerBeginDisplayEvent(ContainerView view) throws JspException {
        try {
            view.beginDisplay(new JspDisplayEvent(this, pageContext));
        } catch (ModelControlException e) {
            throw new JspWrapperException("Exception in beginDisplay of " + view.getName(), e);
        }
    }

    public int doEndTag() throws JspException {
        if (shown) {
            containerView.endDisplay(new JspDisplayEvent(this, pageContext));
            pageContext.getRequest().setAttribute(CONTAINER_REQUEST_ATTRIBUTE_NAME, previousContainer);
            writeBufferedBody();
        }
        return EVAL_PAGE;
    }
}
