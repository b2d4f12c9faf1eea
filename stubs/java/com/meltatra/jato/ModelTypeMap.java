// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

/**
 * Tells which class implements a model interface.
 */
public interface ModelTypeMap {
    Class getModelImplementation(Class modelClass);
}
