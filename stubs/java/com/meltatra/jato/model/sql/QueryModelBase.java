// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model.sql;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ModelExecutionContext;
import com.meltatra.jato.util.TypeConverter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * An SQL model over JDBC. "retrieve" runs the select template (its __WHERE__ token takes the
 * static criteria, or nothing) and makes one row per result row, each field of its schema's Java
 * type; "insert", "update" and "delete" write the current row to the modifying table, keyed by the
 * schema's key field. Values always go in as statement parameters. The connection comes from the
 * current request's SQL connection manager.
 */
public class QueryModelBase extends DefaultModel
        implements SelectQueryModel, InsertQueryModel, UpdateQueryModel, DeleteQueryModel {
    private String dataSourceName;
    private String defaultConnectionUser;
    private String defaultConnectionPassword;
    private String selectSQLTemplate;
    private String staticWhereCriteriaString;
    private String modifyingQueryTableName;
    private QueryFieldSchema fieldSchema;

    public void setDataSourceName(String value) { dataSourceName = value; }
    public void setDefaultConnectionUser(String value) { defaultConnectionUser = value; }
    public void setDefaultConnectionPassword(String value) { defaultConnectionPassword = value; }
    public void setSelectSQLTemplate(String value) { selectSQLTemplate = value; }
    public void setStaticWhereCriteriaString(String value) { staticWhereCriteriaString = value; }
    public void setModifyingQueryTableName(String value) { modifyingQueryTableName = value; }
    public void setFieldSchema(QueryFieldSchema value) { fieldSchema = value; }

    public Object execute(ModelExecutionContext context) throws ModelControlException {
        String operationName = context == null ? "retrieve" : context.getOperationName();
        if (operationName.equals("retrieve")) {
            return retrieve(context);
        } else if (operationName.equals("insert")) {
            return insert(context);
        } else if (operationName.equals("update")) {
            return update(context);
        } else if (operationName.equals("delete")) {
            return delete(context);
        }
        throw new ModelControlException("Unknown operation \"" + operationName + "\"");
    }

    public Object retrieve(ModelExecutionContext context) throws ModelControlException {
        String where = staticWhereCriteriaString == null || staticWhereCriteriaString.trim().length() == 0
            ? "" : "WHERE " + staticWhereCriteriaString;
        String sql = selectSQLTemplate.replace("__WHERE__", where);
        clear();
        try (Connection connection = getConnection();
                PreparedStatement statement = connection.prepareStatement(sql);
                ResultSet result = statement.executeQuery()) {
            while (result.next()) {
                appendRow();
                for (QueryFieldDescriptor field : fieldSchema.getFieldDescriptors()) {
                    setValue(field.getFieldName(),
                        TypeConverter.asType(field.getFieldClass(), result.getObject(field.getColumnName())));
                }
            }
        } catch (SQLException e) {
            throw new ModelControlException(e.getMessage(), e);
        }
        beforeFirst();
        return null;
    }

    /**
     * Inserts the current row's non-null fields.
     */
    public Object insert(ModelExecutionContext context) throws ModelControlException {
        List<String> columns = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();
        for (QueryFieldDescriptor field : fieldSchema.getFieldDescriptors()) {
            Object value = getValue(field.getFieldName());
            if (value != null) {
                columns.add(field.getColumnName());
                values.add(value);
            }
        }
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        return Integer.valueOf(executeUpdate("INSERT INTO " + modifyingQueryTableName + " ("
            + String.join(", ", columns) + ") VALUES (" + marks + ")", values));
    }

    /**
     * Writes the current row's non-null fields to the row with its key.
     */
    public Object update(ModelExecutionContext context) throws ModelControlException {
        QueryFieldDescriptor key = getKeyField();
        StringBuilder sql = new StringBuilder("UPDATE " + modifyingQueryTableName + " SET ");
        List<Object> values = new ArrayList<Object>();
        for (QueryFieldDescriptor field : fieldSchema.getFieldDescriptors()) {
            Object value = getValue(field.getFieldName());
            if (field != key && value != null) {
                sql.append(values.isEmpty() ? "" : ", ").append(field.getColumnName()).append(" = ?");
                values.add(value);
            }
        }
        sql.append(" WHERE ").append(key.getColumnName()).append(" = ?");
        values.add(getValue(key.getFieldName()));
        return Integer.valueOf(executeUpdate(sql.toString(), values));
    }

    /**
     * Deletes the row with the current row's key.
     */
    public Object delete(ModelExecutionContext context) throws ModelControlException {
        QueryFieldDescriptor key = getKeyField();
        List<Object> values = new ArrayList<Object>();
        values.add(getValue(key.getFieldName()));
        return Integer.valueOf(executeUpdate("DELETE FROM " + modifyingQueryTableName + " WHERE "
            + key.getColumnName() + " = ?", values));
    }

    private QueryFieldDescriptor getKeyField() throws ModelControlException {
        for (QueryFieldDescriptor field : fieldSchema.getFieldDescriptors()) {
            if (field.isKey()) {
                return field;
            }
        }
        throw new ModelControlException("No key field in the schema of " + getClass().getName());
    }

    private int executeUpdate(String sql, List<Object> values) throws ModelControlException {
        try (Connection connection = getConnection();
                PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                statement.setObject(i + 1, values.get(i));
            }
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new ModelControlException(e.getMessage(), e);
        }
    }

    private Connection getConnection() throws SQLException {
        RequestContext requestContext = RequestManager.getRequestContext();
        if (requestContext == null || requestContext.getSQLConnectionManager() == null) {
            throw new SQLException("No SQL connection manager in the current request context");
        }
        return requestContext.getSQLConnectionManager().getConnection(dataSourceName,
            defaultConnectionUser, defaultConnectionPassword);
    }
}
