package solsanix;

import com.meltatra.jato.ApplicationServletBase;
import com.meltatra.jato.ModelManager;
import com.meltatra.jato.ModelTypeMap;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestContextImpl;
import com.meltatra.jato.SQLConnectionManager;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

/**
 * Application servlet base for the sample application.
 */
public class SolsaNixServletBase extends ApplicationServletBase {

    // single instance of ModelTypeMap interface implementation class
    private static ModelTypeMap MODEL_TYPE_MAP;

    // single instance of the connection manager implementation
    private static SQLConnectionManager SQL_CONNECTION_MANAGER;

    /**
     * Servlet initialization method.
     */
    public void init(ServletConfig servletConfig) throws ServletException {
        // The base class is initialized first. The two statics are then replaced on every init
        // call, so all instances of this servlet class share whichever map and manager were
        // created last.
        super.init(servletConfig);

        // Creating the first instance triggers the static initializer of ModelTypeMapImpl, which
        // registers every model mapping.
        MODEL_TYPE_MAP = new ModelTypeMapImpl();

        // There is only one instance of the connection management class,
        // hence the reference is static.
        SQL_CONNECTION_MANAGER = new SQLConnectionManagerImpl(servletConfig);
    }

    /*
     * Method will be called on each request, and is the ideal place
     * to carry out application-extension setup operations, if any is
     * required.
     */
    protected void initializeRequestContext(RequestContext requestContext) {
        // The casts below assume the framework passes a RequestContextImpl; any other
        // implementation throws ClassCastException here.
        super.initializeRequestContext(requestContext);

        // The ModelManager instance must be instantiated anew on each request
        ModelManager modelManager = new ModelManager(requestContext, MODEL_TYPE_MAP);

        // store on Request Context
        ((RequestContextImpl)requestContext).setModelManager(modelManager);

        // store on Request Context
        ((RequestContextImpl)requestContext).setSQLConnectionManager(SQL_CONNECTION_MANAGER);
    }

    /**
     * Notification of new user session.  Called after the web framework
     * creates the underlying HttpSession object, but before the response
     * from the request that lead to the session creation is rendered.
     * This method is passed the application Request Context object, which
     * allows access to all of application services.
     *
     * @param requestContext application Request Context
     *
     */
    public void onNewSession(RequestContext requestContext) {
        // Only logs; no per-session state is set up.
        System.out.println("- New session created");
    }

    /**
     * Notification that a user's session has timed out.  You
     * should only stub out or log this method.  You cannot redirect
     * to another URL or in any other way utilize the existing
     * Request Context.
     *
     * @param requestContext application Request Context
     */
    public void onSessionTimeout(RequestContext requestContext)
    throws ServletException {
        // the timeout is only logged and otherwise ignored
        System.out.println("- Session timed out - ignoring");
    }

}
