// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A model whose values are the strings of a resource bundle, by key. Values set on it are kept
 * until the next bundle is loaded.
 */
public class ResourceBundleModel implements Model {
    private String name;
    private ResourceBundle resourceBundle;
    private final Map<String, Object> setValues = new HashMap<String, Object>();

    /**
     * Loads the bundle of exactly that locale or its parents, never of the server's default
     * locale; a null locale means the server's default.
     */
    public void loadBundle(String baseName, Locale locale) {
        resourceBundle = ResourceBundle.getBundle(baseName, locale == null ? Locale.getDefault() : locale,
            Thread.currentThread().getContextClassLoader(),
            ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
        setValues.clear();
    }

    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue(String key) {
        if (setValues.containsKey(key)) {
            return setValues.get(key);
        }
        return resourceBundle != null && resourceBundle.containsKey(key) ? resourceBundle.getString(key) : null;
    }

    public void setValue(String key, Object value) {
        setValues.put(key, value);
    }

    public Object[] getValues(String key) {
        Object value = getValue(key);
        return value instanceof Object[] ? (Object[]) value : new Object[] {value};
    }

    public void setValues(String key, Object[] values) {
        setValues.put(key, values);
    }
}
