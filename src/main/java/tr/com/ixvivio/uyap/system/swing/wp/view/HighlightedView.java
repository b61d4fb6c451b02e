/*
 * A box container that uses two margins as its start and end gaps. The left margin comes from the
 * width attribute and the right margin from the height attribute; when an attribute is -1 the
 * margin defaults to 50. On axis 0 the left margin comes first, and on the other axis the two swap
 * places. After the children are painted, a green outline is drawn around the bounds.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

public class HighlightedView extends BoxContainerView {

  public static final int DEFAULT_LEFT_MARGIN = 50;
  public static final int DEFAULT_RIGHT_MARGIN = 50;
  
  int leftMargin;
  int rightMargin;
  
  public HighlightedView(Element element, int axis) {
    super(element, axis);
  }
  
  protected void loadAttributes() {
    super.loadAttributes();
    AttributeSet attr = element.getAttributes();
    leftMargin = WpAttributes.getWidth(attr);
    leftMargin = (leftMargin == -1 ? DEFAULT_LEFT_MARGIN : leftMargin);
    rightMargin = WpAttributes.getHeight(attr);
    rightMargin = (rightMargin == -1 ? DEFAULT_RIGHT_MARGIN : rightMargin);
  }
  
  protected void layoutStart() {
    setStartGap(axis == 0 ? leftMargin : rightMargin);
  }
  
  protected void layoutEnd() {
    setEndGap(axis == 0 ? rightMargin : leftMargin);
  }
  
  public void paintChildren(Graphics2D g2, Rectangle bounds) {
    super.paintChildren(g2, bounds);
    g2.setColor(Color.GREEN);
    g2.draw(bounds);
  }
}
