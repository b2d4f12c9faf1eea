/*
 * Page E0107 keeps a string in the page session attribute "foo" and shows both its current and
 * previous value. The constructor puts "0" into "foo" only when it has no value. When CurrentValue
 * is displayed, its handler copies "foo" into that field. When Button1 is submitted, its handler
 * copies the old "foo" into PreviousValue, stores the NewValue text as the new "foo", and displays
 * the page again.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.StaticTextField;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Page E0107: keeps a value in the page session attribute "foo"
 */
public class E0107ViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "E0107";
    /**
     * Resolves to "/solsanix/module1/E0107.jsp".
     */
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/" + PAGE_NAME + ".jsp";
    
    /**
     * Constructor function. It invokes the registerChildren() function
     * and initializes the page session attribute.
     */
    public E0107ViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
        // This runs after the children are registered. A non-null value such as "7" is kept as is,
        // and only a missing value is replaced by "0".
        if (this.getPageSessionAttribute("foo") == null)
            this.setPageSessionAttribute("foo", "0");
    }

    /**
     * Children
     */
    public static final String CHILD_NEW_VALUE = "NewValue";        // a textfield
    public static final String CHILD_CURRENT_VALUE = "CurrentValue";// a static textfield
    public static final String CHILD_PREVIOUS_VALUE = "PreviousValue";  // a static textfield
    public static final String CHILD_BUTTON1 = "Button1";

    /**
     * Register children.
     */
    protected void registerChildren() {
        registerChild(CHILD_NEW_VALUE, TextField.class);
        registerChild(CHILD_CURRENT_VALUE, StaticTextField.class);
        registerChild(CHILD_PREVIOUS_VALUE, StaticTextField.class);
        registerChild(CHILD_BUTTON1, Button.class);
    }

    /**
     * Create child.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_NEW_VALUE)) {
            // The initial text in the input field is "-1".
            TextField child = new TextField(this, CHILD_NEW_VALUE, "-1");
            return child;
        } else if (name.equals(CHILD_PREVIOUS_VALUE)) {
            // Both static fields show "[none]" until a handler sets their value.
            StaticTextField child = new StaticTextField(this, CHILD_PREVIOUS_VALUE, "[none]");
            return child;
        } else if (name.equals(CHILD_CURRENT_VALUE)) {
            StaticTextField child = new StaticTextField(this, CHILD_CURRENT_VALUE, "[none]");
            return child;
        } else if (name.equals(CHILD_BUTTON1)) {
            Button child = new Button(this, CHILD_BUTTON1, "Set Value");
            return child;
        }

        return null;
    }

    /**
     * Transfers the page session attribute to the current value display field.
     */
    public boolean beginCurrentValueDisplay(ChildDisplayEvent event) {
        // The attribute is read at display time, so a value stored earlier in the same request by
        // handleButton1Request is already shown.
        this.setDisplayFieldValue(CHILD_CURRENT_VALUE, this.getPageSessionAttribute("foo"));        
        return true;
    }

    /**
     * Request handling implementation
     */
    public void handleButton1Request(RequestInvocationEvent event) throws ServletException, IOException {
        // Order matters: "foo" is read before it is overwritten. For example, with "foo" = "0" and
        // NewValue "5", PreviousValue shows "0" and, after the forward, CurrentValue shows "5".
        this.setDisplayFieldValue(CHILD_PREVIOUS_VALUE, this.getPageSessionAttribute("foo"));    
        this.setPageSessionAttribute("foo", getDisplayFieldStringValue(CHILD_NEW_VALUE));
        forwardTo();
    }
}
