/*
 * Page holding a tiled list of names and two buttons. Execute reloads the list's model through
 * retrieve, and delete removes the rows whose check boxes are ticked; both handlers then forward
 * to this page, so it redisplays with the changed model. The tiled view owns that model, and this
 * page reaches it through getNames(). The hasDeletableData display hook reports whether the model
 * has any rows.
 */
package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.RetrievingModel;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;

public class E0111ViewBean extends ViewBeanBase {

    //--------------------------------------------------------------------------
    // Constants.

    public static final String PAGE_NAME = "E0111";
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0111.jsp";


    //--------------------------------------------------------------------------
    // Child constants.

    public static final String CHILD_NAMES = "names";
    /**
     * The button names match handleExecuteRequest and handleDeleteRequest, which the framework
     * selects by child name, so renaming one means renaming its handler.
     */
    public static final String CHILD_EXECUTE = "execute";
    public static final String CHILD_DELETE = "delete";


    //--------------------------------------------------------------------------
    // Constructor.

    public E0111ViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }


    //--------------------------------------------------------------------------
    // Children management methods.

    /**
     * Registers the children.
     */
    protected void registerChildren() {
        registerChild(CHILD_NAMES, E0111TiledView.class);
        registerChild(CHILD_EXECUTE, Button.class);
        registerChild(CHILD_DELETE, Button.class);
    }

    /**
     * Creates the children.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_NAMES) == true) {
            E0111TiledView child = new E0111TiledView(this, CHILD_NAMES);
            return child;
        } else if (name.equals(CHILD_EXECUTE) == true) {
            Button child = new Button(this, CHILD_EXECUTE, null);
            return child;
        } else if (name.equals(CHILD_DELETE) == true) {
            Button child = new Button(this, CHILD_DELETE, null);
            return child;
        } else {
            return null;
        }
    }


    //--------------------------------------------------------------------------
    // Model methods.

    /**
     * Returns the child tiled view.
     */
    public E0111TiledView getNames() {
        return (E0111TiledView)getChild(CHILD_NAMES);
    }


    //--------------------------------------------------------------------------
    // Child display methods/event handlers.

    public boolean beginHasDeletableDataDisplay(ChildDisplayEvent event)
        throws ModelControlException {
        // True only when the model holds at least one row: a size of 0 gives false and a size of 3
        // gives true.
        return (getNames().getPrimaryModel().getSize() > 0);
    }


    //--------------------------------------------------------------------------
    // Request handling methods/event handlers.

    public void handleExecuteRequest(RequestInvocationEvent event)
        throws ModelControlException {
        ((RetrievingModel)getNames().getPrimaryModel()).retrieve(null);
        // Redisplays this page so the newly retrieved rows appear.
        forwardTo();
    }

    public void handleDeleteRequest(RequestInvocationEvent event)
        throws ModelControlException {
        // The submitted check box states are already held in the model; the tiled view deletes
        // those rows, and forwardTo then shows the shorter list.
        getNames().deleteSelectedRows();
        forwardTo();
    }

}
