/*
 * Builds the layout node that renders a given document element.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Element;

public interface ViewFactory2 {
public LayoutNode createView(Element el);
}
