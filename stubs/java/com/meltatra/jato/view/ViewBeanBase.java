// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.ApplicationServletBase;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.command.CommandDescriptor;
import com.meltatra.jato.command.CommandEvent;
import com.meltatra.jato.command.CommandException;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.event.TiledViewRequestInvocationEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * A page. It handles the request its module servlet hands it, keeps the page session (string
 * values that travel with the page's forms and links) and displays itself through its JSP.
 */
public abstract class ViewBeanBase extends ContainerViewBase implements ViewBean {
    /** Request attribute holding the view bean that the JSP tags display. */
    public static final String VIEW_BEAN_REQUEST_ATTRIBUTE_NAME = "jato.viewBean";
    /** Request attribute under which display code leaves a CompleteRequestException. */
    public static final String DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME = "jato.displayEventCompleted";
    /** Request parameter carrying the page session. */
    public static final String PAGE_SESSION_PARAMETER = "jato.pageSession";

    private String defaultDisplayURL;
    private RequestContext requestContext;
    private final Map<String, String> pageSession = new LinkedHashMap<String, String>();
    private DisplayFieldImpl activatedField;
    private int activatedTile = -1;

    protected ViewBeanBase(String pageName) {
        super(null, pageName);
    }

    public RequestContext getRequestContext() {
        return requestContext != null ? requestContext : super.getRequestContext();
    }

    public void setRequestContext(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public void setDefaultDisplayURL(String url) {
        defaultDisplayURL = url;
    }

    public String getDefaultDisplayURL() {
        return defaultDisplayURL;
    }

    public String getDisplayURL() {
        return getDefaultDisplayURL();
    }

    public String getModuleURL() {
        return (String) getRequestContext().getRequest().getAttribute(ApplicationServletBase.MODULE_URL_ATTRIBUTE);
    }

    public String getRequestInvocationName() {
        return getName();
    }

    /**
     * Writes an application message to the server console.
     */
    public void appMessage(String message) {
        System.out.println(message);
    }

    public void forwardTo() {
        forwardTo(getRequestContext());
    }

    /**
     * Makes this the view bean that the JSP tags display, and forwards to its display URL.
     */
    public void forwardTo(RequestContext requestContext) {
        HttpServletRequest request = requestContext.getRequest();
        request.setAttribute(VIEW_BEAN_REQUEST_ATTRIBUTE_NAME, this);
        try {
            requestContext.getServletContext().getRequestDispatcher(getDisplayURL())
                .forward(request, requestContext.getResponse());
        } catch (ServletException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    //--------------------------------------------------------------------------
    // Page session

    public Object getPageSessionAttribute(String name) {
        return pageSession.get(name);
    }

    public void setPageSessionAttribute(String name, Object value) {
        if (value == null) {
            pageSession.remove(name);
        } else {
            pageSession.put(name, value.toString());
        }
    }

    /**
     * The page session as name.value pairs joined by '*', each name and value with every byte but
     * letters, digits, '_' and '-' written as ~XX (hex of its UTF-8 byte): plain text that a link
     * or form carries as it is, since URL decoding leaves it unchanged. No encryption, whatever the
     * flag.
     */
    public String getPageSessionAttributeString(boolean encrypt) {
        StringBuilder pairs = new StringBuilder();
        for (Map.Entry<String, String> entry : pageSession.entrySet()) {
            if (pairs.length() > 0) {
                pairs.append('*');
            }
            pairs.append(escape(entry.getKey())).append('.').append(escape(entry.getValue()));
        }
        return pairs.toString();
    }

    void restorePageSession(String attributeString) {
        if (attributeString == null || attributeString.length() == 0) {
            return;
        }
        for (String pair : attributeString.split("\\*")) {
            int dot = pair.indexOf('.');
            if (dot > 0) {
                pageSession.put(unescape(pair.substring(0, dot)), unescape(pair.substring(dot + 1)));
            }
        }
    }

    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                escaped.append(c);
            } else {
                escaped.append('~').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                    .append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            }
        }
        return escaped.toString();
    }

    private static String unescape(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '~' && i + 2 < text.length()) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                bytes.write(text.charAt(i));
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    //--------------------------------------------------------------------------
    // Request handling

    void commandActivated(DisplayFieldImpl field, int tileNumber) {
        activatedField = field;
        activatedTile = tileNumber;
    }

    /**
     * Restores the page session, maps the request into the views it names and runs the command
     * of the activated button, link or command field; with none, the page displays itself.
     */
    public void handleRequest(RequestContext requestContext) throws ServletException, IOException {
        setRequestContext(requestContext);
        HttpServletRequest request = requestContext.getRequest();
        try {
            restorePageSession(request.getParameter(PAGE_SESSION_PARAMETER));
            mapRequestParameters(request);
            if (activatedField == null) {
                forwardTo(requestContext);
                return;
            }
            DisplayFieldDescriptor descriptor = activatedField.getDescriptor();
            if (descriptor instanceof CommandFieldDescriptor
                    && ((CommandFieldDescriptor) descriptor).getCommandDescriptor() != null) {
                CommandDescriptor command = ((CommandFieldDescriptor) descriptor).getCommandDescriptor();
                command.getCommand().execute(new CommandEvent(requestContext, command.getOperationName()));
                return;
            }
            View parent = activatedField.getParent();
            String name = activatedField.getName();
            Method handler;
            try {
                handler = parent.getClass().getMethod("handle" + Character.toUpperCase(name.charAt(0))
                    + name.substring(1) + "Request", RequestInvocationEvent.class);
            } catch (NoSuchMethodException e) {
                forwardTo(requestContext);
                return;
            }
            RequestInvocationEvent event = activatedTile >= 0
                ? new TiledViewRequestInvocationEvent(activatedField, requestContext, activatedTile)
                : new RequestInvocationEvent(activatedField, requestContext);
            handler.invoke(parent, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ServletException) {
                throw (ServletException) cause;
            }
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new ServletException(cause);
        } catch (IllegalAccessException | CommandException | ModelControlException e) {
            throw new ServletException(e);
        }
    }
}
