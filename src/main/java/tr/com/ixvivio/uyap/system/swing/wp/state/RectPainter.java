package tr.com.ixvivio.uyap.system.swing.wp.state;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself into a given rectangle when asked later, after the views around it
 * have been painted.
 */
public interface RectPainter {

	void paintRect(Graphics2D g2, Rectangle r);
}
