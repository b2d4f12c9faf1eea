package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ResourceBundleModel;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.ComboBox;
import com.meltatra.jato.view.html.ListBox;
import com.meltatra.jato.view.html.Option;
import com.meltatra.jato.view.html.OptionList;
import com.meltatra.jato.view.html.RadioButtonGroup;
import com.meltatra.jato.view.html.StaticTextField;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;

/**
 * <b>E0142 </b> is an example that illustrates the use
 * of internationalization using resource bundles.
 *
 */
public class E0142ViewBean extends ViewBeanBase {
    /** Page Name */
    public static final String PAGE_NAME = "E0142";

    /** Default JSP URL */
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0142.jsp";

    /** Qualified name of the resource bundle */
    public static final String BUNDLE_NAME = "solsanix.module1.TestBundle";

    /** Child display field names */
    public static final String CHILD_TEXTBOX1 = "TextBox1";
    public static final String CHILD_STATICTEXT1 = "StaticText1";
    public static final String CHILD_COMBOBOX1 = "ComboBox1";
    public static final String CHILD_RADIOBUTTON1 = "RadioButton1";
    public static final String CHILD_LISTBOX1 = "ListBox1";
    public static final String CHILD_LANGUAGE_COMBOBOX = "languageComboBox";
    public static final String CHILD_BUTTON1 = "Button1";

    /** Language options for the language select list */
    private static final String ENGLISH = "en";
    private static final String FRENCH = "fr";
    private static final String ITALIAN = "it";
    private static OptionList languageOptions = new OptionList(
        new String [] {"English", "Fran\u00e7ais", "Italiano"},
        new String [] {"en", "fr", "it"}
    );

    /** The resource bundle supporting the view */
    private ResourceBundleModel rbModel = null;

    /** The options in the comboboxes */
    private OptionList options = new OptionList();

    /** The current language */
    private String currLanguage = ENGLISH;

    /**
     *  Constructs a E0142ViewBean object
     */
    public E0142ViewBean() {
        super(PAGE_NAME);

        // Here's how to get the JSP to the request handler
        // and out to the browser.
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }

    /**
     * Registers the child views with this view bean.
     */
    protected void registerChildren() {
        registerChild(CHILD_TEXTBOX1, TextField.class);

        registerChild(CHILD_STATICTEXT1, StaticTextField.class);
        registerChild(CHILD_COMBOBOX1, ComboBox.class);
        registerChild(CHILD_RADIOBUTTON1, RadioButtonGroup.class);
        registerChild(CHILD_LISTBOX1, ListBox.class);

        registerChild(CHILD_BUTTON1, Button.class);
        registerChild(CHILD_LANGUAGE_COMBOBOX, ListBox.class);
    }

    /**
     * Instantiates the child views as they are referenced.
     * This method is called the first time a JSP page evaluates
     * a reference to a view.
     * @param name the name of the requested view
     */
    protected View createChild(String name) {
        View child = null;

        if (name.equals(CHILD_TEXTBOX1)) {
            // The field name "key1" ties this field to an entry in the resource bundle model
            // rather than to a literal value.
            child = new TextField(this, getResourceBundleModel(), CHILD_TEXTBOX1,
                "key1", "", null);
            return child;
        }

        if (name.equals(CHILD_STATICTEXT1)) {
            child = new StaticTextField(this, getResourceBundleModel(),
                CHILD_STATICTEXT1, "key2", "Arbitrary text here", null);
            return child;
        }

        if (name.equals(CHILD_COMBOBOX1)) {
            // ComboBox1, RadioButton1 and ListBox1 share the one options instance, so options
            // added in reloadOptions appear in all three.
            child = new ComboBox(this, getResourceBundleModel(), CHILD_COMBOBOX1,
                "key4", "1", null);
            ((ComboBox) child).setLabelForNoneSelected("None Selected");
            ((ComboBox) child).setOptions(options);
            return child;
        }

        if (name.equals(CHILD_RADIOBUTTON1)) {
            child = new RadioButtonGroup(this, getResourceBundleModel(),
                CHILD_RADIOBUTTON1, "key5", "2", null);
            ((RadioButtonGroup) child).setLabelForNoneSelected("None Selected");
            ((RadioButtonGroup) child).setOptions(options);
            return child;
        }

        if (name.equals(CHILD_LISTBOX1)) {
            child = new ListBox(this, getResourceBundleModel(), CHILD_LISTBOX1,
                "key6", "3", null);
            ((ListBox) child).setLabelForNoneSelected("None Selected");
            ((ListBox) child).setOptions(options);
            ((ListBox) child).setMultiSelect(false);
            return child;
        }

        if (name.equals(CHILD_LANGUAGE_COMBOBOX)) {
            // The language selector is not bound to the bundle. Its labels are fixed names in each
            // language, and it starts at English.
            child = new ComboBox(this, CHILD_LANGUAGE_COMBOBOX, ENGLISH);
            ((ListBox) child).setOptions(languageOptions);
            ((ListBox) child).setMultiSelect(false);
            return child;
        }

        if (name.equals(CHILD_BUTTON1)) {
            child = new Button(this, getResourceBundleModel(),
                CHILD_BUTTON1, "key7", "", null);
            return child;
        }
        // Names that were not registered above produce no child.
        return null;
    }

