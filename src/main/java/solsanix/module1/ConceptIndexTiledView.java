package solsanix.module1;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.event.TiledViewRequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.StaticTextField;

/**
 * Tiled view for TiledView ConceptIndex
 * 
 *
 */

public class ConceptIndexTiledView extends RequestHandlingTiledViewBase
{
	public static final String CHILD_CONCEPT_NAME = "conceptName";
	public static final String CHILD_SAMPLE_NAME = "sampleName";
	public static final String CHILD_CONCEPT_HREF = "conceptHref";

	/**
	 * Constructor for ConceptIndexTiledView
	 */
	public ConceptIndexTiledView(View parent, String name)
	{
		super(parent, name);
		// A cap this high lets the tile count follow the model's row count in practice.
		setMaxDisplayTiles(99999);
		setPrimaryModel(getConceptIndexModel());
		registerChildren();

	}
	/**
	 * Registers JATO child view objects in this TiledView.
	 */
	protected void registerChildren()
	{
		registerChild(CHILD_CONCEPT_NAME, StaticTextField.class);
		registerChild(CHILD_SAMPLE_NAME, StaticTextField.class);
		registerChild(CHILD_CONCEPT_HREF, HREF.class);
	}

	/**
	 * Creates JATO View object and Model object for JATO View type View.
	 * This methods is called when the JATO framework needs a View object 
	 * instance at runtime, or returns null if the name is not a child.
	 */
	protected View createChild(String name)
	{
		if (name.equals(CHILD_CONCEPT_NAME))
		{
			// Bound to the primary model, so each tile shows that row's conceptName value;
			// sampleName below works the same way.
			StaticTextField child = new StaticTextField(this, 
								getPrimaryModel(), 
								CHILD_CONCEPT_NAME, 
								CHILD_CONCEPT_NAME,
								"",
								null);
			return child;
		}
		else
		if (name.equals(CHILD_SAMPLE_NAME))
		{
			StaticTextField child = new StaticTextField(this, 
								getPrimaryModel(), 
								CHILD_SAMPLE_NAME, 
								CHILD_SAMPLE_NAME,
								"",
								null);
			return child;
		}
		else
		if (name.equals(CHILD_CONCEPT_HREF))
		{
			// No model binding and no initial value; clicking it reaches handleConceptHrefRequest,
			// which finds the row from the event's tile number.
			HREF child = new HREF(this, 
								CHILD_CONCEPT_HREF, 
								null);
			return child;
		}
		else
		return null;
	}
	
	/**
	 * Make sure that the primary model is not null when rendering the
	 * tiled view.
     *
	 * The purpose of this method is to throw an exception to catch a
	 * common programming mistake of tiled view, a null primary
	 * model. This a fatal error condition.
	 */
	public void beginDisplay(DisplayEvent event)
		throws ModelControlException
	{
		// always check to make sure the primary model is set
		// otherwise, report an error with an exception.
		if (getPrimaryModel() == null) {
		    throw new ModelControlException("Primary model is null");
		}
		super.beginDisplay(event);
		// Rewinds the tile index after the base class has set up display, so rendering starts at
		// the first tile.
		resetTileIndex();
	}
	
	/**
	 * Forward to the sample detail page for the concept whose hyperlink on this tiled view is clicked.
	 */
	public void handleConceptHrefRequest(RequestInvocationEvent event)
		throws ModelControlException, ClassNotFoundException
	{
		// The cast holds only for events raised from a tile; the tile number positions the model
		// on the clicked row before its conceptNode is read.
		getPrimaryModel().setLocation(((TiledViewRequestInvocationEvent)event).getTileNumber());
        // The row must hold an IndexTreeNode under "conceptNode", or this cast throws
        // ClassCastException.
        IndexTreeNode node =
		        (IndexTreeNode) getPrimaryModel().getValue
				("conceptNode");
		SampleDetailViewBean targetView = (SampleDetailViewBean)
				getViewBean(SampleDetailViewBean.class);
			targetView.setNode(node);
		// The forward comes after setNode, so the detail page renders with the chosen node.
		targetView.forwardTo(event.getRequestContext());
	}
	public Model getConceptIndexModel() {
		return IndexTreeModel.getConceptIndexModel();
	}
}
