// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

/**
 * Named values that display fields are bound to.
 */
public interface Model {
    String getName();

    void setName(String name);

    Object getValue(String name);

    void setValue(String name, Object value) throws ValidationException;

    Object[] getValues(String name);

    void setValues(String name, Object[] values) throws ValidationException;
}
