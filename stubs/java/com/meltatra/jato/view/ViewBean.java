// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;

/**
 * A page: the root container, displayed through its JSP.
 */
public interface ViewBean extends ContainerView {
    void forwardTo(RequestContext requestContext);

    String getModuleURL();

    String getRequestInvocationName();

    Object getPageSessionAttribute(String name);

    void setPageSessionAttribute(String name, Object value);

    String getPageSessionAttributeString(boolean encrypt);
}
