package solsanix;

import com.meltatra.jato.ModelTypeMap;
import com.meltatra.jato.ModelTypeMapBase;

/**
 * ModelTypeMapImpl provides the implementation of the application ModelTypeMap
 */
public class ModelTypeMapImpl extends ModelTypeMapBase
implements ModelTypeMap {

    /**
     * Cached model interface and implementation classes, loaded lazily
     * by name.
     */
    static Class basicCustomModelClass;
    static Class basicCustomModelImplClass;

    static Class customersModelClass;
    static Class customersModelImplClass;

    static Class ordersModelClass;
    static Class ordersModelImplClass;

    static Class productsModelClass;
    static Class productsModelImplClass;

    static Class netstatModelClass;
    static Class netstatModelImplClass;

    /**
     * Adds the mappings in its static initializer.
     */
    static {
        // Runs once, when the class is initialized. Each call pairs a model interface with its
        // implementation class. The null checks always pass here because static fields start null,
        // so each name is loaded exactly once.
        addModelInterfaceMapping(
            (basicCustomModelClass != null ? basicCustomModelClass : (basicCustomModelClass=loadClass("solsanix.module1.BasicCustomModel"))),
            (basicCustomModelImplClass != null ? basicCustomModelImplClass : (basicCustomModelImplClass=loadClass("solsanix.module1.BasicCustomModelImpl")))
        );

        addModelInterfaceMapping(
            (customersModelClass != null ? customersModelClass : (customersModelClass=loadClass("solsanix.module1.CustomersModel"))),
            (customersModelImplClass != null ? customersModelImplClass : (customersModelImplClass=loadClass("solsanix.module1.CustomersModelImpl")))
        );

        addModelInterfaceMapping(
            (ordersModelClass != null ? ordersModelClass : (ordersModelClass=loadClass("solsanix.module1.OrdersModel"))),
            (ordersModelImplClass != null ? ordersModelImplClass : (ordersModelImplClass=loadClass("solsanix.module1.OrdersModelImpl")))
        );

        addModelInterfaceMapping(
            (productsModelClass != null ? productsModelClass : (productsModelClass=loadClass("solsanix.module1.ProductsModel"))),
            (productsModelImplClass != null ? productsModelImplClass : (productsModelImplClass=loadClass("solsanix.module1.ProductsModelImpl")))
        );

        addModelInterfaceMapping(
            (netstatModelClass != null ? netstatModelClass : (netstatModelClass=loadClass("solsanix.module1.NetstatModel"))),
            (netstatModelImplClass != null ? netstatModelImplClass : (netstatModelImplClass=loadClass("solsanix.module1.NetstatModelImpl")))
        );
    }

    /**
     * utility method to load classes, turning a ClassNotFoundException
     * into a NoClassDefFoundError
     */
    static Class loadClass(String classname) {
        try {
            // forName also initializes the loaded class, so a failing static initializer in a
            // model class surfaces here.
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            // A static initializer cannot throw the checked ClassNotFoundException. As an Error it
            // escapes unwrapped, so one missing model class makes ModelTypeMapImpl itself
            // unusable.
            throw new NoClassDefFoundError(e.getMessage());
        }
    } // end loadClass()

}
