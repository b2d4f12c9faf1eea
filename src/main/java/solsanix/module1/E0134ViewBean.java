/*
 * Shows a page with two static text children, each given a fixed message naming pagelet A or B, so
 * the JSP can place them in separate regions.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.html.StaticTextField;

public class E0134ViewBean extends ViewBeanBase {
	public static final String PAGE_NAME = "E0134";
	public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0134.jsp";

	public static final String CHILD_MESSAGE1 = "message1";
	public static final String CHILD_MESSAGE2 = "message2";

/**
	Constructor
*/
	public E0134ViewBean()
	{
		super(PAGE_NAME);

		setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
		registerChildren();

	}

	protected void registerChildren() {
		registerChild(CHILD_MESSAGE1, StaticTextField.class);
		registerChild(CHILD_MESSAGE2, StaticTextField.class);
	}
	
	/**
	 * Each registered name gets its own fixed text; an unrecognized name yields null.
	 */
	protected View createChild(String name) {
		if (name.equals(CHILD_MESSAGE1)) {
			StaticTextField child = new StaticTextField(this,
					name, "This message appears in pagelet A");
			return child;
		} else if (name.equals(CHILD_MESSAGE2)) {
			StaticTextField child = new StaticTextField(this,
					name, "This message appears in pagelet B");
			return child;
		} 
		
		return null;
	}	
}
