/*
 * Handles the auto-text dialog's cancel action: stores 2 in its result, hides it, then ends the
 * editor's auto-text panel editing with false.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoTextCancelListener implements ActionListener {
	final AutoTextDialog window;

	AutoTextCancelListener(AutoTextDialog window) {
		this.window = window;
	}

	public void actionPerformed(ActionEvent ev) {
		window.result = 2;
		window.hide();
		window.editor.autoTextPanel.finishEditing(false);
	}
}
