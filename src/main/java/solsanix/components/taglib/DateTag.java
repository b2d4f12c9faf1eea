package solsanix.components.taglib;

import com.meltatra.jato.taglib.JspWrapperException;
import com.meltatra.jato.taglib.UseContainerViewTag;
import com.meltatra.jato.view.ContainerView;

import solsanix.components.view.PageletView;

import javax.servlet.jsp.JspException;

/**
 * The tag handler class for the date tag.
 *
 * This class extends JATOs taglib.UseContainerViewTag to give
 * access to JATOs begin/end display event processing.
 *
 * Every time this tag is hit, the following should happen:
 *
 * 1) An associated container view is retrieved.
 * 2) The pagelets begin display event is fired. This allows the associated
 *    pagelet view to update / manipulate its models and child views.
 * 3) The pagelets page is included as fragment into the response stream.
 * 4) The pagelets end display event is fired. This allows the associated
 *    pagelet view to perform any self-cleanup it needs.
 *
 */
public class DateTag extends UseContainerViewTag {
  /**
   * Constructor.
   */
  public DateTag() {
    super();
  }

  /**
   * Invoked by our superclass to notify us that our ContainerView's
   * beginDisplay() event was fired successfully. It is our responsibility
   * to include the pagelets page into the response stream.
   *
   * @param view  The ContainerView of this tag.
   * @exception JspException if we fail to include the pagelets page.
   */
  protected void invokeContainerBeginDisplayEvent(ContainerView view)
  throws JspException {
    // The superclass fires the view's beginDisplay first, so the pagelet has updated its models
    // before its page is included.
    super.invokeContainerBeginDisplayEvent(view);
    // This cast requires every container view given to this tag to implement PageletView. Any
    // other view fails here with a ClassCastException.
    includePagelet((PageletView)view);
  }

  /**
   * Asks the PageletView for its pagelets URL, and includes this URL
   * as a fragment into the response stream.
   */
  protected void includePagelet(PageletView container)
  throws JspException {
    String url = container.getPageletURL();
    try {
      // Need to flush any buffered output before including other pages
      pageContext.getOut().flush();
      pageContext.include(url);
    }
    catch (Exception e) {
      // Every failure, checked or runtime, is wrapped, so callers only ever see a JspException.
      throw new JspWrapperException("Error including pagelet", e);
    }
  }
}
