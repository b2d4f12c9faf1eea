/*
 * Page E0108 shows four text fields, two buttons, two links and a display field, each with a fixed
 * default value, plus a field that lists the request's parameters. Before the page is displayed,
 * beginDisplay fills that diagnostics field with what Diagnostics.dumpRequestParameters writes for
 * the current request. Each button and link handler prints its own name to standard output, then
 * calls forwardTo() so that this page renders again. The page's diagnostics then show the
 * parameters that the submit or link click sent.
 */
package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.DisplayFieldImpl;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.TextField;

import javax.servlet.ServletRequest;

import solsanix.util.Diagnostics;

/**
 * Page E0108: text fields, buttons and links with request parameter diagnostics
 */
public class E0108ViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "E0108";
    /**
     * Resolves to "/solsanix/module1/E0108.jsp".
     */
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/" + PAGE_NAME + ".jsp";

    /**
     * Constructor function
     */
    public E0108ViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }


    public static final String CHILD_TEXT1 = "text1";
    public static final String CHILD_TEXT2 = "text2";
    public static final String CHILD_TEXT3 = "text3";
    public static final String CHILD_TEXT4 = "text4";
    public static final String CHILD_DISPLAY1 = "displayField1";
    public static final String CHILD_BUTTON1 = "button1";
    public static final String CHILD_BUTTON2 = "button2";
    public static final String CHILD_HREF1 = "href1";
    public static final String CHILD_HREF2 = "href2";
    /**
     * This field starts empty; its content comes only from beginDisplay.
     */
    public static final String CHILD_DIAGNOSTICS = "diagnosticInfo"; // display field w/ msg

    /**
     * Register children.
     */
    protected void registerChildren() {
        registerChild(CHILD_TEXT1, TextField.class);
        registerChild(CHILD_TEXT2, TextField.class);
        registerChild(CHILD_TEXT3, TextField.class);
        registerChild(CHILD_TEXT4, TextField.class);
        registerChild(CHILD_BUTTON1, Button.class);
        registerChild(CHILD_BUTTON2, Button.class);
        registerChild(CHILD_HREF1, HREF.class);
        registerChild(CHILD_HREF2, HREF.class);
        // Both display fields are registered under the DisplayField interface, while createChild
        // builds each of them as a DisplayFieldImpl.
        registerChild(CHILD_DISPLAY1, DisplayField.class);
        registerChild(CHILD_DIAGNOSTICS, DisplayField.class);

    }

    /**
     * Create child.
     */
    protected View createChild(String name) {
        // The names are checked in turn and the first match returns. A name matching none of the
        // constants falls through to null.
        if (name.equals(CHILD_TEXT1)) {
            TextField child = new TextField(this, CHILD_TEXT1, "textfield1's JATO value");
            return child;
        }
        if (name.equals(CHILD_TEXT2)) {
            TextField child = new TextField(this, CHILD_TEXT2, "textfield2's JATO value");
            return child;
        }
        if (name.equals(CHILD_TEXT3)) {
            TextField child = new TextField(this, CHILD_TEXT3, "textfield3's JATO value");
            return child;
        }
        if (name.equals(CHILD_TEXT4)) {
            TextField child = new TextField(this, CHILD_TEXT4, "textfield4's JATO value");
            return child;
        }
        if (name.equals(CHILD_DISPLAY1)) {
            DisplayField child = new DisplayFieldImpl(this,CHILD_DISPLAY1,"displayField1's JATO Value");
            return child;
        }
        if (name.equals(CHILD_BUTTON1)) {
            Button child = new Button(this, CHILD_BUTTON1, "button1's JATO Value");
            return child;
        }
        if (name.equals(CHILD_BUTTON2)) {
            Button child = new Button(this, CHILD_BUTTON2, "button2's JATO Value");
            return child;
        }
        if (name.equals(CHILD_HREF1)) {
            HREF child = new HREF(this, CHILD_HREF1, "href1's JATO Value");
            return child;
        }
        if (name.equals(CHILD_HREF2)) {
            HREF child = new HREF(this, CHILD_HREF2, "href2's JATO Value");
            return child;
        }
        if (name.equals(CHILD_DIAGNOSTICS)) {
        	// The empty default is replaced by the parameter dump in beginDisplay.
        	DisplayField child = new DisplayFieldImpl(this, CHILD_DIAGNOSTICS, "");
        	return child;
        }
        
        return null;
    }

    public void beginDisplay(DisplayEvent event) throws ModelControlException {
		// A fresh buffer is made for each display, so the text from one request never carries over
		// into the next.
		NonSyncStringBuffer diagnostics = new NonSyncStringBuffer();
		ServletRequest request = getRequestContext().getRequest();
    	// The parameters of the request being answered, such as those posted by a button1 submit
    	// or sent by an href1 link, are appended to the buffer.
    	Diagnostics.dumpRequestParameters(request, diagnostics);
    	// The buffer object itself becomes the value of diagnosticInfo.
    	setDisplayFieldValue(CHILD_DIAGNOSTICS, diagnostics);
    }

    /**
     * Request handling implementation
     */
    public void handleButton1Request(RequestInvocationEvent event) {
        // The leading blank lines set this handler's message apart in the console output.
        System.out.println("\n\nIn handleButton1Request");
        // Forwarding back to this page displays it again, so beginDisplay lists this request's
        // parameters.
        forwardTo();
    }

    /**
     * Request handling implementation
     */
    public void handleButton2Request(RequestInvocationEvent event) {
        // This follows the same pattern as handleButton1Request for button2: log the name, then
        // redisplay the page.
        System.out.println("\n\nIn handleButton2Request");
        forwardTo();
    }

    /**
     * Request handling implementation
     */
    public void handleHref1Request(RequestInvocationEvent event) {
        // This is the same log-and-forward step for the first link.
        System.out.println("\n\nIn handleHref1Request");
        forwardTo();
    }

    /**
     * Request handling implementation
     */
    public void handleHref2Request(RequestInvocationEvent event) {
        // This is the same log-and-forward step for the second link.
        System.out.println("\n\nIn handleHref2Request");
        forwardTo();
    }
    
}
