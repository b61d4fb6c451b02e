package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import javax.swing.text.Element;
import javax.swing.text.LabelView;

/**
 * The view of a space element; a justified line widens it to fill the line.
 */
public class SpacerView extends LabelView {
    public SpacerView(Element elem) {
        super(elem);
    }
}
