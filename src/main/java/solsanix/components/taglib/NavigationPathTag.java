package solsanix.components.taglib;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.taglib.DisplayFieldTagBase;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.html.HtmlDisplayField;

import solsanix.components.types.NavigationRecord;
import solsanix.components.view.NavigationPathView;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

/**
 * <code>NavigationPathTag</code> is activated from within a pagelet.
 * It renders a series of horizontal links that represent the navigation path.
 *
 * Each element in the series should render with a delimiter character between
 * each element. Clicking on the links will transfer control to the
 * associated viewbean and reset its visible pagelet to the selected element.
 */
public class NavigationPathTag extends DisplayFieldTagBase {
  //--------------------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------------------
  private static String NODE_DELIMITER = " &gt; ";

  //--------------------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  //--------------------------------------------------------------------------
  private NonSyncStringBuffer buffer     = null;
  

  /**
   * Constructor.
   */
  public NavigationPathTag() {
    super();
  }

  /**
   * Resets this tag for item reuse.
   */
  public void reset() {
    super.reset();

    // addNodeHtml appends to this buffer. It is non-null only inside doEndTag, so calling
    // addNodeHtml at any other time fails with a NullPointerException.
    buffer = null;
  }

  //**************************************************************************
  //  JSP API
  //**************************************************************************

  /**
   * Implements <code>Tag.doStartTag()</code>.
   *
   * @return as per the <code>Tag</code> interface.
   */
  public int doStartTag() throws JspException {
    reset();
    return SKIP_BODY;
  }

  /**
   * Implements <code>Tag.doEndTag()</code>. This method does the heavy lifting for this tag.
   */
  public int doEndTag() throws JspException {
    try {
      // Fire the beginDisplay() event and check the result
      boolean renderView = fireBeginDisplayEvent();
  
      if (renderView) {
        // Lookup our associated view from our parent ContainerView
        ContainerView parentCV = getParentContainerView();
        View child = parentCV.getChild(getName());
  
        // Make sure we got the right type
        checkChildType(child, NavigationPathView.class);
  
        // The path must hold NavigationRecord elements. Any other element type fails the cast in
        // the loop below.
        NavigationPathView navigationPathView = (NavigationPathView) child;
  
        // Initialize the local output buffer
        buffer = new NonSyncStringBuffer();
  
        // Retrieve the path from the navigation view
        List path = navigationPathView.getPath();
  
        // Iterate through the List.
        // Every increment should render an HTML link with the label
        // value between the elements specified by the delimiter.
        Iterator iterator = path.iterator();
        NavigationRecord node;
        int count = 0;
  
        while (iterator.hasNext()) {
          // Add in a delimiter for every increment greater than 1
          if (++count > 1) {
            buffer.append(NODE_DELIMITER);
          }
  
          // Grab the Node
          node = (NavigationRecord) iterator.next();
          // The label becomes the link text and the ID becomes the value sent back when the link
          // is clicked.
          addNodeHtml(navigationPathView, node.getLabel(), node.getID());
  
        } // end while:  Iterate through the path list
  
        // Output data buffer
        writeOutput(fireEndDisplayEvent(buffer.toString()));
        // This is the only path that writes output. The return after the catch is reached only
        // when the begin display event returns false.
        return EVAL_PAGE;
      } // end if (renderView)
    } // end try
    catch (CompleteRequestException e) {
      /*
       *
       * Under normal circumstances this exception should not be thrown,
       * but this behavior has been implemented for completeness.
       *
       * Put the CompleteRequestException into the request scope, then notify the
       * servlet calling us to stop the processing by returning SKIP_PAGE.
       *
       * In order for this to happen, fireBeginDisplayEvent() must throw
       * a CompleteRequestException.
       */
      getRequestContext().getRequest().setAttribute(ViewBeanBase.DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME, e);
      return SKIP_PAGE;
    }

    return EVAL_PAGE;
  }

  //**************************************************************************
  //  Render/Evaluation methods
  //**************************************************************************

  /**
   * Renders a single navigation node as an HTML link.
   */
  public void addNodeHtml(NavigationPathView field,
                          String nodeName,
                          String nodeValue) throws JspException {
    // Retrieve the tag's parent ViewBean
    ViewBean parentViewBean = getParentViewBean();

    // Set up the link for this node
    buffer.append("<a href=\"");
    // Each link points back at the parent view bean's own URL, module URL plus "/" plus invocation
    // name. encodeURL can add the session ID for clients without cookies.
    buffer.append(((HttpServletResponse) pageContext.getResponse()).encodeURL(
        parentViewBean.getModuleURL() + "/" + parentViewBean.getRequestInvocationName()));
    // The node ID is sent as the value of a parameter named after the view's qualified name,
    // URL-encoded so reserved characters survive.
    buffer.append("?").append(field.getQualifiedName()).append("=").append(URLEncoder.encode(nodeValue));
    // The page session travels with the link under jato.pageSession, so the view bean gets its
    // page session state back on the click.
    buffer.append("&").append("jato.pageSession").append("=").append(parentViewBean.getPageSessionAttributeString(false)).
        append("\"");

    // Set the target if there is one
    if (getTarget() != null) {
      // A target attribute is written only when one was set. There is no default.
      buffer.append(" target=\"").append(getTarget()).append("\"");
    }

    appendJavaScriptAttributes(buffer);
    appendStyleAttributes(buffer);

    if (field instanceof HtmlDisplayField) {
      appendExtraHtml( (HtmlDisplayField) field, buffer);
    }

    buffer.append(">");
    buffer.append(nodeName);
    buffer.append("</a>");

    // End <a href> tag
  }

  //**************************************************************************
  //  Getters / Setters
  //**************************************************************************

  public String getTarget() {
    return (String)getValue("target");
  }

  public void setTarget(String value) {
    setValue("target", value);
  }
}
