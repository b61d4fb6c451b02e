/*
 * Adds nothing to BoxView2; it builds the same view from an element and an axis.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Element;

public class DefaultBoxView
extends BoxView2 {
    public DefaultBoxView(Element element, int axis) {
        super(element, axis);
    }
}
