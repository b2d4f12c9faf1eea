package solsanix.module1;

import com.meltatra.jato.util.TypeConverter;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.StaticTextField;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * ViewBean class for View AddValues
 * 
 */
public class AddValuesViewBean extends ViewBeanBase
{
	public static final String PAGE_NAME = "AddValues";
	public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/AddValues.jsp";
	public static final String CHILD_VALUE1 = "Value1";
	public static final String CHILD_VALUE2 = "Value2";
	public static final String CHILD_RESULT = "Result";
	public static final String CHILD_MESSAGE = "Message";
	public static final String CHILD_BUTTON1 = "Button1";

	/**
	 * Constructor for AddValuesViewBean
	 */
	public AddValuesViewBean()
	{
		super(PAGE_NAME);
		
		setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
		
		registerChildren();
		
	}
	
	/**
	 * Registers JATO child view objects in this page.
	 */
	protected void registerChildren()
	{
		registerChild(CHILD_VALUE1, TextField.class);
		registerChild(CHILD_VALUE2, TextField.class);
		registerChild(CHILD_RESULT, StaticTextField.class);
		registerChild(CHILD_MESSAGE, StaticTextField.class);
		registerChild(CHILD_BUTTON1, Button.class);
	}
	
	/**
	 * Creates JATO View object and Model object for JATO View type View.
	 * This methods is called when the JATO framework needs a View object 
	 * (including Model) instance at runtime. You need to 'construct' the 
	 * View instance with associated Model instance and return it, or you 
	 * can return null if a View object is not needed.
	 */
	protected View createChild(String name)
	{
		if (name.equals(CHILD_VALUE1))
		{
			// The third argument is the initial value, so a first visit shows 33 and 67 ready to
			// add.
			TextField child = new TextField(this, 
								CHILD_VALUE1, 
								"33");
			return child;
		}
		else
		if (name.equals(CHILD_VALUE2))
		{
			TextField child = new TextField(this, 
								CHILD_VALUE2, 
								"67");
			return child;
		}
		else
		if (name.equals(CHILD_RESULT))
		{
			StaticTextField child = new StaticTextField(this, 
								CHILD_RESULT, 
								"");
			return child;
		}
		else
		if (name.equals(CHILD_MESSAGE))
		{
			StaticTextField child = new StaticTextField(this, 
								CHILD_MESSAGE, 
								"");
			return child;
		}
		else
		if (name.equals(CHILD_BUTTON1))
		{
			Button child = new Button(this, 
								CHILD_BUTTON1, 
								"Add the Values");
			return child;
		}
		else
		return null;
	}
	
	/**
	 * Adds the two values and redisplays the page when the Add the Values button is clicked.
	 */
	public void handleButton1Request(RequestInvocationEvent event)
		throws ServletException, IOException
	{
		try {
			float val1 = TypeConverter.asFloat(getDisplayFieldValue(CHILD_VALUE1));
			float val2 = TypeConverter.asFloat(getDisplayFieldValue(CHILD_VALUE2));
			// Float addition of the two fields; with the initial values 33 and 67 the result shows
			// as 100.0.
			setDisplayFieldValue(CHILD_RESULT, new Float(val1+val2));
		} catch (NumberFormatException ex) {
			// Thrown when either field does not parse as a number; the result is blanked and a
			// message is shown in place of a sum.
			setDisplayFieldValue(CHILD_RESULT, "");
			setDisplayFieldValue(CHILD_MESSAGE, "Please enter a valid number");
		}
		// Redisplays this same page after both success and failure, so the entered values and the
		// result or message render together.
		forwardTo();
	}
}
