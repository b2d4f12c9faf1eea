// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.command;

import com.meltatra.jato.RequestContext;

/**
 * The activation of a command field, handed to its command.
 */
public class CommandEvent {
    private final RequestContext requestContext;
    private final String operationName;

    public CommandEvent(RequestContext requestContext, String operationName) {
        this.requestContext = requestContext;
        this.operationName = operationName;
    }

    public RequestContext getRequestContext() { return requestContext; }
    public String getOperationName() { return operationName; }
}
