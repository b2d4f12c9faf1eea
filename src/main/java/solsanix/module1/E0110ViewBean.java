/*
 * Displays a page made of a tiled list of links and a message line. The page registers two
 * children and builds them by name in createChild. The tiled view's link handlers cast their
 * parent view bean back to this class, write a text about the clicked link into the Message child
 * and forward to this page again, so each click redisplays the same page with the new message.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.html.StaticTextField;

public class E0110ViewBean extends ViewBeanBase {

    //--------------------------------------------------------------------------
    // Constants.

    public static final String PAGE_NAME = "E0110";
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0110.jsp";


    //--------------------------------------------------------------------------
    // Child constants.

    public static final String CHILD_TILEDVIEW = "TiledView1";
    public static final String CHILD_MESSAGE = "Message";


    //--------------------------------------------------------------------------
    // Constructor.

    public E0110ViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }


    //--------------------------------------------------------------------------
    // Children management methods.

    /**
     * Registers the children.
     */
    protected void registerChildren() {
        registerChild(CHILD_TILEDVIEW, E0110TiledView.class);
        registerChild(CHILD_MESSAGE, StaticTextField.class);
    }

    /**
     * Creates the children.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_TILEDVIEW) == true) {
            // The tiled view gets this page as its parent, and its handlers cast
            // getParentViewBean() to E0110ViewBean, so it works only when nested under this class.
            E0110TiledView child = new E0110TiledView(this, CHILD_TILEDVIEW);
            return child;
        } else if (name.equals(CHILD_MESSAGE) == true) {
            // This text shows until a link handler overwrites the Message value.
            StaticTextField child = new StaticTextField(this, CHILD_MESSAGE, "Click a link below:");
            return child;
        } else {
            return null;
        }
    }


    //--------------------------------------------------------------------------
    // Other methods.

    /**
     * Returns the child tiled view.
     */
    public E0110TiledView getTiledView1() {
        return (E0110TiledView)getChild(CHILD_TILEDVIEW);
    }

}
