package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.OptionList;
import com.meltatra.jato.view.html.RadioButtonGroup;

import solsanix.components.view.DateView;

import java.util.Date;

/**
 * Overview.
 *
 * <P> This page illustrates how to use a custom child component and how to
 * override the container children protocol to incorporate the new component in
 * a view bean.
 *
 */
public class E0130ViewBean extends ViewBeanBase
{
    public static final String PAGE_NAME            = "E0130";

    /** Default relative url for this page. */
    public static final String DEFAULT_DISPLAY_URL =
         "/solsanix/module1/E0130.jsp";

    public static final String CHILD_DATE                    = "date";
    public static final String CHILD_CHANGE_DATE             = "changeDate";
    public static final String CHILD_DATE_DISPLAY            = "dateDisplay";
    public static final String CHILD_DATE_FORMAT             = "dateFormat";

    /**
     * Labels pair by position with the values "true" and "false". The change handler reads these
     * values back as a boolean through getDisplayFieldBooleanValue.
     */
    private static final OptionList DATE_FORMAT_OPTIONS = new OptionList(
        new String[]{"Month/Day/Year","Day/Month/Year"},
                     new String[]{"true","false"});
    private boolean useMonthDayFormat = true;

    

    /**
     * This is the view bean c'tor that sets the page name and display URL,
     * registers the children and stores the current date in the default model.
     */
    public E0130ViewBean()
    {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();

	// The date is stored under CHILD_DATE because both the date view and the date display read
	// that model field, so each new bean starts with the current time.
	getDefaultModel().setValue(CHILD_DATE, new Date());
    }

    /**
     * Analogous to a servlet's init() method.
     */
    protected void registerChildren()
    {
        registerChild(CHILD_DATE, DateView.class);
        registerChild(CHILD_CHANGE_DATE, Button.class);
        registerChild(CHILD_DATE_FORMAT, RadioButtonGroup.class);
     
    }

    /**
     * Implementation of (view) child instantiation protocol for this view.
     * Any View that is a member of this page should be instantiated in
     * this method.
     *
     * <p> <i>Note:</i> The date view and the date display are bound to the
     * date value in the default model.
     */
    protected View createChild(String name)
    {
    	if (name.equals(CHILD_DATE)){
    		com.meltatra.jato.view.ContainerView child =
    		         new solsanix.components.view.DateView(this,getDefaultModel(),
    		                                   CHILD_DATE,CHILD_DATE);
             return child;
    	}else if(name.equals(CHILD_CHANGE_DATE)){
    		com.meltatra.jato.view.html.Button child =
    	         new com.meltatra.jato.view.html.Button(this,
    	                                               CHILD_CHANGE_DATE,
                                                       "Change Date");
    		return child;
    	}else if(name.equals(CHILD_DATE_DISPLAY)){
    		com.meltatra.jato.view.html.StaticTextField child =
    		 new com.meltatra.jato.view.html.StaticTextField(this,getDefaultModel(),
    		                                   CHILD_DATE_DISPLAY,CHILD_DATE,"",null);
    		    return child;
            
    	}else if(name.equals(CHILD_DATE_FORMAT)){
    		com.meltatra.jato.view.html.RadioButtonGroup child =
    	         new com.meltatra.jato.view.html.RadioButtonGroup(this,
                                                   CHILD_DATE_FORMAT,
                                                   DATE_FORMAT_OPTIONS.getValue(0));
            child.setOptions(DATE_FORMAT_OPTIONS);
            return child;
    	}
        // Names not matched above yield null.
        return null;
    }

    /** This method to access the date field.
        Use this to access the underlying component.
    */
    public DateView getDate()
    {
        return (DateView) getChild(CHILD_DATE);
    }

    /*  Message Handlers */

    /**
     * This method is called by the infrastructure when the
     * <code>changeDate</code> button is invoked.
     *
     * @param evt Request invocation event (ignore for now)
     */
    public void handleChangeDateRequest(RequestInvocationEvent evt)
    {
        if (getDisplayFieldBooleanValue(CHILD_DATE_FORMAT)) {
            // The value of the dateFormat radio group picks the mode, and forwardTo then
            // redisplays this page with the date view in that mode.
            getDate().setDisplayMode(DateView.MONTH_DAY_YEAR);
        } else {
            getDate().setDisplayMode(DateView.DAY_MONTH_YEAR);
        }
        forwardTo();
    }

}
