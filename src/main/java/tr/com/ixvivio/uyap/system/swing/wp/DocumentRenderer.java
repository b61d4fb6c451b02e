package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Graphics;
import java.awt.Shape;

/**
 * Paints the pages of a document view into its allocation.
 */
public interface DocumentRenderer {

    void paint(Graphics g, Shape a);
}
