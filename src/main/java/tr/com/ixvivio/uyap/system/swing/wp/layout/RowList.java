package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.util.ArrayList;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.DefaultViewFactory;

/**
 * The views of an element's children, in order, that a row box distributes over its rows.
 */
public class RowList extends ArrayList<WpView> {
  public RowList(Element elem) {
    ViewFactory2 factory = new DefaultViewFactory();
    for (int i = 0; i < elem.getElementCount(); i++)
      add(factory.create(elem.getElement(i)));
  }
}
