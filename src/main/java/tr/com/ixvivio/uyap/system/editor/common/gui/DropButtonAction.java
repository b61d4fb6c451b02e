package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The drop arrow of an EditorButtonBar: opens the popup with the buttons.
 */
class DropButtonAction implements ActionListener {
	final EditorButtonBar owner;

	DropButtonAction(EditorButtonBar owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.popupController.show();
	}
}
