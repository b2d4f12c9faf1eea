package solsanix;

import com.meltatra.jato.ModelTypeMap;
import com.meltatra.jato.ModelTypeMapBase;

import solsanix.module1.BasicCustomModel;
import solsanix.module1.BasicCustomModelImpl;
import solsanix.module1.CustomersModel;
import solsanix.module1.CustomersModelImpl;
import solsanix.module1.NetstatModel;
import solsanix.module1.NetstatModelImpl;
import solsanix.module1.OrdersModel;
import solsanix.module1.OrdersModelImpl;
import solsanix.module1.ProductsModel;
import solsanix.module1.ProductsModelImpl;

/**
 * ModelTypeMapImpl provides the implementation of the application ModelTypeMap
 */
public class ModelTypeMapImpl extends ModelTypeMapBase
implements ModelTypeMap {

    /**
     * Adds the mappings in its static initializer.
     */
    static {
        // Runs once, when the class is initialized. Each call pairs a model interface with its
        // implementation class.
        addModelInterfaceMapping(BasicCustomModel.class, BasicCustomModelImpl.class);

        addModelInterfaceMapping(CustomersModel.class, CustomersModelImpl.class);

        addModelInterfaceMapping(OrdersModel.class, OrdersModelImpl.class);

        addModelInterfaceMapping(ProductsModel.class, ProductsModelImpl.class);

        addModelInterfaceMapping(NetstatModel.class, NetstatModelImpl.class);
    }

}
