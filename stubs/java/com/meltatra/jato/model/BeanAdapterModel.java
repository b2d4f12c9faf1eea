// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

import com.meltatra.jato.util.TypeConverter;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * A model whose values are the properties of a bean; values set on it are converted to the
 * property's type (submitted strings to numbers, booleans, arrays).
 */
public class BeanAdapterModel implements Model {
    private final Object bean;
    private String name;

    public BeanAdapterModel(Object bean) {
        this.bean = bean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private PropertyDescriptor getProperty(String property) {
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                if (descriptor.getName().equals(property)) {
                    return descriptor;
                }
            }
        } catch (IntrospectionException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(bean.getClass().getName() + " has no property \"" + property + "\"");
    }

    private Object read(String property) {
        try {
            return getProperty(property).getReadMethod().invoke(bean);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot read property \"" + property + "\"", e);
        }
    }

    private void write(String property, Object value) {
        PropertyDescriptor descriptor = getProperty(property);
        Object converted;
        try {
            converted = TypeConverter.asType(descriptor.getPropertyType(), value);
        } catch (RuntimeException e) {
            throw new ValidationException("Invalid value for \"" + property + "\": " + value, e);
        }
        try {
            descriptor.getWriteMethod().invoke(bean, converted);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot write property \"" + property + "\"", e);
        }
    }

    public Object getValue(String property) {
        Object value = read(property);
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            return values.length > 0 ? values[0] : null;
        }
        return value;
    }

    public void setValue(String property, Object value) {
        write(property, value);
    }

    public Object[] getValues(String property) {
        Object value = read(property);
        return value == null || value instanceof Object[] ? (Object[]) value : new Object[] {value};
    }

    public void setValues(String property, Object[] values) {
        write(property, values);
    }
}
