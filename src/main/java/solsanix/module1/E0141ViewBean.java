package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.ComboBox;
import com.meltatra.jato.view.html.ListBox;
import com.meltatra.jato.view.html.OptionList;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;

/**
 * Switches language by picking a per-language JSP instead of a resource bundle.
 */
public class E0141ViewBean extends ViewBeanBase {
	public static final String PAGE_NAME = "E0141";
	public static final String DEFAULT_DISPLAY_URL = 
			"/solsanix/module1/E0141.jsp";
	
	public static final String CHILD_LANGUAGE_COMBOBOX = "languageComboBox";
	public static final String CHILD_BUTTON1 = "Button1";

	private static final String ENGLISH = "en";
	private static final String FRENCH = "fr";
	private static final String ITALIAN = "it";
	private static final String SPANISH = "es";

	/**
	 * The values must be the codes accepted by isSupportedLanguage, or the choice falls back to
	 * the default JSP.
	 */
	private static OptionList languageOptions = new OptionList(
		new String[]{"English", "Fran\u00e7ais", "Italiano","Espa\u00f1ol"},	
		new String[]{"en", "fr", "it", "es"});

	private String currLanguage = ENGLISH;						// default is English

	public E0141ViewBean() {
		super(PAGE_NAME);	
		
		setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
		
		registerChildren();
	}
	
	protected void registerChildren() {
		registerChild(CHILD_LANGUAGE_COMBOBOX, ComboBox.class);		
		registerChild(CHILD_BUTTON1, Button.class);
	}
	
	protected View createChild(String name) {
		if (name.equals(CHILD_LANGUAGE_COMBOBOX)) {
			ListBox child = new ComboBox(this,
					name,
					ENGLISH);

				child.setOptions(languageOptions);
				return child;
		} else if (name.equals(CHILD_BUTTON1)) {
			Button child = new Button(this,
			name,
			"Change");
			return child;
		}
		return null;
	} 
	
	/**
	 * Derives the JSP name from the language code and falls back to the default page if that file
	 * is absent. Example: "/solsanix/module1/E0141.jsp" with "fr" becomes
	 * "/solsanix/module1/E0141_fr.jsp".
	 */
	public String getDisplayURL() {
		
		String url = getDefaultDisplayURL();
		// Null or unlisted codes skip the lookup. Calling equals on the constants makes null safe
		// to pass.
		if (!isSupportedLanguage(currLanguage)) {
			return url;
		}
		// Drops the last four characters, so the default URL must end in ".jsp".
		url = url.substring(0, url.length() - 4);
		url = url + "_" + currLanguage + ".jsp";
		
		// If specialized JSP for current language, return it's path
		// Otherwise, return default JSP
		InputStream testStream = getRequestContext().getServletContext()
				.getResourceAsStream(url);
		// The stream is opened only to test whether the file exists. It is closed at once, and
		// close errors are ignored.
		if (testStream == null) {
			url = getDefaultDisplayURL();
		} else {
			try {	
				testStream.close();
			} catch (Exception e) {}
		}
		
		return url;
	}

	private static boolean isSupportedLanguage(String language) {
		return ENGLISH.equals(language) || FRENCH.equals(language)
				|| ITALIAN.equals(language) || SPANISH.equals(language);
	}

	public void handleButton1Request(RequestInvocationEvent event)	
			throws ServletException, IOException {
		
		// retrieve value from language popup list
		currLanguage =
		 (String)getDisplayFieldValue(CHILD_LANGUAGE_COMBOBOX); 

		// forward to this same page (E0141.jsp) 
		// to ensure userinterface is refreshed
		forwardTo();
	}
	
}
