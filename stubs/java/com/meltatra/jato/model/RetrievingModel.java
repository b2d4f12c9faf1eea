// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

/**
 * A model that is filled by executing an operation; "retrieve" (also a null context) fills it.
 */
public interface RetrievingModel extends Model {
    Object execute(ModelExecutionContext context) throws ModelControlException;

    Object retrieve(ModelExecutionContext context) throws ModelControlException;
}
