/*
 * Page with a link and a button that both reload it through E0120Command rather than through
 * handler methods on the page. Each child gets a command descriptor with the operation "DEFAULT",
 * which is the one operation the command accepts. The command prints a line and forwards to this
 * page. The link's descriptor names the command class, while the button's descriptor holds one
 * ready-built command object.
 */
package solsanix.module1;

import com.meltatra.jato.command.CommandDescriptor;
import com.meltatra.jato.view.CommandFieldDescriptor;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.HREF;

public class E0120ViewBean extends ViewBeanBase {

    //--------------------------------------------------------------------------
    // Constants.

    public static final String PAGE_NAME = "E0120";
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0120.jsp";


    //--------------------------------------------------------------------------
    // Child constants.

    public static final String CHILD_HREF1 = "Href1";
    public static final String CHILD_BUTTON1 = "Button1";


    //--------------------------------------------------------------------------
    // Child descriptors.

    // Child Href1 will forward to E0120ViewBean via the E0120Command class
    public static final CommandFieldDescriptor HREF1_DESCRIPTOR =
        new CommandFieldDescriptor(
            new CommandDescriptor(E0120Command.class,
            "DEFAULT",
            null)
        );

    // Child Button1 will forward to E0120ViewBean via an E0120Command instance
    public static final CommandFieldDescriptor BUTTON1_DESCRIPTOR =
        new CommandFieldDescriptor(
            new CommandDescriptor(
                new E0120Command(),
                "DEFAULT",
                null
                )
            );


    //--------------------------------------------------------------------------
    // Constructor.

    public E0120ViewBean() {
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
        registerChild(CHILD_HREF1, HREF.class);
        registerChild(CHILD_BUTTON1, Button.class);
    }

    /**
     * Creates the children.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_HREF1) == true) {
            // Any operation name other than "DEFAULT" in the descriptor would make E0120Command
            // throw a CommandException when the link is clicked.
            HREF child = new HREF(this, getDefaultModel(), CHILD_HREF1, "Href1", "", HREF1_DESCRIPTOR);
            return child;
        } else if (name.equals(CHILD_BUTTON1) == true) {
            // BUTTON1_DESCRIPTOR is static, so one command object serves every page instance and
            // request; its execute method keeps no fields and reads everything it needs from the
            // event.
            Button child = new Button(this, getDefaultModel(), CHILD_BUTTON1, "Button1",
                "Reload (via Command object)", BUTTON1_DESCRIPTOR);
            return child;
        } else {
            return null;
        }
    }

}
