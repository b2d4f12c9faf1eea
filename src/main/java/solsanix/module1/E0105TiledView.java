package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.TextField;

public class E0105TiledView extends RequestHandlingTiledViewBase {

    /**
     * Children
     */
    public static final String CHILD_TEXTBOX1 = "TextBox1";
    public static final String CHILD_TEXTBOX2 = "TextBox2";

    /**
     * Constructor function. It invokes the registerChildren() function.
     */
    public E0105TiledView(View parent, String name) {
        super(parent, name);
        // At most 10 tiles are rendered in one display, however many rows the model holds.
        setMaxDisplayTiles(10);
        // beginDisplay throws if no primary model is available.
        setPrimaryModelClass(solsanix.module1.BasicCustomModel.class);
        registerChildren();
    }

    /**
     * Register children
     */
    protected void registerChildren() {
        registerChild(CHILD_TEXTBOX1, TextField.class);
        registerChild(CHILD_TEXTBOX2, TextField.class);
    }

    /**
     * Create child view
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_TEXTBOX1)) {
            // Both text fields bind to the same BasicCustomModel, on fields "value1" and "value2",
            // with an empty initial value.
            TextField child = new TextField(this,
                    getBasicCustomModel(),
                    CHILD_TEXTBOX1,
                    "value1",
                    "",
                    null);
            return child;
        } else if (name.equals(CHILD_TEXTBOX2)) {
            TextField child = new TextField(this,
                    getBasicCustomModel(),
                    CHILD_TEXTBOX2,
                    "value2",
                    "",
                    null);
            return child;
        } else {
            return null;
        }
    }

    /**
     * Retrieves the model data before the tiles are displayed.
     *
     * @param event DisplayEvent indicating the request is beginning
     * @throws ModelControlException if the primary model for this TiledView
     * is null
     */
    public void beginDisplay(DisplayEvent event)
            throws ModelControlException {
        // Checked before super.beginDisplay, so a missing model fails fast instead of rendering an
        // empty tile set.
        if (getPrimaryModel() == null) {
            throw new ModelControlException("Primary model is null");
        }

        // The retrieve and the index reset run after the base display setup. This way the tile
        // loop starts at the first row of freshly retrieved data.
        super.beginDisplay(event);

        // this is a retrieve from any model attached to each tile
        getBasicCustomModel().retrieve(null);

        // execute this line to reset the tile pointer to zero!
        resetTileIndex();
    }
    
    /**
     * Looked up by class through the request's model manager on each call, not cached in a field.
     */
    public BasicCustomModel getBasicCustomModel() {
        return (BasicCustomModel)getRequestContext().getModelManager().getModel(BasicCustomModel.class);
    }

}
