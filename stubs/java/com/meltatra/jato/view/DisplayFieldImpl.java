// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.util.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A display field bound to a field of a model; made without a model, it is bound to its parent
 * container's default model under its own name. It reads its model's value, and its initial value
 * while the model holds none.
 */
public class DisplayFieldImpl extends ViewBase implements DisplayField {
    private final Model model;
    private final String boundName;
    private final Object initialValue;
    private DisplayFieldDescriptor descriptor;

    public DisplayFieldImpl(View parent, String name, Object value) {
        this(parent, null, name, name, value, null);
    }

    public DisplayFieldImpl(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, name);
        this.model = model;
        this.boundName = boundName;
        this.initialValue = value;
        this.descriptor = descriptor;
    }

    public Model getModel() {
        return model != null ? model : ((ContainerViewBase) getParent()).getDefaultModel();
    }

    public String getBoundName() {
        return boundName;
    }

    public DisplayFieldDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(DisplayFieldDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Object getValue() {
        Object value = getModel().getValue(boundName);
        return value != null ? value : initialValue;
    }

    public void setValue(Object value) {
        getModel().setValue(boundName, value);
    }

    public void setValue(Object value, boolean overwrite) {
        if (overwrite) {
            setValue(value);
        } else {
            List<Object> values = new ArrayList<Object>(Arrays.asList(getValues()));
            values.add(value);
            setValues(values.toArray());
        }
    }

    public Object[] getValues() {
        Object[] values = getModel().getValues(boundName);
        if (values == null || (values.length == 1 && values[0] == null)) {
            if (initialValue == null) {
                return new Object[0];
            }
            return initialValue instanceof Object[] ? (Object[]) initialValue : new Object[] {initialValue};
        }
        return values;
    }

    public void setValues(Object[] values) {
        getModel().setValues(boundName, values);
    }

    public void setValues(Object[] values, boolean overwrite) {
        if (overwrite) {
            setValues(values);
        } else {
            List<Object> all = new ArrayList<Object>(Arrays.asList(getValues()));
            all.addAll(Arrays.asList(values));
            setValues(all.toArray());
        }
    }

    public String stringValue() {
        return TypeConverter.asString(getValue());
    }

    /**
     * Takes the values the request sent for this field; null when the form showed the field and
     * sent nothing for it.
     */
    protected void mapRequestValues(String[] values) {
        if (values == null) {
            return;
        }
        if (values.length == 1) {
            setValue(values[0]);
        } else {
            setValues(values);
        }
    }
}
