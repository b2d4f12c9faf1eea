// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;

import javax.servlet.http.HttpSession;

/**
 * What every view has: a name, a parent and the request it serves.
 */
public abstract class ViewBase implements View {
    private final View parent;
    private final String name;

    protected ViewBase(View parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public View getParent() {
        return parent;
    }

    public String getQualifiedName() {
        if (parent == null) {
            return name;
        }
        String prefix = parent instanceof ContainerViewBase
            ? ((ContainerViewBase) parent).getChildNamePrefix() : parent.getQualifiedName();
        return prefix + "." + name;
    }

    public RequestContext getRequestContext() {
        if (parent instanceof ViewBase) {
            return ((ViewBase) parent).getRequestContext();
        }
        return RequestManager.getRequestContext();
    }

    public HttpSession getSession() {
        return getRequestContext().getRequest().getSession();
    }

    public ViewBean getParentViewBean() {
        View view = this;
        while (view != null && !(view instanceof ViewBean)) {
            view = view.getParent();
        }
        return (ViewBean) view;
    }

    public ViewBean getViewBean(Class viewBeanClass) {
        return getRequestContext().getViewBeanManager().getViewBean(viewBeanClass);
    }
}
