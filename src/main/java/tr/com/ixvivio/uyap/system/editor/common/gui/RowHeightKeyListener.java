package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter in the height field of the row tab applies the table properties and closes the dialog, like the OK button.
 */
class RowHeightKeyListener extends KeyAdapter {
	final RowPanel panel;

	RowHeightKeyListener(RowPanel panel) {
		this.panel = panel;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			panel.owner.applyChanges();
			panel.owner.setVisible(false);
		}
	}
}
