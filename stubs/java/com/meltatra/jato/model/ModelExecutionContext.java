// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

/**
 * What an execution of a model is asked to do.
 */
public interface ModelExecutionContext {
    String getOperationName();
}
