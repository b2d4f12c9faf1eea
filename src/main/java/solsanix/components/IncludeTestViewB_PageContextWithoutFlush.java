package solsanix.components;

import com.meltatra.jato.view.RequestHandlingViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.JspChildDisplayEvent;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

/**
 *
 * This view illustrates using a TextField component to reproduce a page
 * fragment, using PageContext.include() operation, without flushing
 * the output buffer first.
 *
 */
public class IncludeTestViewB_PageContextWithoutFlush
extends RequestHandlingViewBase {

    public static final String CHILD_TEXT1 = "text1";

    /**
     *     Creates a new <code>IncludeTestViewB_PageContextWithoutFlush</code> instance.
     *
     * @param parent The parent view
     * @param name A name for this view
     */
    public IncludeTestViewB_PageContextWithoutFlush(View parent, String name) {
        super(parent, name);

        // register this view's children
        registerChildren();
    }

    /*
     * Override from ViewBase
     */
    protected void registerChildren() {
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
        return null;
    }

    /**
    * event handler method will be called
    * (on the page's pagelet component) before display/rendering
    * of the include test component
    */
    public boolean beginIncludeTestPageletDisplay(ChildDisplayEvent event)
    throws ServletException, IOException {
        // Strips the package prefix for the log; it assumes the class stays in
        // solsanix.components, otherwise substring throws or yields a wrong name.
        System.out.println("### Begin: " +
            this.getClass().getName().substring("solsanix.components.".length())
        );

        // logical request url to pagelet page that just has a textfield
        final String logicalUrlOfIncludedJsp = "/solsanix/components/IncludeTestB.jsp";

        // get the jsp/servlet PageContext directly from the display event
        PageContext jspPageContext = ((JspChildDisplayEvent)event).getPageContext();

        // include the pagelet as a page fragment using the jsp
        // PageContext's include method
        System.out.println("### Including " + logicalUrlOfIncludedJsp);
        // Unlike the WithFlush variant, nothing is flushed first. Where the fragment lands
        // relative to the buffered page content is left to PageContext.include and the current
        // buffer state.
        jspPageContext.include(logicalUrlOfIncludedJsp);

        System.out.println("### End:   " +
            this.getClass().getName().substring("solsanix.components.".length())
        );
        // The blank line separates the log output of successive includes.
        System.out.println();
        return true;
    }

}
