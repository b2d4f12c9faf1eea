/*
 * Demonstrates localized form controls whose text and values are bound to a ResourceBundleModel.
 * Button1 copies the language picked in the language combo box into currLanguage and redisplays.
 * beginDisplay then maps that code to a Locale, loads the bundle for it, fills the shared option
 * list from bundle keys and replaces each list's "none selected" label. ComboBox1, RadioButton1
 * and ListBox1 hold the same OptionList instance, so filling it once updates all three.
 */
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
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;

public class E0140ViewBean extends ViewBeanBase 
{

	public static final String PAGE_NAME = "E0140";
	public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0140.jsp";
	public static final String BUNDLE_NAME = "solsanix.module1.TestBundle";	

	public static final String CHILD_TEXTBOX1 = "TextBox1";
	public static final String CHILD_STATICTEXT1 = "StaticText1";
	public static final String CHILD_COMBOBOX1 = "ComboBox1";
	public static final String CHILD_RADIOBUTTON1 = "RadioButton1";
	public static final String CHILD_LISTBOX1 = "ListBox1";
	public static final String CHILD_LANGUAGE_COMBOBOX = "languageComboBox";
	public static final String CHILD_BUTTON1 = "Button1";

	private static final String ENGLISH = "en";
	private static final String FRENCH = "fr";
	private static final String ITALIAN = "it";

	/**
	 * Static and shared by all instances. The first array holds display labels and the second
	 * holds values, which match the ENGLISH, FRENCH and ITALIAN codes tested in beginDisplay.
	 */
	private static OptionList languageOptions = new OptionList(
		new String[]{"English", "Fran\u00e7ais", "Italiano"},	
		new String[]{"en", "fr", "it"});

	private ResourceBundleModel rbModel = null;
	/**
	 * Starts empty; only reloadOptions adds entries, and it must run before the three controls
	 * that share it are rendered.
	 */
	private OptionList options = new OptionList();
	/**
	 * Per-instance choice, replaced only by handleButton1Request.
	 */
	private String currLanguage = ENGLISH;						// default is English
	

/**
	Constructor
*/
	public E0140ViewBean()
	{
		super(PAGE_NAME);

		setDefaultDisplayURL(DEFAULT_DISPLAY_URL);

		registerChildren();

	}
	
	protected void registerChildren() 
	{
		registerChild(CHILD_TEXTBOX1, TextField.class);
		registerChild(CHILD_STATICTEXT1, StaticTextField.class);
		registerChild(CHILD_COMBOBOX1, ComboBox.class);
		registerChild(CHILD_RADIOBUTTON1, RadioButtonGroup.class);
		registerChild(CHILD_LISTBOX1, ListBox.class);
		registerChild(CHILD_BUTTON1, Button.class);
		registerChild(CHILD_LANGUAGE_COMBOBOX, ListBox.class);
	}
	
	
	protected View createChild(String name) 
	{
		if (name.equals(CHILD_TEXTBOX1)) 
		{
			// Bound to the bundle model under key1, so its text comes from whichever bundle
			// beginDisplay loaded.
			TextField child = new TextField(this,
			getResourceBundleModel(),
			name,
			"key1",
			"",
			null);
			

			return child;
		} 
		else if (name.equals(CHILD_STATICTEXT1)) 
		{
			StaticTextField child = new StaticTextField(this,
			getResourceBundleModel(),
			name,
			"key2", 
			"Arbitrary text here",
			null);

			return child;
		} 
		else if (name.equals(CHILD_COMBOBOX1)) 
		{
			ComboBox child = new ComboBox(this,
			getResourceBundleModel(),
			name,
			"key4",
			"1",
			null);

			// Placeholder text only; reloadOptions replaces it with the bundle's optionNone string
			// on every display.
			child.setLabelForNoneSelected("None Selected");
			child.setOptions(options);

			return child;
		} 
		else if (name.equals(CHILD_RADIOBUTTON1)) 
		{
			RadioButtonGroup child = new RadioButtonGroup(this,
			getResourceBundleModel(),
			name,
			"key5",
			"2",
			null);

			child.setLabelForNoneSelected("None Selected");
			child.setOptions(options);

			return child;
		} 
		else if (name.equals(CHILD_LISTBOX1)) 
		{
			ListBox child = new ListBox(this,
			getResourceBundleModel(),
			name,
			"key6",
			"3",
			null);

			child.setLabelForNoneSelected("None Selected");
			child.setOptions(options);

			// this element allows only a single selection
			child.setMultiSelect(false);

			return child;
		} 
		else if (name.equals(CHILD_LANGUAGE_COMBOBOX)) 
		{
			// Not bound to the bundle model, so its labels stay the same in every language;
			// beginDisplay writes currLanguage back into it.
			ComboBox child = new ComboBox(this,
			name,
			ENGLISH);

			child.setOptions(languageOptions);
			child.setMultiSelect(false);
			return child;
		} 
		else if (name.equals(CHILD_BUTTON1)) 
		{
			Button child = new Button(this,
			getResourceBundleModel(),
			name,
			"key7",
			"",
			null);
		

			return child;
		} 

		return null;
	}

