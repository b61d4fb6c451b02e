package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.event.MouseEvent;

/**
 * A view that takes mouse events from the pane's mouse dispatcher. The coordinates are relative
 * to the view's own origin and already divided by the zoom factor. A view that handles an event
 * consumes it, which stops the dispatch. A view with nothing to do on a click, on entry or on exit
 * leaves mouseClicked, mouseEntered or mouseExited out.
 */
public interface MouseAwareView {

	public void mousePressed(MouseEvent e, float x, float y);

	public void mouseDragged(MouseEvent e, float x, float y);

	public void mouseReleased(MouseEvent e, float x, float y);

	public void mouseMoved(MouseEvent e, float x, float y);

	public default void mouseEntered(MouseEvent e, float x, float y) {
	}

	public default void mouseClicked(MouseEvent e, float x, float y) {
	}

	public default void mouseExited(MouseEvent e, float x, float y) {
	}
}
