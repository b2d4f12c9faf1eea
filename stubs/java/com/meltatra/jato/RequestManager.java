// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

/**
 * Holds the request context of the request the current thread serves.
 */
public class RequestManager {
    private static final ThreadLocal<RequestContext> CURRENT = new ThreadLocal<RequestContext>();

    public static RequestContext getRequestContext() {
        return CURRENT.get();
    }

    public static void setRequestContext(RequestContext context) {
        if (context == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(context);
        }
    }
}
