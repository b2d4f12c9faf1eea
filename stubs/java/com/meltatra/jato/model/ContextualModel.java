// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

/**
 * A model whose values depend on where the request is served; it adds no members.
 */
public interface ContextualModel extends Model {
}
