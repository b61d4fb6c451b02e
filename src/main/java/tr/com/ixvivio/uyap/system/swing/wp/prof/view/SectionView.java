package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

/**
 * The view of a section (or the main body): its paragraphs stacked along the axis.
 */
public class SectionView extends BoxView {
    public SectionView(Element elem, int axis) {
        super(elem, axis);
    }
}
