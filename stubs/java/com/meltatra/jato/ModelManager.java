// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import com.meltatra.jato.model.Model;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * Makes the models of one request: one instance per class, or one per HTTP session for the
 * models asked for that way.
 */
public class ModelManager {
    private final RequestContext requestContext;
    private final ModelTypeMap modelTypeMap;
    private final Map<Class, Model> models = new HashMap<Class, Model>();

    public ModelManager(RequestContext requestContext, ModelTypeMap modelTypeMap) {
        this.requestContext = requestContext;
        this.modelTypeMap = modelTypeMap;
    }

    public Model getModel(Class modelClass) {
        return getModel(modelClass, false, false);
    }

    public Model getModel(Class modelClass, boolean lookInSession, boolean storeInSession) {
        Model model = models.get(modelClass);
        String sessionKey = "jato.model." + modelClass.getName();
        if (model == null && lookInSession) {
            model = (Model) requestContext.getRequest().getSession().getAttribute(sessionKey);
        }
        if (model == null) {
            Class implementation = modelTypeMap.getModelImplementation(modelClass);
            if (implementation == null) {
                throw new IllegalArgumentException("No implementation mapped for model " + modelClass.getName());
            }
            try {
                model = (Model) implementation.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create model " + implementation.getName(), e);
            }
        }
        if (storeInSession) {
            HttpSession session = requestContext.getRequest().getSession();
            session.setAttribute(sessionKey, model);
        }
        models.put(modelClass, model);
        return model;
    }
}
