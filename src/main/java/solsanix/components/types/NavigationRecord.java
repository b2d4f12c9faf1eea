/*
 * Holds one step of a navigation path: a label that NavigationPathTag shows as link text and an id
 * it sends as the link's parameter value, both fixed at construction.
 */
package solsanix.components.types;

import java.io.Serializable;

/**
 * This class represents a navigation record.
 */
public class NavigationRecord
    implements Serializable {

  public NavigationRecord(String label, String id) {
    this.label = label;
    this.id = id;
  }

  public String getID() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  //**************************************************************************
  //  Member Variables
  //**************************************************************************

  private String label;
  private String id;
}
