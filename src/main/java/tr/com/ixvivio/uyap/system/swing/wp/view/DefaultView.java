package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

/**
 * The view of an element no other view is made for: its children stacked top to bottom.
 */
public class DefaultView extends BoxView {
    public DefaultView(Element elem) {
        super(elem, Y_AXIS);
    }
}
