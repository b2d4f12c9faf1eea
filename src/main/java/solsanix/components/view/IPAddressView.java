package solsanix.components.view;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.util.TypeConverter;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.DisplayFieldImpl;
import com.meltatra.jato.view.RequestHandlingViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.Button;
import com.meltatra.jato.view.html.TextField;

import solsanix.components.types.IPAddress;

import javax.servlet.http.HttpServletRequest;

/**
 * <code>IPAddressView</code> manages four textfields
 * and any logic required for the view.
 *
 */
public class IPAddressView
    extends RequestHandlingViewBase
    // The DisplayField methods are delegated
    // to a DisplayFieldImpl instance.
    implements DisplayField {
  //--------------------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------------------

  public static final String CHILD_NODE1 = "node1";
  /**
   * The four child names map to positions 1 to 4, the same numbering as IPAddress.NODE1 to NODE4.
   */
  public static final String CHILD_NODE2 = "node2";
  public static final String CHILD_NODE3 = "node3";
  public static final String CHILD_NODE4 = "node4";

  //--------------------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  //--------------------------------------------------------------------------
  private DisplayFieldImpl dfDelegate = null;

  //**************************************************************************
  //  Constructors
  //**************************************************************************

  /**
   * Constructor function.
   *
   * @param parent container view managing this view.
   */
  public IPAddressView(ContainerView parent,
                  String name,
                  Object value) {
    super(parent, name);

    // This instance handles all functionality for the DisplayField interface.
    dfDelegate = new DisplayFieldImpl(this, name, value);

    // The delegate must exist before the children are registered, because createChild reads their
    // start values from it.
    registerChildren();
  }

  public IPAddressView(View parent,
                           Model model,
                           String name,
                           String boundName) {
    super(parent, name);

    // This instance handles all functionality for the DisplayField interface.
    dfDelegate = new DisplayFieldImpl(this, model, name, boundName, null,
                                      null);
    registerChildren();
  }

  public IPAddressView(View parent,
                           Model model,
                           String name,
                           String boundName,
                           Object value,
                           DisplayFieldDescriptor descriptor) {
    super(parent, name);

    // This instance handles all functionality for the DisplayField interface.
    dfDelegate = new DisplayFieldImpl(this, model, name, boundName, value,
                                      descriptor);
    registerChildren();
  }

  protected void registerChildren() {
    registerChild(CHILD_NODE1, TextField.class);
    registerChild(CHILD_NODE2, TextField.class);
    registerChild(CHILD_NODE3, TextField.class);
    registerChild(CHILD_NODE4, TextField.class);
    registerChild("button1", Button.class);
  }

  /**
   * Returns a new, child View object with the indicated name, if the View is a valid child.
   *
   * This method needs to recognize all possible child names in the view. If the view is
   * found, create it and return it.
   */
  protected View createChild(String name) {
    if (name.equals(CHILD_NODE1)) {
      // Each node starts from the address stored in the delegate. A stored string without exactly
      // four dot-separated parts throws IllegalArgumentException here.
      TextField child = new TextField(this, CHILD_NODE1,
                                      new Integer(getNodeValueFromDelegate(IPAddress.NODE1)));
      return child;
    } else if (name.equals(CHILD_NODE2)) {
      TextField child = new TextField(this, CHILD_NODE2,
                                      new Integer(getNodeValueFromDelegate(IPAddress.NODE2)));
      return child;
    } else if (name.equals(CHILD_NODE3)) {
      TextField child = new TextField(this, CHILD_NODE3,
                                      new Integer(getNodeValueFromDelegate(IPAddress.NODE3)));
      return child;
    } else if (name.equals(CHILD_NODE4)) {
      TextField child = new TextField(this, CHILD_NODE4,
                                      new Integer(getNodeValueFromDelegate(IPAddress.NODE4)));
      return child;
    } else if (name.equals("button1")) {
      return new Button(this, "button1", "");
    }

    return null;
  }

  /**
   * Handle any mapRequestParameters here.
   * Since this is a special view designed to handle an IP Address
   * of four different textfields (node1,..,node4), we need to intervene
   * right after the mapRequestParameters are processed.
   *
   * NOTE, it's imperative that updateDelegate be called
   * after all the textfields have been updated.
   */
  public void mapRequestParameters(HttpServletRequest request) throws
      ModelControlException {
    // Invoke the superclass's behaviour.
    super.mapRequestParameters(request);

    // This must run after the superclass maps the request, so the text fields already hold the
    // submitted values. Otherwise the delegate would keep the old address.
    updateDelegate();
  }

  /**
   * This is a convenience method used to retrieve a different
   * nodes value on an IPAddress.
   */
  protected int getNodeValueFromDelegate(int nodePosition) {
    IPAddress ip = getIPAddress();

    // If there's no address, just default to 0.
    if (ip == null) {
      // With no stored address, each node field starts at 0.
      return 0;
    } else
      return ip.getNodeValue(nodePosition);
  }

  /**
   * This is a convenience method to update the child Textfields
   * whenever the delegate changes values.
   */
  public void refreshLocalViews() {
    // Requires the delegate to hold a non-null four-part string. getIPAddress returns null
    // otherwise, and the next line would fail.
    IPAddress ip = getIPAddress();

    getDisplayField(CHILD_NODE1).setValue(new Integer(ip.getNode1()));
    getDisplayField(CHILD_NODE2).setValue(new Integer(ip.getNode2()));
    getDisplayField(CHILD_NODE3).setValue(new Integer(ip.getNode3()));
    getDisplayField(CHILD_NODE4).setValue(new Integer(ip.getNode4()));
  }

  /**
   * This method should be called whenever a change is to be made
   * to the local view.
   * We need to read each of the textfields and update the delegate.
   */
  protected void updateDelegate() {
    int node1 = TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE1));
    int node2 = TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE2));
    int node3 = TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE3));
    int node4 = TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE4));

    // Building an IPAddress checks that the string splits into four parts before it is stored.
    IPAddress ip = new IPAddress(node1 + "." + node2 + "." + node3 + "." +
                                 node4);

    // The delegate holds the address in its string form
    dfDelegate.setValue(ip.toString());
  }

  public Model getModel() {
    return dfDelegate.getModel();
  }

  public String getBoundName() {
    return dfDelegate.getBoundName();
  }

  /*
   * Methods concerned with display field descriptors. May not need
   * to implement this method
   */
  public DisplayFieldDescriptor getDescriptor() {
    return dfDelegate.getDescriptor();
  }

  public void setDescriptor(DisplayFieldDescriptor descriptor) {
    dfDelegate.setDescriptor(descriptor);
  }

  /*
   * Methods concerned with populating and retrieving the value for this view.
   */
  public void setValue(Object value) {
    // Setting the value here also copies each node into the child fields, which keeps them in step
    // with the delegate. The value must be a dotted String.
    dfDelegate.setValue(value);
    refreshLocalViews();
  }

  /**
   * By definition, a displayfield may have multiple values.
   * By setting the overwrite flag to false allows the Object value
   * to be added to the array.
   */
  public void setValue(Object value, boolean overwrite) {
    dfDelegate.setValue(value, overwrite);
    refreshLocalViews();
  }

  public void setValues(Object[] values) {
    dfDelegate.setValues(values);
    refreshLocalViews();
  }

  public void setValues(Object[] values, boolean overwrite) {
    dfDelegate.setValues(values, overwrite);
    refreshLocalViews();
  }

  public Object getValue() {
    return dfDelegate.getValue();
  }

  // Arrays of values
  public Object[] getValues() {
    return dfDelegate.getValues();
  }

  public String stringValue() {
    return dfDelegate.stringValue();
  }

  public DisplayFieldImpl getDisplayFieldDelegate() {
    return dfDelegate;
  }

  //**************************************************************************
  //  Getters/Setters
  //**************************************************************************

  public IPAddress getIPAddress() {
    // The stored value must be a String, or the cast fails. It is parsed again into a new
    // IPAddress on every call.
    Object value = getValue();
    if (value == null) {
      return null;
    }
    return new IPAddress((String) value);
  }

  public void setIPAddress(IPAddress addr) {
    // addr must not be null.
    setValue(addr.toString());
  }

  /**
   * This is the reverse direction from setValue: a child field is changed first, then the delegate
   * is rebuilt from all four fields.
   */
  public void setNodeValue(int nodePosition,
                           int value) {
    // Set value to the child view
    switch (nodePosition) {
      case IPAddress.NODE1:
        getDisplayField(CHILD_NODE1).setValue(new Integer(value));
        break;
      case IPAddress.NODE2:
        getDisplayField(CHILD_NODE2).setValue(new Integer(value));
        break;
      case IPAddress.NODE3:
        getDisplayField(CHILD_NODE3).setValue(new Integer(value));
        break;
      case IPAddress.NODE4:
        getDisplayField(CHILD_NODE4).setValue(new Integer(value));
        break;
      default:
        throw new IllegalArgumentException("Invalid Node position \"" +
                                           nodePosition + "\"");
    }

    // Update the parent delegate
    updateDelegate();
  }

  public void setNode1(int value) {
    setNodeValue(IPAddress.NODE1, value);
  }

  public void setNode2(int value) {
    setNodeValue(IPAddress.NODE2, value);
  }

  public void setNode3(int value) {
    setNodeValue(IPAddress.NODE3, value);
  }

  public void setNode4(int value) {
    setNodeValue(IPAddress.NODE4, value);
  }

  /**
   * This reads the child fields, not the delegate. It can differ from getIPAddress until
   * updateDelegate runs.
   */
  public int getNodeValue(int nodePosition) {
    switch (nodePosition) {
      case IPAddress.NODE1:
        return TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE1));
      case IPAddress.NODE2:
        return TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE2));
      case IPAddress.NODE3:
        return TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE3));
      case IPAddress.NODE4:
        return TypeConverter.asInt(getDisplayFieldValue(CHILD_NODE4));
      default:
        throw new IllegalArgumentException("Invalid Node position \"" +
                                           nodePosition + "\"");
    }
  }

  public int getNode1() {
    return getNodeValue(IPAddress.NODE1);
  }

  public int getNode2() {
    return getNodeValue(IPAddress.NODE2);
  }

  public int getNode3() {
    return getNodeValue(IPAddress.NODE3);
  }

  public int getNode4() {
    return getNodeValue(IPAddress.NODE4);
  }

}
