// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

import javax.servlet.jsp.PageContext;

/**
 * A child display event fired from a JSP tag, with the page it is displayed in.
 */
public class JspChildDisplayEvent extends ChildDisplayEvent {
    private final PageContext pageContext;

    public JspChildDisplayEvent(Object source, PageContext pageContext) {
        super(source);
        this.pageContext = pageContext;
    }

    public PageContext getPageContext() {
        return pageContext;
    }
}
