/*
 * Shows one tile per concept string of the given node. The constructor appends one row per concept
 * to the default model, writes the concept into the "concept" column and makes that model the
 * primary model. createChild builds the text field that each tile shows for that column.
 * beginDisplay refuses to render without a primary model, then rewinds the tile index after the
 * base setup.
 */
package solsanix.module1;

import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.StaticTextField;

public class SampleConceptsTiledView extends RequestHandlingTiledViewBase {
    public static final String CHILD_CONCEPT = "concept";

    public SampleConceptsTiledView(View parent, String name, IndexTreeNode node) {
        super(parent, name);
        // At most 100 tiles are shown at once, so a node with more concepts shows only the first
        // 100 in one display.
        setMaxDisplayTiles(100);

        // With a null node no rows are appended, and the model is still set as primary, so the
        // view renders with no concept tiles.
        if (node != null) {
            String[] concepts = node.getConcepts();

            // add rows to the primary model
            DefaultModel defaultModel = (DefaultModel) getDefaultModel();
            try {
                defaultModel.first();
                for (int i = 0; i < concepts.length; i++) {
                    defaultModel.appendRow();
                    // setValue writes into the row that appendRow just added, so concept i lands
                    // in its own row i.
                    defaultModel.setValue(CHILD_CONCEPT, concepts[i]);
                }
            } catch (ModelControlException ex) {
            }
        }
        setPrimaryModel((DatasetModel) getDefaultModel());
        registerChildren();
    }

    protected void registerChildren() {
        registerChild(CHILD_CONCEPT, com.meltatra.jato.view.html.StaticTextField.class);
    }

    protected View createChild(String name) {
        View child = null;

        if (name.equals(CHILD_CONCEPT)) {
            StaticTextField textField = new StaticTextField(this, CHILD_CONCEPT, "");
            child = textField;
        }

        return child;
    }

    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        if (getPrimaryModel() == null) {
            throw new ModelControlException("Primary model is null");
        }
        super.beginDisplay(event);
        // Runs after the base class setup so that tile iteration starts again from the first row.
        resetTileIndex();
    }
}
