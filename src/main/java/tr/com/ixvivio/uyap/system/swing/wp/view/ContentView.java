/*
 * A vertical box that holds paragraphs and reports the width they may use. It takes that width
 * from a ParagraphHolder parent, or uses 200 when there is none. It gets its view factory from a
 * new WpEditorKit on first use and keeps it. isVertical answers true for every axis.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.WpEditorKit;

public class ContentView extends GappedBox  implements ParagraphHolder {
  
  ViewFactory viewFactory;
  
  public ContentView(Element element, int axis) {
    super(element, axis);
  }
  
  protected void layout(int width, int height) {
    super.layout(width, height);
  }
  
  public ViewFactory getViewFactory() {
    if(viewFactory == null) {
      viewFactory = new WpEditorKit().getViewFactory();
    }
    return viewFactory;
  }
  
  public boolean isVertical(int axis) {
    return true;
  }
  
  public int getWidth(int axis) {
    View parent = getParent();
    if(parent != null && parent instanceof ParagraphHolder) {
      return ((ParagraphHolder) parent).getWidth(axis);
    }
    return 200;
  }
}
