// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

import javax.servlet.jsp.PageContext;

/**
 * A display event fired from a JSP tag.
 */
public class JspDisplayEvent extends DisplayEvent {
    private final PageContext pageContext;

    public JspDisplayEvent(Object source, PageContext pageContext) {
        super(source);
        this.pageContext = pageContext;
    }

    public PageContext getPageContext() {
        return pageContext;
    }
}
