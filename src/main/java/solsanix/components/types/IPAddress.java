package solsanix.components.types;

import com.meltatra.jato.util.StringTokenizer2;

/**
 * <code>IPAddress</code> represents a valid IP address.
 *
 */
public class IPAddress {
  /**
   * Constructor.
   *
   * Produces an empty IP Address: 0.0.0.0
   */
  public IPAddress() {
    // The no-argument form always gives four zero nodes.
    this("0.0.0.0");
  }

  /**
   * Constructor.
   *
   * @param ipAddress a string representing an IP.
   */
  public IPAddress(String ipAddress) {
    ipString = ipAddress;
    nodes = StringTokenizer2.tokenize(ipAddress, NODE_DELIMITER);

    /*
     * How do I handle the form of "., ., .", this produces four tokens,
     * but none of them are numerics. This will cause a
     * NumberFormatException when attempting to retrieve an element.
     * Maybe I should build-in a check for this later on.
     */
    if (nodes.length != 4) {
      throw new IllegalArgumentException("Invalid IPAddress. Node count \"" +
          nodes.length + "\"");
    }
  }

  //**************************************************************************
  // Getters/Setters
  //**************************************************************************

  public int getNodeValue(int nodePosition) {
    // Positions are one-based: NODE1 reads nodes[0] and NODE4 reads nodes[3].
    if ( (nodePosition < NODE1) || (nodePosition > NODE4)) {
      throw new IllegalArgumentException("Invalid Node position \"" +
          nodePosition + "\"");
    } else
      return Integer.parseInt(nodes[nodePosition - 1]);
  }

  public int getNode1() {
    return getNodeValue(NODE1);
  }

  public int getNode2() {
    return getNodeValue(NODE2);
  }

  public int getNode3() {
    return getNodeValue(NODE3);
  }

  public int getNode4() {
    return getNodeValue(NODE4);
  }

  public String toString() {
    // Returns the string exactly as given, not rebuilt from the parsed nodes.
    return ipString;
  }

  //--------------------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------------------
  public static final String NODE_DELIMITER = ".";

  public static final int NODE1 = 1;
  public static final int NODE2 = 2;
  public static final int NODE3 = 3;
  public static final int NODE4 = 4;

  //--------------------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  //--------------------------------------------------------------------------
  private String ipString;
  private String nodes[];
}
