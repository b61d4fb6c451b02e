package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.event.MouseEvent;

/**
 * A view that takes mouse events from its parent view. The coordinates are relative to the
 * view's own origin.
 */
public interface MouseHandlingView {

    public void mousePressed(MouseEvent e, float x, float y);

    public void mouseReleased(MouseEvent e, float x, float y);

    public void mouseClicked(MouseEvent e, float x, float y);

    public void mouseDragged(MouseEvent e, float x, float y);

    public void mouseMoved(MouseEvent e, float x, float y);

    public void mouseExited(MouseEvent e, float x, float y);
}
