// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Gives JDBC connections for logical data source names.
 */
public interface SQLConnectionManager {
    Connection getConnection(String dataSourceName, String user, String password) throws SQLException;
}
