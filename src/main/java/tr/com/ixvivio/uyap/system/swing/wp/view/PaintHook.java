package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;

/**
 * Painting that a view hands to its page view, to be done after the page view has painted all its
 * children.
 */
public interface PaintHook {

    void paint(Graphics2D g);
}
