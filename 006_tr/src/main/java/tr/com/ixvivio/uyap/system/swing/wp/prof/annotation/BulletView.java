package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphFragment;

/**
 * One line of a list item.
 */
public class BulletView extends ParagraphFragment {

    public BulletView(Element elem, int axis) {
        super(elem, axis);
    }
}
