/*
 * Pairs a rectangle with a ShapePainter and passes that rectangle to the painter on each paint2
 * call; setBounds changes the area used by later calls.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import tr.com.ixvivio.uyap.system.editor.template.text.ShapePainter;

public class BoundedRenderer {
  Rectangle bounds;
  ShapePainter renderer;

  public BoundedRenderer(Rectangle bounds, ShapePainter renderer) {
    this.bounds = bounds;
    this.renderer = renderer;
  }

  public void setBounds(Rectangle bounds) {
    this.bounds = bounds;
  }

  public void paint2(Graphics2D g2d) {
    renderer.paintArea(g2d, bounds);
  }

  public static void main(String[] args) {
  }

}