    /**
     * Handles the Button button request. Forwards back to
     * the default JSP that is associated with the view bean.
     * @param event a request invocation event
     * @exception ServletException if there is a servlet exception
     * @exception IOException if there is an I/O exception
     */
    public void handleButton1Request(RequestInvocationEvent event)
         throws ServletException, IOException {
        // gets the language from the comboBox
        currLanguage = (String) getDisplayFieldValue(CHILD_LANGUAGE_COMBOBOX);
        // The chosen language is stored before forwarding, so the display that follows loads the
        // matching bundle and JSP.
        forwardTo();
    }

    /**
     * This method is called automatically before the display of
     * the JSP page begins. This callback method is a convenient place
     * to set display field values.
     * @param event a display event
     */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        Locale locale = null;

        if (ENGLISH.equals(currLanguage)) {
            locale = Locale.ENGLISH;
        } else if (FRENCH.equals(currLanguage)) {
            locale = Locale.FRENCH;
        } else if (ITALIAN.equals(currLanguage)) {
            locale = Locale.ITALIAN;
        }

        // The bundle must be loaded before reloadOptions, because that method reads its labels
        // from this bundle.
        getResourceBundleModel().loadBundle(BUNDLE_NAME, locale);
        reloadOptions();
        // Puts the current language back into the selector so the page shows the language it was
        // rendered in.
        setDisplayFieldValue(CHILD_LANGUAGE_COMBOBOX, currLanguage);
    }

    /**
     * Fills the options with content from the resource bundle
     */
    public void reloadOptions() {
        // This relies on beginDisplay having loaded the bundle. ResourceBundle.getString throws
        // MissingResourceException if any of these keys is absent.
        ResourceBundle rb = getResourceBundleModel().getResourceBundle();

        // Get the localized labels in the options of the comboBoxes
        options.add(new Option(rb.getString("option1Label"), rb.getString("option1")));
        options.add(new Option(rb.getString("option2Label"), rb.getString("option2")));
        options.add(new Option(rb.getString("option3Label"), rb.getString("option3")));

        // Get the localized label for "none selected" in the comboBox
        getComboBox1().setLabelForNoneSelected(rb.getString("optionNone"));
        getRadioButton1().setLabelForNoneSelected(rb.getString("optionNone"));
        getListBox1().setLabelForNoneSelected(rb.getString("optionNone"));
    }

    /**
     * Determines and returns the display URL for the JSP page
     * based on the locale.  This method checks to see if the
     * JSP file exists for this locale and default to the default
     * JSP file (in this case: E0142.jsp) if it doesn't exist.
     */
    public String getDisplayURL() {
        // The URL is rebuilt on every call from the default, so a language switch is never
        // compounded onto an earlier localized name.
        String url = getDefaultDisplayURL();

        // Only the three supported codes get a localized lookup; any other value keeps the default
        // URL unchanged.
        if (!ENGLISH.equals(currLanguage) && !FRENCH.equals(currLanguage)
                && !ITALIAN.equals(currLanguage)) {
            return url;
        }

        // Now determine if there is a JSP (based on
        // the default JSP) specifically for this locale.
        url = url.substring(0, url.length() - 4);
        // With the four-character ".jsp" removed, the language code is appended as a suffix. For
        // example, "/solsanix/module1/E0142.jsp" with "fr" becomes
        // "/solsanix/module1/E0142_fr.jsp".
        url += ("_" + currLanguage + ".jsp");

        // Check to see if the localized JSP exists.
        // If it doesn't use the default.

        InputStream testStream = getRequestContext().getServletContext().
            getResourceAsStream(url);
        // getResourceAsStream returns null when no resource exists at the path, so a missing
        // localized JSP falls back to the default page.
        if (testStream == null) {
            url = getDefaultDisplayURL();
        } else { //close it
            try {
                // The stream is opened only to test that the file exists. It is closed here, and a
                // failure to close is ignored because the URL is already decided.
                testStream.close();
            } catch (Exception e) {
            }
        }
        return url;
    }

    /**
     * Returns the child display field.
     * @return comboBox1
     */
    public ComboBox getComboBox1() {
        // The child is created through createChild the first time it is referenced.
        return (ComboBox) getChild(CHILD_COMBOBOX1);
    }

    /**
     * Returns the child display field.
     * @return radioButton
     */
    public RadioButtonGroup getRadioButton1() {
        return (RadioButtonGroup) getChild(CHILD_RADIOBUTTON1);
    }

    /**
     * Returns the child display field.
     * @return listBox
     */
    public ListBox getListBox1() {
        return (ListBox) getChild(CHILD_LISTBOX1);
    }

    /**
     * Returns the resource associated with the view.
     * @return the resource model
     */
    public ResourceBundleModel getResourceBundleModel() {
        // The model is looked up once per view bean and cached, so every child and beginDisplay
        // share the same bundle model.
        if (rbModel == null) {
            rbModel = (ResourceBundleModel) getModel(ResourceBundleModel.class);
        }
        return rbModel;
    }
}
