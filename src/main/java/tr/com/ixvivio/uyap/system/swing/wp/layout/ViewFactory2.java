package tr.com.ixvivio.uyap.system.swing.wp.layout;

import javax.swing.text.Element;

/**
 * Creates the layout view of an element; the root view of a tree owns one.
 */
public interface ViewFactory2 {
  WpView create(Element e);
}
