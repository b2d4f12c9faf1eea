package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;

/**
 * Page holding the concept index as a single tiled view, which does all the data work.
 */
public class ConceptIndexViewBean extends ViewBeanBase
{
	public static final String PAGE_NAME = "ConceptIndex";
	public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/ConceptIndex.jsp";
	public static final String CHILD_CONCEPTS = "concepts";

	/**
	 * Constructor for ConceptIndexViewBean
	 */
	public ConceptIndexViewBean()
	{
		super(PAGE_NAME);
		
		setDefaultDisplayURL(DEFAULT_DISPLAY_URL);

		registerChildren();
		
	}
	
	/**
	 * Registers JATO child view objects in this page.
	 */
	public void registerChildren()
	{
		registerChild(CHILD_CONCEPTS, ConceptIndexTiledView.class);
	}
	
	/**
	 * Creates JATO View object and Model object for JATO View type View.
	 * This methods is called when the JATO framework needs a View object 
	 * (including Model) instance at runtime. You need to 'construct' the 
	 * View instance with associated Model instance and return it, or you 
	 * can return null if a View object is not needed.
	 */
	public View createChild(String name)
	{
		// Any other name returns null.
		if (name.equals(CHILD_CONCEPTS))
		{
			// The tiled view picks its own primary model in its constructor, so none is passed
			// here.
			ConceptIndexTiledView child = new ConceptIndexTiledView(this, 
								CHILD_CONCEPTS);
			return child;
		}
		else
		return null;
	}
}
