/*
 * Builds a CompositeView2 for a given Swing text document element.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;

public interface ViewFactory2 {
  CompositeView2 createView(Element elem);
}
