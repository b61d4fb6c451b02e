package tr.com.ixvivio.uyap.system.swing.wp.state;

import java.awt.event.MouseEvent;

/**
 * A part of a view that takes the mouse in the view's own float coordinates, such as the resize
 * handles of an image; a WordStyleSink marks it while it is armed or dragged.
 */
public interface BreakableView {

	public void onPress(MouseEvent e, float x, float y);

	public void onDrag(MouseEvent e, float x, float y);

	public void onRelease(MouseEvent e, float x, float y);

	public void onHover(MouseEvent e, float x, float y);

	public void onEnter(MouseEvent e, float x, float y);

	public void onExit(MouseEvent e, float x, float y);
}
