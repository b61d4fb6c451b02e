package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Shape;

/**
 * Interface that determines the service provided by painters. Painters
 * perform custom painting operations, they render additional works like
 * lines, borders or shadows to a view.
 */ 
public interface Painter {
  /**
   * Paints a view using the underlying graphics.
   * @param g the graphics object
   * @param a the bounds where painting should occur (based on views allocation)
   */
  void paintView(Graphics g, Shape a);
}
