/*
 * Binds a per-session User bean to form fields. getUserBean fetches or creates the "user" session
 * attribute, getUserModel wraps it once in a BeanAdapterModel, and createChild binds each display
 * field to that model by child name. On submit, handleSubmitRequest puts the bean in the session
 * again, reports it through appMessage and forwards back to this page.
 */
package solsanix.module1;

import com.meltatra.jato.model.BeanAdapterModel;
import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.CheckBox;
import com.meltatra.jato.view.html.ListBox;
import com.meltatra.jato.view.html.OptionList;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;

/**
 * Binds the fields of a session-held user bean to display fields
 * through a bean adapter model.
 *
 */
public class E0150ViewBean extends ViewBeanBase {
    /** Default display URL for this ViewBean */
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0150.jsp";
    /** Name of this ViewBean */
    public static final String PAGE_NAME = "E0150";
    /** Fields in the ViewBean */
    public static final String CHILD_FIRSTNAME = "firstName";
    public static final String CHILD_LASTNAME = "lastName";
    public static final String CHILD_AGE = "age";
    public static final String CHILD_MARRIED = "married";
    public static final String CHILD_INTERESTS = "interests";
    public static final String CHILD_SUBMIT = "submit";
    /** Interest options */
    private static OptionList interestOptions = new OptionList(
        new String [] {"Animal Husbandry", "Carpentry", "Programming"},
        new String [] {"Animal Husbandry", "Carpentry", "Programming"}
    );
    /** The User Model */
    private Model userModel;

    /**
     * The E0150ViewBean constructor
     */
    public E0150ViewBean() {
        // Delegates so that the no-argument form registers under PAGE_NAME with the same default
        // URL and children.
        this(PAGE_NAME);
    }

    /**
     * The E0150ViewBean constructor
     */
    public E0150ViewBean(String pageName) {
        super(pageName);
        // Set the proper default URL based on page JSP name
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        // register the child definitions
        registerChildren();
    }

    /**
     * Each name registered here must have a matching branch in createChild, which returns null for
     * any name it does not know.
     */
    protected void registerChildren() {
        // Register the display fields bound to the user bean
        registerChild(CHILD_FIRSTNAME, TextField.class);
        registerChild(CHILD_LASTNAME, TextField.class);
        registerChild(CHILD_AGE, TextField.class);
        registerChild(CHILD_MARRIED, CheckBox.class);
        registerChild(CHILD_INTERESTS, ListBox.class);
        // Submit Button of page
        registerChild(CHILD_SUBMIT, Button.class);
    }

    protected View createChild(String name) {
        View child = null;
        if(name.equals(CHILD_FIRSTNAME)) {
            child = new TextField(this, getUserModel(), CHILD_FIRSTNAME, null);
            return child;
        }
        if(name.equals(CHILD_LASTNAME)) {
            child = new TextField(this, getUserModel(), CHILD_LASTNAME, null);
            return child;
        }
        if(name.equals(CHILD_AGE)) {
            child = new TextField(this, getUserModel(), CHILD_AGE, null);
            return child;
        }
        if(name.equals(CHILD_MARRIED)) {
            child = new CheckBox(this, getUserModel(), CHILD_MARRIED, "true", "false", false);
            return child;
        }
        if(name.equals(CHILD_INTERESTS)) {
            // Interests allow several selections from the shared static option list, whose labels
            // and values are identical, so a chosen value is the same as its displayed text.
            child = new ListBox(this, getUserModel(), CHILD_INTERESTS, null);
            ((ListBox)child).setOptions(interestOptions);
            ((ListBox)child).setMultiSelect(true);
            ((ListBox)child).setLabelForNoneSelected("None");
            return child;
        }
        if(name.equals(CHILD_SUBMIT)) {
            // The button is the only child not bound to the user model; its value is the fixed
            // label "Submit".
            child = new Button(this, CHILD_SUBMIT, "Submit");
            return child;
        }
        return null;
    }

    public void handleSubmitRequest(RequestInvocationEvent event)
        throws ServletException, IOException {
        HttpSession session = getRequestContext().getRequest().getSession();
        // This stores the same object that getUserBean returned, so the attribute is present even
        // if it was removed earlier in the request.
        session.setAttribute("user", getUserBean());
        // The second getUserBean call reads the session attribute just set, so it reports the same
        // bean.
        appMessage("User bean: " + getUserBean());
        forwardTo();
    }

    protected Object getUserBean() {
        HttpSession session = getRequestContext().getRequest().getSession();
        Object result = session.getAttribute("user");
        // The first call in a session creates an empty User and stores it, so later calls and the
        // model share that one instance.
        if(result == null){
            result = new User();
            session.setAttribute("user", result);
        }
        return result;
    }

    protected Model getUserModel() {
        // The model is built once per view bean instance; after that it keeps wrapping the first
        // bean even if the session attribute is replaced.
        if(userModel == null) {
            Object bean = getUserBean();
            userModel = new BeanAdapterModel(bean);
        }
        return userModel;
    }
}
