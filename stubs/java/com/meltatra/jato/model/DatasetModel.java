// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

/**
 * A model of rows: values are read and written in the row at its location (-1: before the first).
 */
public interface DatasetModel extends Model {
    int getSize();

    void setSize(int size) throws ModelControlException;

    int getLocation();

    void setLocation(int location) throws ModelControlException;

    boolean first() throws ModelControlException;

    boolean next() throws ModelControlException;

    void beforeFirst() throws ModelControlException;
}
