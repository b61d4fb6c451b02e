/*
 * Callback for painting a view's content into a given rectangle.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface ShapePainter {
    void paintArea(Graphics2D g, Rectangle allocation);
}
