package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * A button of the popup was pressed: it becomes the one the bar shows, and the popup closes. The
 * button's own listeners do its job.
 */
class ButtonAction implements ActionListener {
	final EditorButtonBar owner;

	ButtonAction(EditorButtonBar owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showButton((JButton) e.getSource());
		owner.popupController.hide();
	}
}
