// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.command;

import com.meltatra.jato.RequestContext;

import java.util.Map;

public class CommandEvent {
    private final Object source;
    private final RequestContext requestContext;
    private final String operationName;
    private final Map parameters;

    public CommandEvent(Object source, RequestContext requestContext, String operationName, Map parameters) {
        this.source = source;
        this.requestContext = requestContext;
        this.operationName = operationName;
        this.parameters = parameters;
    }

    public Object getSource() { return source; }
    public RequestContext getRequestContext() { return requestContext; }
    public String getOperationName() { return operationName; }
    public Map getParameters() { return parameters; }
}
