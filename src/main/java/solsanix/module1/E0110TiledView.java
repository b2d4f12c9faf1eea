package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.event.TiledViewRequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.StaticTextField;

/**
 * Tiled view over BasicCustomModel. Each tile shows two links and a text field, and clicking
 * either link shows that tile's link value in the parent page's message.
 */
public class E0110TiledView extends RequestHandlingTiledViewBase {

    //--------------------------------------------------------------------------
    // Child constants.

    public static final String CHILD_HREF1 = "Href1";
    public static final String CHILD_HREF2 = "Href2";
    public static final String CHILD_TEXT1 = "Text1";


    //--------------------------------------------------------------------------
    // Constructor.

    /**
     * Constructs a view using the specified parent and name.
     */
    public E0110TiledView(View parent, String name) {
        super(parent, name);
        // No more than 10 tiles are rendered per display, whatever the model's row count.
        setMaxDisplayTiles(10);
        setPrimaryModelClass(BasicCustomModel.class);
        registerChildren();
    }


    //--------------------------------------------------------------------------
    // Children management methods.

    /**
     * Registers the children.
     */
    protected void registerChildren() {
        registerChild(CHILD_HREF1, HREF.class);
        registerChild(CHILD_HREF2, HREF.class);
        registerChild(CHILD_TEXT1, StaticTextField.class);
    }

    /**
     * Creates the children.
     */
    protected View createChild(String name) {
        // The names here must match those registered in registerChildren. An unknown name yields
        // null.
        if (name.equals(CHILD_HREF1) == true) {
            // Href1 takes its value from BasicCustomModel's "value1", so each tile shows that
            // row's value.
            HREF child = new HREF(this, getBasicCustomModel(), CHILD_HREF1, "value1", "", null);
            return child;
        } else if (name.equals(CHILD_HREF2) == true) {
            // Href2 is bound to the default model with a fixed initial text, so every tile shows
            // the same value.
            HREF child = new HREF(this, getDefaultModel(), CHILD_HREF2, CHILD_HREF2, "This is a static value", null);
            return child;
        } else if (name.equals(CHILD_TEXT1) == true) {
            StaticTextField child = new StaticTextField(this, getBasicCustomModel(), CHILD_TEXT1, "value2", "", null);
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
        // A missing model fails here with a clear exception, before the base display starts.
        if (getPrimaryModel() == null) {
            throw new ModelControlException("Primary model is null");
        }
        super.beginDisplay(event);
        // Data is retrieved after the base beginDisplay. The tile index is then reset so iteration
        // starts at the first retrieved row.
        getBasicCustomModel().retrieve(null);
        resetTileIndex();
    }


    //--------------------------------------------------------------------------
    // Model methods.

    public BasicCustomModel getBasicCustomModel() {
        // The model is looked up through the current request's model manager on every call, not
        // held in a field.
        return (BasicCustomModel)getRequestContext().
            getModelManager().getModel(BasicCustomModel.class);
    }


    //--------------------------------------------------------------------------
    // Request handling methods/event handlers.

    /**
     * Forwards to parent view bean when Href1 is clicked.
     */
    public void handleHref1Request(RequestInvocationEvent event)throws ModelControlException {
        // The cast assumes this view sits under an E0110ViewBean. Any other parent throws
        // ClassCastException.
        E0110ViewBean page = (E0110ViewBean)getParentViewBean();
        // Change primary model current row to the clicked tile
        int index = ((TiledViewRequestInvocationEvent)event).getTileNumber();
        // The model must be moved to the clicked row before Href1's value is read. Otherwise the
        // message would show another row's value.
        getPrimaryModel().setLocation(index);
        // Set value on page's message view and complete processing
        page.setDisplayFieldValue(E0110ViewBean.CHILD_MESSAGE,
                                  "The clicked HREF's value was \"" + getDisplayFieldValue(CHILD_HREF1) + "\"");
        // Re-renders the parent page so the new message is displayed.
        page.forwardTo(getRequestContext());
    }

    /**
     * Forwards to parent view bean when Href2 is clicked.
     */
    public void handleHref2Request(RequestInvocationEvent event)throws ModelControlException {
        // Same steps as handleHref1Request, but reads Href2's value.
        E0110ViewBean page = (E0110ViewBean)getParentViewBean();
        // Change primary model current row to the clicked tile
        int index = ((TiledViewRequestInvocationEvent)event).getTileNumber();
        getPrimaryModel().setLocation(index);
        // Set value on page's message view and complete processing
        page.setDisplayFieldValue(E0110ViewBean.CHILD_MESSAGE,
                                  "The clicked HREF's value was \"" + getDisplayFieldValue(CHILD_HREF2) + "\"");
        page.forwardTo(getRequestContext());
    }

}
