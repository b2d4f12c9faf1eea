package solsanix.components.view;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.CommandFieldBase;
import com.meltatra.jato.view.CommandFieldDescriptor;
import com.meltatra.jato.view.CommandSourceTargetPair;
import com.meltatra.jato.view.View;

import java.util.List;

/**
 * <code>NavigationPathView</code> manages a <code>List</code> representing
 * the stack of space elements the navigation path represents.
 *
 * The path can be rendered as a list of horizontal links,
 * separated by a delimiter. Selecting an item should cause two things:
 * 1).  The current visible pagelet should be reset
 * to the element selected and
 * 2). The old path will be retrieved and the view will truncate
 * all elements parent to the selected node. This inherently means
 * the 'selected' state will be destroyed once the page is refreshed.
 * We shouldn't have to be concerned with keeping track of state for this.
 *
 */
public class NavigationPathView extends CommandFieldBase {

  /**
   * The views unqualified name is expected to the the name of tag that
   * represents it in a JSP page.
   */
  public NavigationPathView(View parent,
                            Model model,
                            String name,
                            String commandName,
                            CommandFieldDescriptor descriptor) {
    super(parent, model, name, commandName, descriptor);
  }

  /**
   * This constructor assumes that the name == commandField
   */
  public NavigationPathView(View parent,
                            Model model,
                            String name) {
    // The command name is the same as the view's name.
    super(parent, model, name, name, null);
  }

  //----------------------------------------------------------------------
  // API for the NavigationPath component
  //----------------------------------------------------------------------

  public List getPath() {
    // The stored value must be a List, or the cast fails. NavigationPathTag iterates it directly
    // and expects NavigationRecord elements.
    return (List) getValue();
  }

  public void setPath(List pathItems) {
    // The list is stored as the field's value, and getPath casts that value back.
    setValue(pathItems);
  }

  /**
   * This method returns null forcing the command field source value
   * to be set to the selected display field value. We'll assume there's no need to
   * differentiate a value based off of source/target pairs.
   *
   * @param pair The command source/target pair object.
   * @param position The position of the source/target pair.
   * @return The value to populate the selected item of the tag.
   */
  protected Object getSourceValue(CommandSourceTargetPair pair,
                                  int position) {
    // Every pair and position gets the same null, so the source value always comes from the
    // selected display field value.
    return null;
  }
}
