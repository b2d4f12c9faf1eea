// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

import com.meltatra.jato.RequestContext;

/**
 * A button, link or command field was activated.
 */
public class RequestInvocationEvent {
    private final RequestContext requestContext;

    /**
     * @param source the activated field
     */
    public RequestInvocationEvent(Object source, RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }
}
