package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Arrow above or below a ListScrollPane. Without smooth scrolling the view moves while the button
 * is held (the pane's timer); with it, one step a click.
 */
class ScrollButton extends BasicArrowButton {

	private static final long serialVersionUID = 1L;

	final ListScrollPane owner;

	/** True while the mouse button is down on this arrow. */
	boolean held;

	ScrollButton(final ListScrollPane owner, int direction) {
		super(direction == ListScrollPane.UP_DIRECTION ? NORTH : SOUTH);
		this.owner = owner;
		if (EditorWindow.isSmoothScrollSupported()) {
			addActionListener(new ScrollTimerListener(owner));
		} else {
			addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					held = true;
					owner.startScroll();
				}

				public void mouseReleased(MouseEvent e) {
					held = false;
					owner.stopScroll();
				}
			});
		}
	}
}
