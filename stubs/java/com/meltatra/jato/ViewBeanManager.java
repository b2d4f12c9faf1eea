// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.ViewBeanBase;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes the view beans of one request: one instance per class.
 */
public class ViewBeanManager {
    private final RequestContext requestContext;
    private final Map<Class<?>, ViewBean> viewBeans = new HashMap<Class<?>, ViewBean>();

    ViewBeanManager(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public ViewBean getViewBean(Class viewBeanClass) {
        ViewBean viewBean = viewBeans.get(viewBeanClass);
        if (viewBean == null) {
            try {
                try {
                    Constructor<?> withContext = viewBeanClass.getConstructor(RequestContext.class);
                    viewBean = (ViewBean) withContext.newInstance(requestContext);
                } catch (NoSuchMethodException e) {
                    viewBean = (ViewBean) viewBeanClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                throw new IllegalStateException("Cannot create view bean " + viewBeanClass.getName(), cause);
            }
            ((ViewBeanBase) viewBean).setRequestContext(requestContext);
            viewBeans.put(viewBeanClass, viewBean);
        }
        return viewBean;
    }
}