	/**
	*	Button handling routine
	*/
	public void handleButton1Request(RequestInvocationEvent event)	throws ServletException, IOException
	{
		// retrieve value from language popup list
		currLanguage = (String)getDisplayFieldValue(CHILD_LANGUAGE_COMBOBOX); 

		// forward to this same page (E0140.jsp) to ensure userinterface is refreshed
		forwardTo();
	}
	
	/**
	 * Example: currLanguage "fr" selects Locale.FRENCH, then the bundle for that locale is loaded
	 * before reloadOptions reads from it.
	 */
	public void beginDisplay(DisplayEvent event) throws ModelControlException
	{
		System.out.println("Current langage is [" + currLanguage + "]");

		Locale locale = null;

		// determine locale based on current language
		if(currLanguage.equals(ENGLISH))
		{
			locale = Locale.ENGLISH;
		}
		else if(currLanguage.equals(FRENCH))
		{
			locale = Locale.FRENCH;
		}
		else if(currLanguage.equals(ITALIAN))
		{
			locale = Locale.ITALIAN;
		}


		// load resource bundle based on new locale
		getResourceBundleModel().loadBundle(BUNDLE_NAME, locale);

		// Must follow loadBundle, because reloadOptions reads labels from the bundle just loaded.
		reloadOptions();

		// Keeps the combo box showing the language whose bundle is now in use.
		setDisplayFieldValue(CHILD_LANGUAGE_COMBOBOX, currLanguage);
	}

	/**
	 * Reads the keys option1Label/option1 through option3Label/option3 and optionNone.
	 * ResourceBundle.getString throws MissingResourceException if any key is absent from the
	 * loaded bundle.
	 */
	public void reloadOptions()
	{
		// retrieve resource bundle from resource bundle model
		ResourceBundle rb = getResourceBundleModel().getResourceBundle();

		// put values from resource bundle into options
		options.add(new Option(rb.getString("option1Label"), rb.getString("option1")));
		options.add(new Option(rb.getString("option2Label"), rb.getString("option2")));
		options.add(new Option(rb.getString("option3Label"), rb.getString("option3")));


		// set "None Selected" label of popup lists
		getComboBox1().setLabelForNoneSelected(rb.getString("optionNone"));
		getRadioButton1().setLabelForNoneSelected(rb.getString("optionNone"));
		getListBox1().setLabelForNoneSelected(rb.getString("optionNone"));
	}

	/**
		Get ComboBox1
	*/
	public ComboBox getComboBox1()
	{
		return (ComboBox)getChild(CHILD_COMBOBOX1);
	}

	/**
		Get RadioButton1
	*/
	public RadioButtonGroup getRadioButton1()
	{
		return (RadioButtonGroup)getChild(CHILD_RADIOBUTTON1);
	}

	/**
		Get ListBox1
	*/
	public ListBox getListBox1()
	{
		return (ListBox)getChild(CHILD_LISTBOX1);
	}

	/**
	 * Fetches the model on the first call and caches it in rbModel, so every child and
	 * beginDisplay use the same instance.
	 */
	public ResourceBundleModel getResourceBundleModel()
	{
		if(rbModel == null)
			rbModel = (ResourceBundleModel)getModel(ResourceBundleModel.class);

		return rbModel;
	}		
}
