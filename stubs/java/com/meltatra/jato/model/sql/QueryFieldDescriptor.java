// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model.sql;

/**
 * Ties a model field to a column and a Java type. Of the further settings only the key flag is
 * used here; the qualified column name, the computed flag and the insert and empty-value policies are taken and ignored.
 */
public class QueryFieldDescriptor {
    private final String fieldName;
    private final String columnName;
    private final Class fieldClass;
    private final boolean key;

    public QueryFieldDescriptor(String fieldName, String columnName, String qualifiedColumnName,
            Class fieldClass, boolean key, boolean computed, int insertValueSource, String insertFormula,
            int emptyValuePolicy, String emptyFormula) {
        this.fieldName = fieldName;
        this.columnName = columnName;
        this.fieldClass = fieldClass;
        this.key = key;
    }

    public String getFieldName() { return fieldName; }
    public String getColumnName() { return columnName; }
    public Class getFieldClass() { return fieldClass; }
    public boolean isKey() { return key; }
}
