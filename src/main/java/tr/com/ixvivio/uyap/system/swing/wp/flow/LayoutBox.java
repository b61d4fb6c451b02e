/*
 * Laid-out box that paints at a point, reports position, size and ascent, and maps positions and
 * points.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics2D;
import java.awt.Shape;

public interface LayoutBox {
public void paint(Graphics2D g2,float x,float y);
public float getX();
public float getY();
public float getWidth();
public float getHeight();
public float getAscent();
public Shape getShape(int pos,int bias);
public Span hitTest(float x,float y);
public int getSpanCount();
}
