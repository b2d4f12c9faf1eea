// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.model.Model;

/**
 * A view that shows a value bound to a model field.
 */
public interface DisplayField extends View {
    Model getModel();

    String getBoundName();

    DisplayFieldDescriptor getDescriptor();

    void setDescriptor(DisplayFieldDescriptor descriptor);

    Object getValue();

    void setValue(Object value);

    void setValue(Object value, boolean overwrite);

    Object[] getValues();

    void setValues(Object[] values);

    void setValues(Object[] values, boolean overwrite);

    String stringValue();
}
