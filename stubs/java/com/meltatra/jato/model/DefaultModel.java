// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A dataset held in memory: rows of named values. Setting a value with no current row makes
 * row 0 current (adding it if there is none).
 */
public class DefaultModel implements DatasetModel, Serializable {
    private String name;
    private final List<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
    private int location = -1;

    public DefaultModel() {
    }

    public DefaultModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue(String name) {
        if (location < 0 || location >= rows.size()) {
            return null;
        }
        Object value = rows.get(location).get(name);
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            return values.length > 0 ? values[0] : null;
        }
        return value;
    }

    public void setValue(String name, Object value) {
        if (location < 0) {
            if (rows.isEmpty()) {
                rows.add(new HashMap<String, Object>());
            }
            location = 0;
        }
        rows.get(location).put(name, value);
    }

    public Object[] getValues(String name) {
        if (location < 0 || location >= rows.size()) {
            return null;
        }
        Object value = rows.get(location).get(name);
        if (value == null || value instanceof Object[]) {
            return (Object[]) value;
        }
        return new Object[] {value};
    }

    public void setValues(String name, Object[] values) {
        setValue(name, values);
    }

    public int getSize() {
        return rows.size();
    }

    public void setSize(int size) throws ModelControlException {
        while (rows.size() < size) {
            rows.add(new HashMap<String, Object>());
        }
        while (rows.size() > size) {
            rows.remove(rows.size() - 1);
        }
        if (location >= size) {
            location = size - 1;
        }
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) throws ModelControlException {
        if (location < -1 || location >= rows.size()) {
            throw new ModelControlException("Location " + location + " is outside the " + rows.size() + " rows");
        }
        this.location = location;
    }

    public boolean first() throws ModelControlException {
        if (rows.isEmpty()) {
            return false;
        }
        location = 0;
        return true;
    }

    public boolean next() throws ModelControlException {
        if (location + 1 >= rows.size()) {
            return false;
        }
        location++;
        return true;
    }

    public void beforeFirst() throws ModelControlException {
        location = -1;
    }

    /**
     * Adds an empty row at the end and makes it current.
     */
    public void appendRow() throws ModelControlException {
        rows.add(new HashMap<String, Object>());
        location = rows.size() - 1;
    }

    public void clear() {
        rows.clear();
        location = -1;
    }

    /**
     * The rows themselves: a change to the list changes the model.
     */
    public List getRowList() {
        return rows;
    }
}
