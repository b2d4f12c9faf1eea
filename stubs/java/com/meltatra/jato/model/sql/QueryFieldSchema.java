// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of an SQL model, in the order of its select list.
 */
public class QueryFieldSchema {
    private final List<QueryFieldDescriptor> descriptors = new ArrayList<QueryFieldDescriptor>();

    public void addFieldDescriptor(QueryFieldDescriptor descriptor) {
        descriptors.add(descriptor);
    }

    public List<QueryFieldDescriptor> getFieldDescriptors() {
        return descriptors;
    }
}
