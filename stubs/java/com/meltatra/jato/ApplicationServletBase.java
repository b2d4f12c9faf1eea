// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import com.meltatra.jato.view.ViewBeanBase;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The application servlet. It is mapped to a module path such as /module1/*: the page named by
 * the first path segment is the view bean class &lt;package of the servlet&gt;.&lt;module&gt;.&lt;PAGE&gt;ViewBean.
 */
public class ApplicationServletBase extends HttpServlet {
    /** Request attribute holding the module URL (context path plus servlet path). */
    public static final String MODULE_URL_ATTRIBUTE = "jato.moduleURL";

    public void init(ServletConfig servletConfig) throws ServletException {
        super.init(servletConfig);
    }

    /**
     * Called on every request, before the page is handled.
     */
    protected void initializeRequestContext(RequestContext requestContext) {
    }

    public void onNewSession(RequestContext requestContext) {
    }

    public void onSessionTimeout(RequestContext requestContext) throws ServletException {
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        RequestContextImpl requestContext = new RequestContextImpl(request, response, getServletContext());
        RequestManager.setRequestContext(requestContext);
        try {
            initializeRequestContext(requestContext);
            if (request.getRequestedSessionId() != null && !request.isRequestedSessionIdValid()) {
                onSessionTimeout(requestContext);
            }
            if (request.getSession().isNew()) {
                onNewSession(requestContext);
            }
            request.setAttribute(MODULE_URL_ATTRIBUTE, request.getContextPath() + request.getServletPath());
            String pageName = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
            if (pageName.indexOf('/') >= 0) {
                pageName = pageName.substring(0, pageName.indexOf('/'));
            }
            String className = getClass().getPackage().getName() + "."
                + request.getServletPath().substring(1).replace('/', '.') + "." + pageName + "ViewBean";
            Class<?> viewBeanClass;
            try {
                viewBeanClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                viewBeanClass = null;
            }
            if (pageName.length() == 0 || viewBeanClass == null || !ViewBeanBase.class.isAssignableFrom(viewBeanClass)) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "No page named \"" + pageName + "\"");
                return;
            }
            ViewBeanBase viewBean = (ViewBeanBase) requestContext.getViewBeanManager().getViewBean(viewBeanClass);
            viewBean.handleRequest(requestContext);
        } catch (RuntimeException e) {
            // forwardTo() reports a failed forward unchecked; its cause is the real error
            if (e.getCause() instanceof ServletException) {
                throw (ServletException) e.getCause();
            }
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        } finally {
            RequestManager.setRequestContext(null);
        }
    }
}
