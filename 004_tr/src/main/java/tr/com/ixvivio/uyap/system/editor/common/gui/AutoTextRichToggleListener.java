/*
 * Persists the rich-autotext choice. Each time the check box menu item fires, its current state is
 * saved through WPAppManager as "true" or "false", under the "initValues" group with the key
 * "autoTextRich".
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

class AutoTextRichToggleListener implements ActionListener {
	final AutoTextDialog autoTextDialog;

	private final JCheckBoxMenuItem checkBox;

	AutoTextRichToggleListener(final AutoTextDialog autotextdialog, final JCheckBoxMenuItem checkBox) {
		autoTextDialog = autotextdialog;
		this.checkBox = checkBox;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		// A JCheckBoxMenuItem has already toggled when it fires its action, so isSelected gives
		// the new state.
		if (this.checkBox.isSelected()) {
			WPAppManager.saveSetting("initValues", "autoTextRich", Boolean.toString(true));

		} else {
			WPAppManager.saveSetting("initValues", "autoTextRich", Boolean.toString(false));

		}
	}
}
