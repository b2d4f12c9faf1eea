package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildContentDisplayEvent;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.OptionList;
import com.meltatra.jato.view.html.RadioButtonGroup;
import com.meltatra.jato.view.html.StaticTextField;

import solsanix.components.view.StylizedDateView;

import java.io.IOException;
import java.util.Date;

import javax.servlet.ServletException;

/**
 * Overview.
 *
 * <P>
 * This page illustrates (1) the container children protocol by create a
 * composite child component and (2) using the child display methods.
 *
 */
public class E0132ViewBean extends ViewBeanBase
{
    public static final String PAGE_NAME            = "E0132";

    /** Default relative url for this page. */
    public static final String DEFAULT_DISPLAY_URL =
         "/solsanix/module1/E0132.jsp";

    public static final String CHILD_DATE1                      = "date1";
    public static final String CHILD_DATE2                      = "date2";
    public static final String CHILD_CHANGE_DATE                = "changeDate";
    public static final String CHILD_DATE1_DISPLAY              = "date1Display";
    public static final String CHILD_DATE2_DISPLAY              = "date2Display";
    public static final String CHILD_DATE_FORMAT                = "dateFormat";

    /** display options */
    private static final OptionList DATE_FORMAT_OPTIONS = new OptionList(
        new String[]{"Month/Day/Year","Day/Month/Year"},
                     new String[]{"true","false"});
    private boolean useMonthDayFormat = true;

    

    /**
     * This is the view bean c'tor that sets the page name and display URL,
     * registers the children and stores the current date twice in the
     * default model.
     */
    public E0132ViewBean()
    {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();

        // Each date view and its display read their own model field, so these keys must match the
        // binding names used in createChild.
        getDefaultModel().setValue(CHILD_DATE1,new Date());
        getDefaultModel().setValue(CHILD_DATE2,new Date());
    }

    /**
     * Analogous to a servlet's init() method.
     */
    protected void registerChildren()
    {
        registerChild(CHILD_DATE1, StylizedDateView.class);
        registerChild(CHILD_DATE2, StylizedDateView.class);
        registerChild(CHILD_DATE1_DISPLAY, StaticTextField.class);
        registerChild(CHILD_DATE2_DISPLAY, StaticTextField.class);
        registerChild(CHILD_CHANGE_DATE, Button.class);
        registerChild(CHILD_DATE_FORMAT, RadioButtonGroup.class);
    }

    /**
     * Implementation of (view) child instantiation protocol for this view.
     * Any View that is a member of this page should be instantiated in
     * this method.
     *
     * <p> <i>Note:</i> The date views and the date displays are bound to the
     * date values in the default model.
     */
    protected View createChild(String name)
    {
    	    if (name.equals(CHILD_DATE1)){
    		    solsanix.components.view.StylizedDateView child =
                     new solsanix.components.view.StylizedDateView(this,
                                                       getDefaultModel(),
                                              CHILD_DATE1,CHILD_DATE1);
                return child;
    	    }else if(name.equals(CHILD_DATE2)){
    	    	    solsanix.components.view.StylizedDateView child =
                     new solsanix.components.view.StylizedDateView(this,
                                                       getDefaultModel(),
                                              CHILD_DATE2,CHILD_DATE2);
                return child;
    	    }else if(name.equals(CHILD_CHANGE_DATE)){
    	    	    com.meltatra.jato.view.html.Button child =
                     new com.meltatra.jato.view.html.Button(this,
                                                 CHILD_CHANGE_DATE,
                                                 "Change Date");
                return child;
    	    
    	    }else if(name.equals(CHILD_DATE1_DISPLAY)){
    	    	    com.meltatra.jato.view.html.StaticTextField child =
                     new com.meltatra.jato.view.html.StaticTextField(this,
                                               getDefaultModel(),
                                               CHILD_DATE1_DISPLAY,CHILD_DATE1,"",null);
            return child;
            
    	    }else if(name.equals(CHILD_DATE2_DISPLAY)){
    	    	    com.meltatra.jato.view.html.StaticTextField child =
                     new com.meltatra.jato.view.html.StaticTextField(this,
                                               getDefaultModel(),
                                               CHILD_DATE2_DISPLAY,CHILD_DATE2,"",null);
            return child;
            
    	    }else if(name.equals(CHILD_DATE_FORMAT)){
    	        com.meltatra.jato.view.html.RadioButtonGroup child = new com.meltatra.jato.view.html.RadioButtonGroup(this,
                                                   CHILD_DATE_FORMAT,
                                                   DATE_FORMAT_OPTIONS.getValue(0));
            
            child.setOptions(DATE_FORMAT_OPTIONS);
            return child;
    	    	
    	    }
        // Names not matched above yield null.
        return null;
    }

