package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A view that can draw the paragraph mark (pilcrow) in the given rectangle.
 */
public interface ParagraphMarkDrawer {

    public void drawParagraphMark(Graphics2D g, Rectangle rect);
}
