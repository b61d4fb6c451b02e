package tr.com.ixvivio.uyap.system.swing.wp;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.layout.AxisBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.layout.ViewFactory2;
import tr.com.ixvivio.uyap.system.swing.wp.layout.WpView;

/**
 * Layout factory of a root view: a box per element, laid out across (X) when its children are
 * leaves (a paragraph's runs), else down (Y).
 */
public class DefaultViewFactory implements ViewFactory2 {
  public WpView create(Element elem) {
    boolean runs = elem.getElementCount() > 0 && elem.getElement(0).isLeaf();
    return new AxisBoxView(elem, runs ? WpView.X_AXIS : WpView.Y_AXIS);
  }
}
