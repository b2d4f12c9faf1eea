// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The services of one request.
 */
public interface RequestContext {
    HttpServletRequest getRequest();
    HttpServletResponse getResponse();
    ServletContext getServletContext();
    ModelManager getModelManager();
    ViewBeanManager getViewBeanManager();
    SQLConnectionManager getSQLConnectionManager();
}
