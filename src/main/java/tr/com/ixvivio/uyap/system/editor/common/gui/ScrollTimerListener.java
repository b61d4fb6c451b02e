package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * One scroll step of a ListScrollPane: the view moves by the pane's speed towards the arrow that
 * was clicked or is held, never past the top or the bottom, and each arrow is enabled while there
 * is still room its way.
 */
class ScrollTimerListener implements ActionListener {

	final ListScrollPane owner;

	ScrollTimerListener(ListScrollPane owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		boolean timer = !(source instanceof ScrollButton);
		Point p = owner.viewport.getViewPosition();
		int max = Math.max(0, owner.viewport.getView().getHeight() - owner.viewport.getHeight());
		if (source == owner.upButton || (timer && owner.upButton.held))
			p.y = Math.max(0, p.y - owner.speed);
		else if (source == owner.downButton || (timer && owner.downButton.held))
			p.y = Math.min(max, p.y + owner.speed);
		owner.viewport.setViewPosition(p);
		owner.upButton.setEnabled(p.y > 0);
		owner.downButton.setEnabled(p.y < max);
	}
}
