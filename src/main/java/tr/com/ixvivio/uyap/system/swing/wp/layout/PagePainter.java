package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.print.Pageable;

/**
 * The pages of a view to print, with the shapes and the page decoration painted over them.
 */
public interface PagePainter extends Pageable {
    void paintShape(Graphics context, Shape shape);

    void paintPageDecor(Graphics graphics, Rectangle rectangle, int pageIndex);
}
