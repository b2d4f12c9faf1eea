/*
 * Runs the SQL models against the built application's database without a web server. The servlet
 * is initialized once against a servlet context rooted at target/solsanix. Each test then gets a
 * fresh request context from the servlet, set as the current one and cleared afterwards. Models
 * come from that context's model manager, as during a request. The tests read customers and
 * orders, insert, update and delete a product, and check that a bad data source name or bad SQL
 * raises ModelControlException.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltatra.jato.ModelManager;
import com.meltatra.jato.RequestContextImpl;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.ModelControlException;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import solsanix.module1.CustomersModel;
import solsanix.module1.OrdersModel;
import solsanix.module1.ProductsModel;
import solsanix.module1.ProductsModelImpl;

/**
 * The SQL models over the Northwind database of the built application, joined as the servlet
 * joins them: its init, its initializeRequestContext and the request's model manager.
 */
class SqlModelsTest {
    /**
     * Shared by all tests; it is initialized once, in initServlet.
     */
    private static SolsaNixServletBase servlet;
    private static ServletContext servletContext;
    /**
     * Renewed for each test from the request context built in startRequest.
     */
    private ModelManager models;

    @BeforeAll
    static void initServlet() throws Exception {
        ServletContextHandler context = new ServletContextHandler();
        // The servlet reads the application's files from the build output folder, so the build
        // must have run before these tests.
        context.setResourceBase(new File("target/solsanix").getAbsolutePath());
        servletContext = context.getServletContext();
        servlet = new SolsaNixServletBase();
        servlet.init(new ServletConfig() {
            // init sees the servlet name module1 and no init parameters.
            public String getServletName() { return "module1"; }
            public ServletContext getServletContext() { return servletContext; }
            public String getInitParameter(String name) { return null; }
            public Enumeration<String> getInitParameterNames() { return Collections.emptyEnumeration(); }
        });
    }

    @BeforeEach
    void startRequest() {
        // No request or response is given; only the servlet context is used here.
        RequestContextImpl requestContext = new RequestContextImpl(null, null, servletContext);
        servlet.initializeRequestContext(requestContext);
        // The servlet fills the context first, and only then is it installed as the current
        // request context, as a request would have it.
        RequestManager.setRequestContext(requestContext);
        models = requestContext.getModelManager();
    }

    @AfterEach
    void endRequest() {
        // Cleared so that no context is left over for the next test.
        RequestManager.setRequestContext(null);
    }

    @Test
    void customersAreRetrieved() throws Exception {
        CustomersModel customers = (CustomersModel) models.getModel(CustomersModel.class);
        // execute takes an object whose single method returns the operation name, here "retrieve".
        customers.execute(() -> "retrieve");
        assertEquals(5, customers.getSize());
        assertTrue(customers.next());
        assertNotNull(customers.getCustomerID());
        assertNotNull(customers.getCompanyName());
    }

    @Test
    void ordersHaveTheSchemaTypes() throws Exception {
        OrdersModel orders = (OrdersModel) models.getModel(OrdersModel.class);
        orders.retrieve(null);
        assertTrue(orders.getSize() > 0);
        assertTrue(orders.next());
        // Column values come back as Integer, Timestamp and BigDecimal, matching the schema's
        // column types.
        assertEquals(Integer.class, orders.getOrderID().getClass());
        assertEquals(Timestamp.class, orders.getOrderDate().getClass());
        assertEquals(BigDecimal.class, orders.getFreight().getClass());
    }

    @Test
    void productIsInsertedUpdatedAndDeleted() throws Exception {
        ProductsModel products = (ProductsModel) models.getModel(ProductsModel.class);
        products.setProductName("Chef Anton's Test Sauce");
        products.setUnitPrice(new BigDecimal("9.50"));
        products.setUnitsInStock(Short.valueOf((short) 3));
        // The insert uses the values set above, and the retrieve that follows reloads the table.
        products.execute(() -> "insert");

        products.execute(() -> "retrieve");
        assertTrue(find(products, "Chef Anton's Test Sauce"), "inserted");
        assertEquals(Short.valueOf((short) 3), products.getUnitsInStock());

        products.setProductName("Renamed Sauce");
        // find leaves the cursor on the matching row, so update and delete run with that row
        // current.
        products.execute(() -> "update");
        products.execute(() -> "retrieve");
        assertTrue(find(products, "Renamed Sauce"), "updated");

        products.execute(() -> "delete");
        products.execute(() -> "retrieve");
        assertTrue(!find(products, "Renamed Sauce"), "deleted");
    }

    private static boolean find(ProductsModel products, String name) throws ModelControlException {
        // Rewinds first, since an earlier retrieve or find may have left the cursor elsewhere.
        products.beforeFirst();
        while (products.next()) {
            if (name.equals(products.getProductName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    void failuresRaiseModelControlException() {
        ProductsModelImpl unmapped = new ProductsModelImpl();
        // The data source name is not mapped, and the exception message must name it.
        unmapped.setDataSourceName("jdbc/NoSuchDataSource");
        ModelControlException e = assertThrows(ModelControlException.class, () -> unmapped.retrieve(null));
        assertTrue(e.getMessage().contains("jdbc/NoSuchDataSource"), e.getMessage());

        ProductsModelImpl badSql = new ProductsModelImpl();
        // The table exists but the column does not, so the error comes from running the SQL; the
        // message is checked for the column name regardless of case.
        badSql.setSelectSQLTemplate("SELECT NoSuchColumn FROM ndnwProducts __WHERE__");
        e = assertThrows(ModelControlException.class, () -> badSql.retrieve(null));
        assertTrue(e.getMessage().toUpperCase().contains("NOSUCHCOLUMN"), e.getMessage());
    }
}
