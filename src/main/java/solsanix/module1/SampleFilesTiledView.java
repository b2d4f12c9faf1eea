/*
 * Lists the node's file names, one tile per file, each with a name field and a "showCode" link.
 * The constructor fills the default model with one "fileName" row per file and makes it the
 * primary model, and both children read that column of the current row. When a tile's link is
 * followed, handleShowCodeRequest moves the model to that tile's row, copies the file name into
 * the code page's "FileName" field and forwards there. The order of those three steps matters.
 */
package solsanix.module1;

import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.event.TiledViewRequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.StaticTextField;

public class SampleFilesTiledView extends RequestHandlingTiledViewBase {
    public static final String CHILD_FILE = "fileName";

    public static final String CHILD_SHOW_CODE = "showCode";

    public SampleFilesTiledView(View parent, String name, IndexTreeNode node) {
        super(parent, name);
        // No more than 100 file tiles are shown at once.
        setMaxDisplayTiles(100);

        // With a null node no rows are appended, so no file tiles are rendered.
        if (node != null) {
            String[] files = node.getFiles();

            // add rows to the primary model
            DefaultModel defaultModel = (DefaultModel) getDefaultModel();
            try {
                defaultModel.first();
                for (int i = 0; i < files.length; i++) {
                    defaultModel.appendRow();
                    // Each file name goes into the row just appended, so row order follows the
                    // order of getFiles.
                    defaultModel.setValue(CHILD_FILE, files[i]);
                }
            } catch (ModelControlException ex) {
            }
        }
        setPrimaryModel((DatasetModel) getDefaultModel());
        registerChildren();
    }

    protected void registerChildren() {
        registerChild(CHILD_FILE, com.meltatra.jato.view.html.StaticTextField.class);
        registerChild(CHILD_SHOW_CODE, com.meltatra.jato.view.html.HREF.class);
    }

    protected View createChild(String name) {
        View child = null;

        if (name.equals(CHILD_FILE)) {
            StaticTextField textField = new StaticTextField(this, CHILD_FILE, "");
            child = textField;
        } else if (name.equals(CHILD_SHOW_CODE)) {
            // The link is bound to the default model's "fileName" column, so its value in each
            // tile is that row's file name rather than a fixed string.
            HREF href = new HREF(this, getDefaultModel(), CHILD_SHOW_CODE, CHILD_FILE, "", null);
            child = href;
        }
        return child;
    }

    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        if (getPrimaryModel() == null) {
            throw new ModelControlException("Primary model is null");
        }
        super.beginDisplay(event);
        // Rewinds tile iteration after the base class setup so rendering starts from the first
        // row.
        resetTileIndex();
    }

    /**
     * The model must be moved to the clicked tile's row before CHILD_SHOW_CODE is read, because
     * the link's value comes from the current row. For example, clicking tile 2 puts the model on
     * row 2, and that row's file name is copied. Reading first would copy whichever row the model
     * was on.
     */
    public void handleShowCodeRequest(RequestInvocationEvent event) throws ModelControlException {
        ShowCodeViewBean targetView = (ShowCodeViewBean) getViewBean(ShowCodeViewBean.class);

        // move to the row on which the user clicked.
        // TiledView provides this information with the event
        // (specifically the TiledViewRequestInvocationEvent).
        getPrimaryModel().setLocation(
            ((TiledViewRequestInvocationEvent) event).getTileNumber());

        // set the target view bean's child to the value of the file name.
        targetView.setDisplayFieldValue("FileName", getDisplayFieldValue(CHILD_SHOW_CODE));

        // forward the request processing to the ShowCodeViewBean
        targetView.forwardTo(getRequestContext());
    }
}
