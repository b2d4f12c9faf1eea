// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Resolves a data source name through JNDI, or through the mappings the application adds to JDBC
 * URLs.
 */
public class SQLConnectionManagerBase implements SQLConnectionManager {
    private static volatile boolean usingJNDI = true;
    private static final Map<String, String> DATA_SOURCE_MAPPINGS = new ConcurrentHashMap<String, String>();

    public static void setUsingJNDI(boolean value) {
        usingJNDI = value;
    }

    public static void addDataSourceMapping(String dataSourceName, String jdbcURL) {
        DATA_SOURCE_MAPPINGS.put(dataSourceName, jdbcURL);
    }

    public Connection getConnection(String dataSourceName, String user, String password) throws SQLException {
        if (usingJNDI) {
            try {
                DataSource dataSource = (DataSource) new InitialContext().lookup(dataSourceName);
                return user == null ? dataSource.getConnection() : dataSource.getConnection(user, password);
            } catch (NamingException e) {
                throw new SQLException("Data source \"" + dataSourceName + "\" not found: " + e.getMessage(), e);
            }
        }
        String url = DATA_SOURCE_MAPPINGS.get(dataSourceName);
        if (url == null) {
            throw new SQLException("Data source \"" + dataSourceName + "\" is not mapped");
        }
        return user == null ? DriverManager.getConnection(url)
            : DriverManager.getConnection(url, user, password == null ? "" : password);
    }
}
