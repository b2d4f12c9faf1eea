package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildContentDisplayEvent;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.HREF;

import solsanix.components.types.IPAddress;
import solsanix.components.view.IPAddressView;

/**
 * Overview.
 *
 * <P>
 * This page illustrates the child display methods and several ways of
 * updating a composite IP address view (<code>IPAddressView</code>) from
 * request handlers.
 *
 */
public class E0131ViewBean extends ViewBeanBase
{
    public static final String PAGE_NAME            = "E0131";

    /** Default relative url for this page. */
    public static final String DEFAULT_DISPLAY_URL =
         "/solsanix/module1/E0131.jsp";

    public static final String CHILD_IP1               = "ip1";
    public static final String CHILD_CHANGE_IP         = "changeIP";

    // unbound DisplayFields
    public static final String CHILD_PREV_IP1          = "prev_ip1";
    public static final String CHILD_CURR_IP1          = "curr_ip1";

    // href view children
    public static final String CHILD_HREF1             = "href1";
    public static final String CHILD_HREF2             = "href2";
    public static final String CHILD_HREF3             = "href3";

    /**
     * This is the view bean c'tor that sets the page name and display URL
     * and registers the children.
     */
    public E0131ViewBean()
    {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }

    /**
     * Analogous to a servlet's init() method.
     */
    protected void registerChildren()
    {
        registerChild(CHILD_IP1, IPAddressView.class);
        registerChild(CHILD_CHANGE_IP, Button.class);
        registerChild(CHILD_PREV_IP1, DisplayField.class);
        registerChild(CHILD_CURR_IP1, DisplayField.class);
        registerChild(CHILD_HREF1, HREF.class);
        registerChild(CHILD_HREF2, HREF.class);
        registerChild(CHILD_HREF3, HREF.class);
        
    }

    /**
     * Implementation of (view) child instantiation protocol for this view.
     * Any View that is a member of this page should be instantiated in
     * this method.
     *
     * <p> <i>Note:</i> None of these children is bound to a model.
     */
    protected View createChild(String name)
    {
    	if(name.equals(CHILD_IP1)){
    		solsanix.components.view.IPAddressView child =
    	         new solsanix.components.view.IPAddressView(this,
                                              CHILD_IP1,
                                              "192.168.1.100");
             return child;
    	}else if(name.equals(CHILD_CHANGE_IP)){
    		com.meltatra.jato.view.html.Button child =
    	         new com.meltatra.jato.view.html.Button(this,
                                                       CHILD_CHANGE_IP,
                                                       "Change IP");
    		return child;
    	}else if(name.equals(CHILD_PREV_IP1)){
    		// This field is not bound to a model and starts empty. Its value comes only from
    		// beginDisplay.
    		com.meltatra.jato.view.DisplayFieldImpl prev_ip1 =
    	        new com.meltatra.jato.view.DisplayFieldImpl(this,
                                               CHILD_PREV_IP1,"");
            return prev_ip1;
           
    	}else if(name.equals(CHILD_CURR_IP1)){
    		com.meltatra.jato.view.DisplayFieldImpl curr_ip1 =
    	        new com.meltatra.jato.view.DisplayFieldImpl(this,
                                               CHILD_CURR_IP1,"");
            return curr_ip1;
    	}else if(name.equals(CHILD_HREF1)){
    		com.meltatra.jato.view.html.HREF child =
    	        new com.meltatra.jato.view.html.HREF(this,
                                              CHILD_HREF1,
                                              "");
            return child;
    	}else if(name.equals(CHILD_HREF2)){
    		com.meltatra.jato.view.html.HREF child =
    	        new com.meltatra.jato.view.html.HREF(this,
                                              CHILD_HREF2,
                                              ""); 
            return child;
    	}else if(name.equals(CHILD_HREF3)){
    		com.meltatra.jato.view.html.HREF child =
    	        new com.meltatra.jato.view.html.HREF(this,
                                              CHILD_HREF3,
                                              "");
            return child;
    	}
        // Names not matched above yield null.
        return null;
    }

    /*  Message Handlers */

    /**
     * This method is called when the <code>beginDisplay</code> event is
     * fired to indicate that this view bean is about to be displayed.
     *
     * <p> <i>Note:</i> It moves the current IP address to <code>prev_ip1</code>
     * and the value of <code>ip1</code> to <code>curr_ip1</code>.
     *
     * @param event a <code>DisplayEvent</code> indicating the request invoking
     *              this method
     * @exception ModelControlException
     */
    public void beginDisplay(DisplayEvent event)
        throws ModelControlException
    {
       // The order of these two lines matters: prev_ip1 must take the old curr_ip1 value before
       // curr_ip1 is overwritten with ip1, otherwise both fields would show the same new address.
       setDisplayFieldValue(CHILD_PREV_IP1,getDisplayFieldValue(CHILD_CURR_IP1));
       setDisplayFieldValue(CHILD_CURR_IP1,getDisplayFieldValue(CHILD_IP1));
    }

    /**
     * This method is called when the <tt>beginDisplay</tt> event is
     * fired by child view <tt>ip1</tt> to
     * indicate that <tt>ip1</tt> is about to be rendered.
     *
     * <p><i>Note:</i> The method is provided only as an implementation example.
     *
     * @param event a <tt>ChildDisplayEvent</tt> indicating the request invoking
     *              this method
     * @exception ModelControlException
     * @return true to render the component
     */
    public boolean beginIp1Display(ChildDisplayEvent event)
        throws ModelControlException
    {
    	// Returning true lets ip1 render; this method only logs the call.
    	System.out.println("\n\nIn beginIp1Display(ChildDisplayEvent event)");
        return true;
    }

