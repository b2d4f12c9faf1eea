/*
 * Defines page E0105, rendered through E0105.jsp, with one child: an E0105TiledView registered and
 * created under the name "TiledView1". The constructor sets the page name and URL before
 * registering the child. createChild builds the tiled view with this page as parent, and
 * getTiledView1 fetches it by name and casts it.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;

/**
 * Page E0105: hosts a single tiled view
 */
public class E0105ViewBean extends ViewBeanBase
{
    public static final String PAGE_NAME = "E0105";
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0105.jsp";

    /**
     * Constructor function
     */
    public E0105ViewBean()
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
        registerChild(CHILD_TILEDVIEW, E0105TiledView.class);
    }

    /**
     * Child View instantiation
     */
    protected View createChild(String name)
    {
        // Any name other than TiledView1 returns null.
        if (name.equals(CHILD_TILEDVIEW))
        {
            E0105TiledView child = new E0105TiledView(this, CHILD_TILEDVIEW);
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
    public E0105TiledView getTiledView1()
    {
        // The cast is valid because createChild creates only E0105TiledView here.
        return (E0105TiledView)getChild(CHILD_TILEDVIEW);
    }

}
