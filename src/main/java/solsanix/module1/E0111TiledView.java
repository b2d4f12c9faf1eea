/*
 * Shows up to five rows of a BasicCustomModel as tiles, each with a check box and a name, and
 * removes the checked rows on request. Both children are bound to the primary model. The check box
 * stores its "true"/"false" value under select, and deleteSelectedRows reads that same value back
 * with getValue, so a submitted tick reaches the row scan through the model. beginDisplay refuses
 * to render without a primary model.
 */
package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.util.TypeConverter;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.CheckBox;
import com.meltatra.jato.view.html.StaticTextField;

public class E0111TiledView extends RequestHandlingTiledViewBase {

    //--------------------------------------------------------------------------
    // Field constants.

    public static final String NAME = "name";


    //--------------------------------------------------------------------------
    // Child constants.

    public static final String CHILD_SELECT = "select";
    public static final String CHILD_NAME = "name";


    //--------------------------------------------------------------------------
    // Constructor.

    /**
     * Constructs a view using the specified parent and name.
     */
    public E0111TiledView(View parent, String name) {
        super(parent, name);
        // At most five tiles render per display.
        setMaxDisplayTiles(5);
        setPrimaryModelClass(BasicCustomModel.class, true, true);
        registerChildren();
    }


    //--------------------------------------------------------------------------
    // Children management methods.

    /**
     * Registers the children.
     */
    protected void registerChildren() {
        registerChild(CHILD_SELECT, CheckBox.class);
        registerChild(CHILD_NAME, StaticTextField.class);
    }

    /**
     * Creates the children.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_SELECT) == true) {
            CheckBox child =
                new CheckBox(this, getPrimaryModel(), CHILD_SELECT, "true", "false", false);
            return child;
        } else if (name.equals(CHILD_NAME) == true) {
            StaticTextField child =
                new StaticTextField(this, getPrimaryModel(), CHILD_NAME, "value1", null);
            return child;
        } else {
            return null;
        }
    }


    //--------------------------------------------------------------------------
    // Display methods/event handlers.

    /**
     * Begins the display.
     */
    public void beginDisplay(DisplayEvent event)throws ModelControlException {
        if (getPrimaryModel() == null) {
            // The check runs before super.beginDisplay, so a missing model is reported before the
            // base class starts the display.
            throw new ModelControlException("Primary model is null");
        }
        super.beginDisplay(event);
    }


    //--------------------------------------------------------------------------
    // Other methods.

    /**
     * Deletes selected rows from the model.
     */
    public void deleteSelectedRows()throws ModelControlException {
        BasicCustomModel model = (BasicCustomModel)getPrimaryModel();
        // Rewinds so the loop starts at the first row; next() returns false once it is past the
        // last row, which ends the loop.
        model.beforeFirst();
        while (model.next() == true) {
            // The stored value is one of the check box strings "true" or "false"; asBoolean turns
            // "true" into true, so only rows ticked in the form are deleted.
            boolean select = TypeConverter.asBoolean(model.getValue(CHILD_SELECT));
            if (select == true) {
                model.deleteRow();
            }
        }
        // A complete implementation would reset the initial row position
        // (that was previously saved), whether a row was actually deleted
        // or not.
        model.beforeFirst();

    }

}
