package solsanix.components.taglib;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.taglib.DisplayFieldTagBase;
import com.meltatra.jato.taglib.JspWrapperException;
import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.JspDisplayEvent;
import com.meltatra.jato.view.html.HtmlDisplayField;

import solsanix.components.view.IPAddressView;

import javax.servlet.jsp.JspException;

/**
 * <code>IPAddressTag</code> is activated from within a pagelet.
 * It renders four textfields, with a period ('.') character between.
 *
 */
public class IPAddressTag extends DisplayFieldTagBase {
  //--------------------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------------------
  public static final String DEFAULT_SIZE = "3";
  /**
   * Both defaults allow three characters, enough for one three-digit node. The getters below fall
   * back to these defaults, so they never return null.
   */
  public static final String DEFAULT_MAX_LENGTH = "3";

  public IPAddressTag() {
    super();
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
    // All rendering happens in doEndTag, so the body is never evaluated.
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
        checkChildType(child, IPAddressView.class);
  
        // Call the associated view's beginDisplay() event
        IPAddressView ipAddressView = (IPAddressView) child;
        // The view's beginDisplay must run before its node fields are read, so the fields show
        // whatever the view set up. endDisplay runs only after all four are rendered.
        beginContainerViewDisplay(ipAddressView);
  
        NonSyncStringBuffer output = new NonSyncStringBuffer();
  
        // Render the four numeric textfields (node1..node4)
        addNodeHtml( ipAddressView.getDisplayField(IPAddressView.CHILD_NODE1),
                     output);
        // The output is four inputs joined by periods, e.g. [node1].[node2].[node3].[node4], with
        // no other markup.
        output.append(".");
        addNodeHtml( ipAddressView.getDisplayField(IPAddressView.CHILD_NODE2),
                     output);
        output.append(".");
        addNodeHtml( ipAddressView.getDisplayField(IPAddressView.CHILD_NODE3),
                     output);
        output.append(".");
        addNodeHtml( ipAddressView.getDisplayField(IPAddressView.CHILD_NODE4),
                     output);
  
        endContainerViewDisplay(ipAddressView);
  
        // fireEndDisplayEvent may replace the generated HTML, and only its result is written.
        writeOutput(fireEndDisplayEvent(output.toString()));
      }
    } // end try
    catch (CompleteRequestException e) {
      /*
       * Under normal circumstances this exception should not be thrown,
       * but this behavior has been implemented for completeness.
       *
       * Put the CompleteRequestException into the request scope, then notify the
       * servlet calling us to stop the processing by returning SKIP_PAGE.
       */
      getRequestContext().getRequest().setAttribute(ViewBeanBase.DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME, e);
      // SKIP_PAGE stops the rest of the JSP. The request attribute lets the caller see why.
      return SKIP_PAGE;
    }

    // Also reached when the begin display event returns false, in which case nothing is written.
    return EVAL_PAGE;
  }

  //**************************************************************************
  //  Render/Evaluation methods
  //**************************************************************************

  /**
   * Renders a single node as an HTML text input.
   */
  public void addNodeHtml(DisplayField field,
                          NonSyncStringBuffer output) {
    Object value = field.getValue();

    // Check if the value of the field is null, if so, setValue to the default value.
    if (value == null) {
      // The default value may itself be null. The value attribute is then left out.
      value = getDefaultValue();
    }

    output.append("<input type=\"text\" name=\"").append(field.getQualifiedName()).append("\"");

    // Next render, the value, maxLength, size, etc if set
    // ** Note, maxLength, and size should only be allowed for textfiels.
    if (value != null) {
      // Quotes are escaped so a value cannot end the attribute early.
      output.append(" value=\"").append(HtmlUtil.escapeQuotes(formatValue(value))).append("\"");
    }

    // The getter falls back to the default, so this attribute is always written.
    if (getMaxLength() != null) {
      output.append(" maxLength=\"").append(getMaxLength()).append("\"");
    }

    if (getSize() != null) {
      output.append(" size=\"").append(getSize()).append("\"");
    }

    appendJavaScriptAttributes(output);
    appendStyleAttributes(output);

    if (field instanceof HtmlDisplayField) {
      appendExtraHtml((HtmlDisplayField)field, output);
    }

    output.append(">");
  }

 

  /**
   * Invokes the container view's <code>beginDisplay()</code> with our JSP display event.
   */
  public void beginContainerViewDisplay(ContainerView containerView)
    throws JspWrapperException {
    try {
      // The checked ModelControlException is wrapped so the tag can report it as a JspException.
      containerView.beginDisplay(new JspDisplayEvent(this, pageContext));
    }
    catch (ModelControlException e) {
      throw new JspWrapperException("Exception occurred invoking the beginDisplay() event on container view \""
                                + containerView.getName() + "\"", e);
    }
  }

  public void endContainerViewDisplay(ContainerView containerView)
    throws JspWrapperException {
    containerView.endDisplay(new JspDisplayEvent(this, pageContext));
  }

  //**************************************************************************
  //  Getters / Setters
  //**************************************************************************

  public String getMaxLength() {
    // If value is null, return the default, otherwise return the
    // value from the attribute hashtable.
    if (getValue("maxLength") == null) {
      return DEFAULT_MAX_LENGTH;
    } else
      return (String) getValue("maxLength");
  }

  public void setMaxLength(String value) {
    setValue("maxLength", value);
  }

  public String getSize() {
    // If value is null, return the default, otherwise return the
    // value from the attribute hashtable.
    if (getValue("size") == null) {
      return DEFAULT_SIZE;
    } else
      return (String) getValue("size");
  }

  public void setSize(String value) {
    setValue("size", value);
  }
}