    /**
     * This method is called when the <tt>beginDisplay</tt> event is
     * fired by child view <tt>ip2</tt> to
     * indicate that <tt>ip2</tt> is about to be rendered.
     *
     * <p><i>Note:</i> The method is provided only as an implementation example.
     *
     * @param event a <tt>ChildDisplayEvent</tt> indicating the request invoking
     *              this method
     * @exception ModelControlException
     * @return true to render the component
     */
    public boolean beginIp2Display(ChildDisplayEvent event)
        throws ModelControlException
    {
    	System.out.println("\n\nIn beginIp2Display(ChildDisplayEvent event)");
        return true;
    }

    /**
     * This method is called when the <tt>endDisplay</tt> event is fired by
     * child view <tt>ip1</tt> to indicate that <tt>ip1</tt>
     * has been rendered.
     *
     * <p><i>Note:</i> This method is provided only as an example. It prints
     * the content that will be used to display <tt>ip1</tt>
     * and returns that.
     *
     * @param event a <tt>ChildContentDisplayEvent</tt> indicating the request invoking
     *              this method
     * @return the child view's display content as a <tt>String</tt>
     */
    public String endIp1Display(ChildContentDisplayEvent event)
    {
    	System.out.println("In endIp1Display(ChildContentDisplayEvent event) content = ");
    	System.out.println(event.getContent());
        // The returned string is what gets written for ip1, so returning the event content
        // unchanged keeps the output exactly as rendered.
        return event.getContent();
    }

    /**
     * This method is called when the <tt>endDisplay</tt> event is fired by
     * child view <tt>ip2</tt> to indicate that <tt>ip2</tt>
     * has been rendered.
     *
     * <p><i>Note:</i> This method is provided only as an example. It prints
     * the content that will be used to display <tt>ip2</tt>
     * and returns that.
     *
     * @param event a <tt>ChildContentDisplayEvent</tt> indicating the request invoking
     *              this method
     * @return the child view's display content as a <tt>String</tt>
     */
    public String endIp2Display(ChildContentDisplayEvent event)
    {
    	System.out.println("In endIp2Display(ChildContentDisplayEvent event) content = ");
    	System.out.println(event.getContent());
        return event.getContent();
    }

    /**
     * This method is called when the <tt>changeIP</tt> button is invoked.
     * Invoking this will simply forward the user back to this view.
     *
     * @param evt Request invocation event (ignore for now)
     */
    public void handleChangeIPRequest(RequestInvocationEvent evt)
    {
        // Simply forward back to the home page
        forwardTo();
    }

    /**
     * This method is called when the <tt>href1</tt> href view is invoked.
     * It will update <tt>ip1</tt> as follows:
     *
     * <p><pre>
     * ip1.setIPAddress(new IPAddress("192.168.1.101"));
     * </pre></p>
     *
     * Invoking this will simply forward the user back to this view.
     *
     * @param evt Request invocation event (ignore for now)
     */
    public void handleHref1Request(RequestInvocationEvent evt)
    {
    	  ((solsanix.components.view.IPAddressView)getChild(CHILD_IP1)).
             setIPAddress(new IPAddress("192.168.1.101"));
        // forwardTo redisplays the page, so beginDisplay runs again and moves the new address into
        // curr_ip1.
        forwardTo();
    }

    /**
     * This method is called when the <tt>href2<tt> href view is invoked.
     * It will update <tt>ip1</tt> as follows:
     *
     * <p><pre>
     * ip1.setNode1(192);
     * ip1.setNode2(168);
     * ip1.setNodeValue(IPAddress.NODE3, 1);
     * ip1.setNodeValue(IPAddress.NODE4, 102);
     * </pre></p>
     *
     * Invoking this will simply forward the user back to this view.
     *
     * @param evt Request invocation event (ignore for now)
     */
    public void handleHref2Request(RequestInvocationEvent evt)
    {
         ((solsanix.components.view.IPAddressView)getChild(CHILD_IP1)).setNode1(192);
         ((solsanix.components.view.IPAddressView)getChild(CHILD_IP1)).setNode2(168);
         ((solsanix.components.view.IPAddressView)getChild(CHILD_IP1)).setNodeValue(IPAddress.NODE3,1);
         ((solsanix.components.view.IPAddressView)getChild(CHILD_IP1)).setNodeValue(IPAddress.NODE4,102);
        // These four updates change ip1 one node at a time instead of replacing the whole address
        // as href1 does.
        forwardTo();
    }

    /**
     * This method is called when the <tt>href3</tt> href is invoked.
     * It will update <tt>ip1</tt> as follows:
     *
     * <p><pre>
     * getDisplayField(CHILD_IP1).setValue("192.168.1.103");
     * </pre></p>
     *
     * Invoking this will simply forward the user back to this view.
     *
     * @param evt Request invocation event (ignore for now)
     */
    public void handleHref3Request(RequestInvocationEvent evt)
    {
          // The value is set through the generic DisplayField interface as a plain string, without
          // the IPAddressView cast used by the other two handlers.
          getDisplayField(CHILD_IP1).setValue("192.168.1.103");
        forwardTo();
    }

}
