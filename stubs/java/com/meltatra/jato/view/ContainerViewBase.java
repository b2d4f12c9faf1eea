// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.RequestHandler;
import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.util.TypeConverter;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.HREF;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A view with named children, made on first use by createChild and kept for the request.
 */
public abstract class ContainerViewBase extends ViewBase implements ContainerView, RequestHandler {
    /**
     * Request parameter naming a check box or multiple-choice list that the form showed: such a
     * field sends nothing when nothing is chosen, and still has to take its empty value.
     */
    public static final String SHOWN_FIELD_PARAMETER = "jato.shownFields";

    private final Map<String, View> children = new HashMap<String, View>();
    private Model defaultModel;

    protected ContainerViewBase(View parent, String name) {
        super(parent, name);
    }

    /**
     * Names a child and its class. Children are made by name through createChild, registered or
     * not, and their class is not checked, so the stand-in keeps nothing here.
     */
    protected void registerChild(String name, Class childClass) {
    }

    protected abstract View createChild(String name);

    public View getChild(String name) {
        View child = findChild(name);
        if (child == null) {
            throw new IllegalArgumentException("\"" + getQualifiedName() + "\" has no child named \"" + name + "\"");
        }
        return child;
    }

    /**
     * The child of that name, made if need be, or null if there is none.
     */
    View findChild(String name) {
        View child = children.get(name);
        if (child == null) {
            child = createChild(name);
            if (child != null) {
                children.put(name, child);
            }
        }
        return child;
    }

    /** The prefix of the qualified names of this container's children. */
    String getChildNamePrefix() {
        return getQualifiedName();
    }

    public DisplayField getDisplayField(String name) {
        return (DisplayField) getChild(name);
    }

    public Object getDisplayFieldValue(String name) {
        return getDisplayField(name).getValue();
    }

    public void setDisplayFieldValue(String name, Object value) {
        getDisplayField(name).setValue(value);
    }

    public String getDisplayFieldStringValue(String name) {
        return getDisplayField(name).stringValue();
    }

    public boolean getDisplayFieldBooleanValue(String name) {
        return TypeConverter.asBoolean(getDisplayFieldValue(name));
    }

    /**
     * The model that fields made without one are bound to: a dataset of this container's own.
     */
    public Model getDefaultModel() {
        if (defaultModel == null) {
            defaultModel = new DefaultModel();
        }
        return defaultModel;
    }

    public Model getModel(Class modelClass) {
        return getRequestContext().getModelManager().getModel(modelClass);
    }

    public void beginDisplay(DisplayEvent event) throws ModelControlException {
    }

    public void endDisplay(DisplayEvent event) {
    }

    /**
     * Maps the request's values into the children that the request names, and only those.
     */
    public void mapRequestParameters(HttpServletRequest request) throws ModelControlException {
        String prefix = getChildNamePrefix() + ".";
        Set<String> names = new LinkedHashSet<String>();
        for (String parameter : parameterNames(request)) {
            if (parameter.startsWith(prefix)) {
                names.add(childName(parameter.substring(prefix.length())));
            }
        }
        mapChildren(request, names);
    }

    void mapChildren(HttpServletRequest request, Set<String> names) throws ModelControlException {
        Set<String> parameters = parameterNames(request);
        for (String name : names) {
            View child = findChild(name);
            if (child instanceof RequestHandler) {
                ((RequestHandler) child).mapRequestParameters(request);
            } else if (child instanceof DisplayFieldImpl) {
                String qualifiedName = child.getQualifiedName();
                String[] values = request.getParameterValues(qualifiedName);
                if (values != null || parameters.contains(qualifiedName)) {
                    ((DisplayFieldImpl) child).mapRequestValues(values);
                }
                if (values != null && (child instanceof Button || child instanceof HREF
                        || child instanceof CommandFieldBase)) {
                    ((ViewBeanBase) getParentViewBean()).commandActivated((DisplayFieldImpl) child, getTileNumber());
                }
            }
        }
    }

    /** The tile being mapped or shown, or -1 outside a tiled view. */
    int getTileNumber() {
        return -1;
    }

    static Set<String> parameterNames(HttpServletRequest request) {
        Set<String> names = new LinkedHashSet<String>(request.getParameterMap().keySet());
        String[] shown = request.getParameterValues(SHOWN_FIELD_PARAMETER);
        if (shown != null) {
            for (String name : shown) {
                names.add(name);
            }
        }
        return names;
    }

    static String childName(String rest) {
        int end = rest.length();
        for (int i = 0; i < rest.length(); i++) {
            if (rest.charAt(i) == '.' || rest.charAt(i) == '[') {
                end = i;
                break;
            }
        }
        return rest.substring(0, end);
    }
}
