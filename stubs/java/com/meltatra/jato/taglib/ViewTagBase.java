// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildContentDisplayEvent;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.JspChildDisplayEvent;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The base of the tags that show a named child of the container being displayed: the view bean,
 * or the container view whose tag (or pagelet) encloses the tag. Before the child is shown the
 * container's begin&lt;Name&gt;Display(ChildDisplayEvent), if it has one, decides whether it is;
 * after, its end&lt;Name&gt;Display(ChildContentDisplayEvent), if it has one, replaces the content.
 */
public abstract class ViewTagBase extends BodyTagSupport {
    /** Request attribute holding the container view being displayed. */
    public static final String CONTAINER_REQUEST_ATTRIBUTE_NAME = "jato.container";

    private String name;
    private boolean buffered;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public RequestContext getRequestContext() {
        return RequestManager.getRequestContext();
    }

    public ViewBean getParentViewBean() {
        return (ViewBean) pageContext.getRequest().getAttribute(ViewBeanBase.VIEW_BEAN_REQUEST_ATTRIBUTE_NAME);
    }

    /**
     * The URL of the page being displayed, to which its forms post and its links lead.
     */
    protected String getPageURL() {
        ViewBean viewBean = getParentViewBean();
        return ((HttpServletResponse) pageContext.getResponse()).encodeURL(
            viewBean.getModuleURL() + "/" + viewBean.getRequestInvocationName());
    }

    /**
     * A link to the page that sends the parameter, with the page session (not HTML-escaped).
     */
    protected String getLinkURL(String parameter, String value) {
        return getPageURL() + "?" + URLEncoder.encode(parameter, StandardCharsets.UTF_8) + "="
            + URLEncoder.encode(value, StandardCharsets.UTF_8) + "&" + ViewBeanBase.PAGE_SESSION_PARAMETER
            + "=" + getParentViewBean().getPageSessionAttributeString(false);
    }

    public ContainerView getParentContainerView() {
        Object container = pageContext.getRequest().getAttribute(CONTAINER_REQUEST_ATTRIBUTE_NAME);
        return container != null ? (ContainerView) container : getParentViewBean();
    }

    private Method getDisplayEventMethod(String kind, Class eventClass) {
        try {
            return getParentContainerView().getClass().getMethod(kind + Character.toUpperCase(name.charAt(0))
                + name.substring(1) + "Display", eventClass);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private Object invoke(Method method, Object event) throws JspException {
        try {
            return method.invoke(getParentContainerView(), event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof CompleteRequestException) {
                throw (CompleteRequestException) e.getCause();
            }
            throw new JspWrapperException("Exception in " + method.getName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new JspWrapperException("Cannot call " + method.getName(), e);
        }
    }

    /**
     * @return false if the container's begin event says not to show the child
     */
    protected boolean fireBeginDisplayEvent() throws JspException {
        Method method = getDisplayEventMethod("begin", ChildDisplayEvent.class);
        return method == null
            || ((Boolean) invoke(method, new JspChildDisplayEvent(this, pageContext))).booleanValue();
    }

    protected boolean hasEndDisplayEvent() {
        return getDisplayEventMethod("end", ChildContentDisplayEvent.class) != null;
    }

    /**
     * @return the content to write: the container's end event's answer, or the content itself
     */
    protected String fireEndDisplayEvent(String content) throws JspException {
        Method method = getDisplayEventMethod("end", ChildContentDisplayEvent.class);
        return method == null ? content : (String) invoke(method, new ChildContentDisplayEvent(this, content));
    }

    /**
     * How to evaluate the body: buffered when the end event needs the content.
     */
    protected int getBodyEvaluation() {
        buffered = hasEndDisplayEvent();
        return buffered ? EVAL_BODY_BUFFERED : EVAL_BODY_INCLUDE;
    }

    /**
     * Writes the body's content as the end event has it, when the body was buffered.
     */
    protected void writeBufferedBody() throws JspException {
        if (buffered) {
            writeOutput(fireEndDisplayEvent(bodyContent == null ? "" : bodyContent.getString()));
        }
    }

    protected void writeOutput(String output) throws JspException {
        try {
            pageContext.getOut().write(output);
        } catch (IOException e) {
            throw new JspWrapperException("Cannot write the page", e);
        }
    }
}
