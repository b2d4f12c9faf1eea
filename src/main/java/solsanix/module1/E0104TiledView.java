package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.TextField;

/**
 * Tiled view for TiledView E0104
 * 
 *
 */

public class E0104TiledView extends RequestHandlingTiledViewBase
{
	public static final String CHILD_TEXTBOX1 = "TextBox1";
	public static final String CHILD_TEXTBOX2 = "TextBox2";

	/**
	 * Constructor for E0104TiledView
	 */
	public E0104TiledView(View parent, String name)
	{
		super(parent, name);
		setMaxDisplayTiles(5);
		// getDefaultModel must return a DatasetModel, or this cast throws ClassCastException
		// during construction.
		setPrimaryModel((com.meltatra.jato.model.DatasetModel) getDefaultModel());
		registerChildren();

	}
	/**
	 * Registers JATO child view objects in this TiledView.
	 */
	protected void registerChildren()
	{
		registerChild(CHILD_TEXTBOX1, TextField.class);
		registerChild(CHILD_TEXTBOX2, TextField.class);
	}

	/**
	 * Creates JATO View object and Model object for JATO View type View.
	 * This methods is called when the JATO framework needs a View object 
	 * (including Model) instance at runtime. You need to 'construct' the 
	 * View instance with associated Model instance and return it, or you 
	 * can return null if a View object is not needed.
	 */
	protected View createChild(String name)
	{
		if (name.equals(CHILD_TEXTBOX1))
		{
			// The third argument is the initial value shown in each tile's field.
			TextField child = new TextField(this, 
								CHILD_TEXTBOX1, 
								"Value1");
			return child;
		}
		else
		if (name.equals(CHILD_TEXTBOX2))
		{
			TextField child = new TextField(this, 
								CHILD_TEXTBOX2, 
								"Value2");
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
		// set the model size, there are 5 rows in the tiled view
		getPrimaryModel().setSize(5);
		super.beginDisplay(event);
		// Rewinds the tile index so rendering starts at the first tile.
		resetTileIndex();
	}
}
