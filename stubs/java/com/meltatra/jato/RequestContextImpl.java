// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The request context the application servlet builds for every request.
 */
public class RequestContextImpl implements RequestContext {
    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private final ServletContext servletContext;
    private final ViewBeanManager viewBeanManager = new ViewBeanManager(this);
    private ModelManager modelManager;
    private SQLConnectionManager sqlConnectionManager;

    public RequestContextImpl(HttpServletRequest request, HttpServletResponse response,
            ServletContext servletContext) {
        this.request = request;
        this.response = response;
        this.servletContext = servletContext;
    }

    public HttpServletRequest getRequest() { return request; }
    public HttpServletResponse getResponse() { return response; }
    public ServletContext getServletContext() { return servletContext; }
    public ViewBeanManager getViewBeanManager() { return viewBeanManager; }
    public ModelManager getModelManager() { return modelManager; }
    public void setModelManager(ModelManager value) { modelManager = value; }
    public SQLConnectionManager getSQLConnectionManager() { return sqlConnectionManager; }
    public void setSQLConnectionManager(SQLConnectionManager value) { sqlConnectionManager = value; }
}
