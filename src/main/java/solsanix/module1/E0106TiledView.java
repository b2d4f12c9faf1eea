package solsanix.module1;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.TextField;

public class E0106TiledView extends RequestHandlingTiledViewBase {

    /**
     * Children
     */
    public static final String CHILD_TEXTBOX1 = "TextBox1";
    public static final String CHILD_TEXTBOX2 = "TextBox2";

    /**
     * Constructor function. It invokes the registerChildren() function.
     */
    public E0106TiledView(View parent, String name) {
        super(parent, name);
        // At most 10 tiles are rendered in one display.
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
     * Checks the primary model and resets the tile index before display.
     *
     * @param event DisplayEvent indicating the request is beginning
     * @throws ModelControlException if the primary model for this TiledView
     * is null
     */
    public void beginDisplay(DisplayEvent event)
            throws ModelControlException {
        // Checked before super.beginDisplay, so a missing model fails before anything is rendered.
        // Unlike the retrieving variant, no retrieve is issued here.
        if (getPrimaryModel() == null) {
            throw new ModelControlException("Primary model is null");
        }

        super.beginDisplay(event);

        // execute this line to reset the tile pointer to zero!
        resetTileIndex();
    }    
    
    /**
     * Returns the models associated with children that have commands
     * which need to be executed by the TiledView.
     *
     * @param modelType the model type; type 0 yields the custom model
     * @return the models for the given type, or an empty array
     */
    public Model[] getWebActionModels(int modelType) {
        // Type 0 yields exactly one model, the custom model. Every other type yields an empty
        // array, never null, so callers can iterate without a check.
        switch (modelType) {
            case 0:
                return new Model[]{
                    getBasicCustomModel()
                };

            default:
                return new Model[0];
        }
    }    
    

    /**
     * Looked up by class through the request's model manager on each call.
     */
    public BasicCustomModel getBasicCustomModel() {
        return (BasicCustomModel)getRequestContext().getModelManager().getModel(BasicCustomModel.class);
    }

}
