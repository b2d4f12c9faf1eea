package solsanix.components;

import com.meltatra.jato.view.RequestHandlingViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.TextField;

/**
 *
 * This view illustrates using a TextField component to reproduce a page
 * fragment.  This fragment can be "included" within a page using the various
 * views and includers based on calling includes in conjunction with
 * client- and server-side buffer flushing in different ways.
 *
 */
public class IncludeTestViewA
extends RequestHandlingViewBase {

    public static final String CHILD_TEXT1 = "text1";

    /**
     *     Creates a new <code>IncludeTestViewA</code> instance.
     *
     * @param parent The parent view
     * @param name A name for this view
     */
    public IncludeTestViewA(View parent, String name) {
        // Children are registered only after the base view is constructed.
        super(parent, name);

        // register this view's children
        registerChildren();
    }

    /*
     * Override from ViewBase
     */
    protected void registerChildren() {
        // The registered name and type must match what createChild builds for that name.
        registerChild(CHILD_TEXT1, TextField.class);
    }

    /*
     * Override from ViewBase
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_TEXT1)) {
            // needs to be the same as the name passed into registerChild()
            TextField field = new TextField(this, CHILD_TEXT1, "This text field is included");
            return field;
        }
        // Names that were not registered get no child.
        return null;
    }

}
