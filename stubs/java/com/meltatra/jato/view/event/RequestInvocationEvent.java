// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

import com.meltatra.jato.RequestContext;

/**
 * A button, link or command field was activated.
 */
public class RequestInvocationEvent {
    private final Object source;
    private final RequestContext requestContext;

    public RequestInvocationEvent(Object source, RequestContext requestContext) {
        this.source = source;
        this.requestContext = requestContext;
    }

    public Object getSource() {
        return source;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }
}
