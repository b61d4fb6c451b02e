package tr.com.ixvivio.uyap.system.swing.wp;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.flow.LabelElementView;
import tr.com.ixvivio.uyap.system.swing.wp.flow.LayoutNode;
import tr.com.ixvivio.uyap.system.swing.wp.flow.ViewFactory2;

/**
 * Layout factory of a root CompositeView when none is set: each element is shown as a label of
 * its text.
 */
public class DefaultViewBuilder implements ViewFactory2 {
    public LayoutNode createView(Element el) {
        return new LabelElementView(el);
    }
}
