package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

/**
 * Marks the popup button under the pointer (rollover) while the pointer is on it.
 */
class ButtonMouseAdapter extends MouseAdapter {
	final EditorButtonBar owner;

	ButtonMouseAdapter(EditorButtonBar owner) {
		this.owner = owner;
	}

	public void mouseEntered(MouseEvent e) {
		((AbstractButton) e.getSource()).getModel().setRollover(true);
	}

	public void mouseExited(MouseEvent e) {
		((AbstractButton) e.getSource()).getModel().setRollover(false);
	}
}
