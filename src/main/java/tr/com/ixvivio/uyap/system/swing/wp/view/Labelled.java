/*
 * Gives objects a readable name through a single getter.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

public interface Labelled {
  String getName();
}
