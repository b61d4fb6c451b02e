/*
 * Listener type whose callback receives a Paintable and the Graphics2D for painting an overlay.
 */
package tr.com.ixvivio.uyap.system.swing.wp.components;

import java.awt.Graphics2D;
import java.util.EventListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.Paintable;

public interface PaintListener extends EventListener {
  public void paintOverlay(Paintable c, Graphics2D g);
}
