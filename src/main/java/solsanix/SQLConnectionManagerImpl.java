package solsanix;

import com.meltatra.jato.SQLConnectionManagerBase;

import javax.servlet.ServletConfig;

/**
 * SQLConnectionManagerImpl is the application's implementation of the
 * SQLConnectionManager interface for use in SQL operations using JDBC.
 */
public class SQLConnectionManagerImpl extends SQLConnectionManagerBase {

    /**
     * Class initialization ensures the JDBC driver class is loaded
     * and disables JNDI lookups.
     */
    static {

        // A missing driver is only reported. The class still loads, so non-SQL pages keep working
        // and SQL operations fail later when a connection is requested.
        try {
            // load the hsqldb embedded db driver
            Class.forName("org.hsqldb.jdbcDriver");

        } catch (ClassNotFoundException e) {

            System.err.println(
                "-------------------------------------------------------------------------------\nERROR: Sample application JDBC driver not found\nIf you see this message, the embedded database driver used for the SQL portions of the sample application was not found. In order to run these portions of the sample, please follow these instructions:\n1. Download the Hypersonic SQL embedded database driver from http://sourceforge.net/projects/hsqldb/ (direct JAR link: http://prdownloads.sourceforge.net/hsqldb/hsqldb.jar)\n2. Place the hsqldb.jar file in the sample application's /WEB-INF/lib directory.  Depending on the container you are using, you may be able to drop this file into the sample's expanded WAR file image (usually under the container's /webapps directory)\n3. Alternately, place the hsqldb.jar in the container's classpath so that it can be used by the deployed sample application\n4. Restart the container or redeploy the sample application\n-------------------------------------------------------------------------------"
            );
        }

        // Runs whether or not the driver was found, so data source names always resolve through
        // addDataSourceMapping rather than JNDI.
        setUsingJNDI(false);
    }

    /**
     * Construct a new SQLConnectionManagerImpl object.
     */
    public SQLConnectionManagerImpl (ServletConfig servletConfig) {
        // The HSQLDB URL points at the northwind database inside the deployed WEB-INF/data
        // directory, so this depends on the container resolving a real file path.
        String dbPath = servletConfig.getServletContext().getRealPath("/WEB-INF/data/");

        // code and/or object referencing logical name will translate to physical database
        addDataSourceMapping("jdbc/NorthwindDataSource",
            "jdbc:hsqldb:" + dbPath + "/northwind"
        );
    }

}
