/*
 * A WidthLimitedView set to width 500 when constructed. It times each layout and paint with
 * System.currentTimeMillis and logs the result through ErrorLogger. The layout entry records the
 * width and height passed in along with the elapsed time. Paint also draws a red outline around
 * the allocation and logs the allocation, the clip bounds read before painting, and the elapsed
 * time. The start and end fields hold the timing of the latest call.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.ViewFactory;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TimedSectionView extends WidthLimitedView {

  protected long startTime;
  protected long endTime;
  
  public TimedSectionView(Element element, int axis) {
    super(element, axis);
    setWidth(500);
  }
  
  protected void layout(int width, int height) {
    startTime = System.currentTimeMillis();
    super.layout(width, height);
    endTime = System.currentTimeMillis();
    ErrorLogger.log(
      new StringBuffer("* AdvSectionView::layout(")
        .append(width).append(",").append(height)
        .append(") -> ").append(endTime - startTime).toString()
    );
  }
  
  public void paint(Graphics g, Shape a) {
    startTime = System.currentTimeMillis();
    Rectangle clip = g.getClipBounds();
    super.paint(g, a);
    Graphics2D g2 = (Graphics2D) g;    
    g2.setColor(Color.RED);
    g2.draw(a);
    endTime = System.currentTimeMillis();
    ErrorLogger.log(
      new StringBuffer("* AdvSectionView::paint(alloc:")
        .append(a).append("). Clip: ").append(clip)
        .append("T: ").append(endTime - startTime).toString()
    );
  }
  
  public void insertUpdate(DocumentEvent e, Shape a, ViewFactory f) {
    super.insertUpdate(e, a, f);
  }
}
