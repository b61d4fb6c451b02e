/*
 * A laid-out piece of text that reports its metrics, paints at a baseline, returns shapes for
 * index ranges and hit-tests points.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TextHit;

public interface ViewMetrics 
{
  void paintAt(Graphics2D g2, float baseline, float left);
  
  float getAscent();
  
  float getDescent();
  
  float getLeading();
  
  float getWidth();
  
  float getHeight();
  
  int getIndex();
  
  Shape getShape(int i, int j);
  
  TextHit hitTest(float x, float y);
}
