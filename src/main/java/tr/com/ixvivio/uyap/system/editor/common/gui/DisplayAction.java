package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The shown button of an EditorButtonBar was pressed: the chosen button is pressed again.
 */
class DisplayAction implements ActionListener {
	final EditorButtonBar owner;

	DisplayAction(EditorButtonBar owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		if (owner.selectedButton != null)
			owner.selectedButton.doClick();
	}
}
