/*
 * Declares the single method DateTag calls to get the URL it includes as a page fragment.
 */
package solsanix.components.view;

public interface PageletView {
  String getPageletURL();
}
