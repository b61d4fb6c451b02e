package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A view that paints over its children once they are painted, within its allocation.
 */
public interface ChildPainter {

    public void paintChildren(Graphics2D g, Rectangle allocation);
}
