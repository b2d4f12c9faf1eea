/*
 * Defines a container of four checkboxes and one display field, each built on demand by name. The
 * constructor registers every child name with its class, then createChild builds the matching
 * instance when a child is first asked for, so a name must appear in both places to be usable. All
 * four checkboxes share the same checked and unchecked strings.
 */
package solsanix.components.view;

import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.DisplayFieldImpl;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.CheckBox;

public class DiagnosticView extends ContainerViewBase {
  //--------------------------------------------------------------------------
  // CLASS CONSTANTS (Child View Names)
  //--------------------------------------------------------------------------
  public static final String CHILD_REQ_ATTRIBUTES = "reqAttributes";
  public static final String CHILD_REQ_PARAMS = "reqParams";
  public static final String CHILD_REQ_HEADERS = "reqHeaders";
  public static final String CHILD_REQ_MISC = "reqMisc";

  public static final String CHILD_DIAGNOSTICS = "diagnosticInfo";

  //--------------------------------------------------------------------------
  // PRIVATE CLASS VARIABLES
  //--------------------------------------------------------------------------
  private String CHECKED_VALUE   = "t";
  private String UNCHECKED_VALUE = "f";

	
  public DiagnosticView(View parent, String name) {
    super(parent, name);
    registerChildren();
  }

  /**
   * Each name registered here needs a matching branch in createChild, which is what actually
   * constructs the child.
   */
  protected void registerChildren() {
    registerChild(CHILD_REQ_PARAMS, CheckBox.class);
    registerChild(CHILD_REQ_HEADERS, CheckBox.class);
    registerChild(CHILD_REQ_MISC, CheckBox.class);
    registerChild(CHILD_REQ_ATTRIBUTES, CheckBox.class);
    registerChild(CHILD_DIAGNOSTICS, DisplayFieldImpl.class);
  }

  /**
   * Returns a new, child View object with the indicated name, if the View is a valid child.
   *
   * This method needs to recognize all possible child names in the view. If the view is
   * found, create it and return it.
   */
  protected View createChild(String name) {
		
    if (name.equals(CHILD_REQ_PARAMS)) {
      // Only this checkbox gets true as its last constructor argument; the other three get false.
      CheckBox child = new CheckBox(this, CHILD_REQ_PARAMS, CHECKED_VALUE, UNCHECKED_VALUE, true);
      return child;	
    }
    else if (name.equals(CHILD_REQ_HEADERS)) {
      CheckBox child = new CheckBox(this, CHILD_REQ_HEADERS, CHECKED_VALUE, UNCHECKED_VALUE, false);
      return child;			
    }
    else if (name.equals(CHILD_REQ_MISC)) {
      CheckBox child = new CheckBox(this, CHILD_REQ_MISC, CHECKED_VALUE, UNCHECKED_VALUE, false);
      return child;			
    }
    else if (name.equals(CHILD_REQ_ATTRIBUTES)) {
      CheckBox child = new CheckBox(this, CHILD_REQ_ATTRIBUTES, CHECKED_VALUE, UNCHECKED_VALUE, false);		
      return child;						
    }
    else if (name.equals(CHILD_DIAGNOSTICS)) {
      // The diagnostics field starts out holding an empty string.
      return new DisplayFieldImpl(this, CHILD_DIAGNOSTICS, "");		
    }

    // An unrecognized name yields null, while a null name throws NullPointerException at the first
    // equals call.
    return null;
  }
}