    /*  Message Handlers */

    /**
     * This method is called when the <tt>date1</tt> <tt>beginDisplay</tt> event is
     * fired to indicate that this child is about to be rendered.
     *
     * <p> <i>Note:</i> This method is provided only as an implementation example.
     *
     * @param event a <tt>ChildDisplayEvent</tt> indicating the request invoking
     *              this method
     * @exception ServletException
     * @exception IOException
     * @return true to render the child
     */
    public boolean beginDate1Display(ChildDisplayEvent event)
        throws ServletException,IOException
    {
    	System.out.println("In beginDate1Display");
        return true;
    }

    /**
     * This method is called when the <tt>date1</tt> <tt>endDisplay</tt> event is
     * fired to indicate that this child view has been rendered.
     *
     * <p> <i>Note:</i> This method is provided only as an implementation example.
     *
     * @param event a <tt>ChildContentDisplayEvent</tt> indicating the request invoking
     *              this method
     * @return the child view's display content
     */
    public String endDate1Display(ChildContentDisplayEvent event)
    {
    	System.out.println("In endDate1Display");
        // The child's content is returned unchanged, so date1 renders exactly as produced.
        return event.getContent();
    }

    /**
     * This method is called when the <tt>date2</tt> <tt>beginDisplay</tt> event is
     * fired to indicate that this child is about to be rendered.
     *
     * <p> <i>Note:</i> This method is provided only as an implementation example.
     *
     * @param event a <tt>ChildDisplayEvent</tt> indicating the request invoking
     *              this method
     * @exception ServletException
     * @exception IOException
     * @return true to render the child
     */
    public boolean beginDate2Display(ChildDisplayEvent event)
        throws ServletException,IOException
    {
    	System.out.println("In beginDate2Display");
        return true;
    }

    /**
     * This method is called when the <tt>date2</tt> <tt>endDisplay</tt> event is
     * fired to indicate that this child view has been rendered.
     *
     * <p> <i>Note:</i> This method is provided only as an implementation example.
     *
     * @param event a <tt>ChildContentDisplayEvent</tt> indicating the request invoking
     *              this method
     * @return the child view's display content
     */
    public String endDate2Display(ChildContentDisplayEvent event)
    {
    	System.out.println("In endDate2Display");
        // The child's content is returned unchanged, so date2 renders exactly as produced.
        return event.getContent();
    }

    /**
     * This method is called when the <tt>changeDate</tt> button is invoked.
     *
     * @param evt Request invocation event generated by the infrastructure
     */
    public void handleChangeDateRequest(RequestInvocationEvent evt)
    {
        // Sets the style for the children and then forward to this view
        useMonthDayFormat = getDisplayFieldBooleanValue(CHILD_DATE_FORMAT);
        // The radio choice is kept in useMonthDayFormat, and both date views always receive the
        // same style.
        if (useMonthDayFormat) {
            ((StylizedDateView) getChild(CHILD_DATE1)).setStyle(StylizedDateView.STYLE_MONTH_DAY_YEAR);
            ((StylizedDateView) getChild(CHILD_DATE2)).setStyle(StylizedDateView.STYLE_MONTH_DAY_YEAR);
        } else {
            ((StylizedDateView) getChild(CHILD_DATE1)).setStyle(StylizedDateView.STYLE_DAY_MONTH_YEAR);
            ((StylizedDateView) getChild(CHILD_DATE2)).setStyle(StylizedDateView.STYLE_DAY_MONTH_YEAR);
        }
        forwardTo();
    }

}
