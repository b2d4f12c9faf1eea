// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model interface to implementation mappings, registered by the application's subclass.
 */
public class ModelTypeMapBase implements ModelTypeMap {
    private static final Map<Class, Class> MAPPINGS = new ConcurrentHashMap<Class, Class>();

    protected static void addModelInterfaceMapping(Class modelInterface, Class implementation) {
        MAPPINGS.put(modelInterface, implementation);
    }

    /**
     * An interface maps to its registered implementation; a concrete class is its own.
     */
    public Class getModelImplementation(Class modelClass) {
        Class implementation = MAPPINGS.get(modelClass);
        if (implementation == null && !modelClass.isInterface()) {
            implementation = modelClass;
        }
        return implementation;
    }
}
