package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView;

/**
 * A paragraph-level view that takes the pane's mouse events, in its own coordinates; moving the
 * mouse over it does nothing.
 */
public interface Paragraph extends MouseAwareView {
	@Override
	public default void mouseMoved(MouseEvent e, float x, float y) {
	}
}
