/*
 * Defines page E0104, rendered through E0104.jsp, whose only child is an E0104TiledView named
 * "TiledView1". The constructor sets the page name and display URL, then registers the child so
 * that createChild can build it under that name. Two handlers named after the child print a line
 * to standard output before and after it is displayed.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildContentDisplayEvent;
import com.meltatra.jato.view.event.ChildDisplayEvent;

/**
 * Page E0104: hosts a single tiled view
 */
public class E0104ViewBean extends ViewBeanBase
{
    public static final String PAGE_NAME = "E0104";
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0104.jsp";

    /**
     * Constructor function
     */
    public E0104ViewBean()
    {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }

    /**
     * Child TiledView
     */
    public static final String CHILD_TILEDVIEW = "TiledView1";


    /**
     * Register child views
     */
    protected void registerChildren()
    {
        registerChild(CHILD_TILEDVIEW, E0104TiledView.class);
    }

    /**
     * Child View instantiation
     */
    protected View createChild(String name)
    {
        // Only the exact registered name yields a child; any other name returns null.
        if (name.equals(CHILD_TILEDVIEW))
        {
            E0104TiledView child = new E0104TiledView(this, CHILD_TILEDVIEW);
            return child;
        }
        else
            return null;
    }

    /**
     * Get tiledview 1
     *
     * @return - TiledView
     */
    public E0104TiledView getTiledView1()
    {
    	// The cast holds because createChild builds only an E0104TiledView for this name.
    	return (E0104TiledView)getChild(CHILD_TILEDVIEW);
    }

	public boolean beginTiledView1Display(ChildDisplayEvent event) {
		System.out.println("$  beginTiledView1Display");
		return true;
	}
	
	public String endTiledView1Display(ChildContentDisplayEvent event) {
		System.out.println("$  endTiledView1Display");
		// The rendered content is returned unchanged, so the page shows the child's output as is.
		return event.getContent();
	}
}
