package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import javax.swing.text.Element;
import javax.swing.text.LabelView;

/**
 * The view of a content element, drawn in the element's character attributes.
 */
public class StyledElementView extends LabelView {
    public StyledElementView(Element elem) {
        super(elem);
    }
}
