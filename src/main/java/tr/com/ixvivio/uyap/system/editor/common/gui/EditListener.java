/*
 * Copies the selected entry's shortcut and text into the input fields, then deletes that entry
 * from the list and the store without asking.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditListener implements ActionListener {

	final AutoTextPanel2 panel;

	EditListener(AutoTextPanel2 autotextpanel) {
		//Creates the edit listener
		panel = autotextpanel;
	}

	public void actionPerformed(ActionEvent e) {
		//Edit button pressed
		if (panel.wordList.getSelectedIndex() == -1) {
			return;
		}
		// The copying must happen before removeEntry, which drops the entry at this same selected
		// index.
		panel.shortcutField.setText(panel.autoTextData.getShortcuts().get(panel.wordList.getSelectedIndex()).toString());
		panel.textArea.setText(panel.autoTextData.getTexts().get(panel.wordList.getSelectedIndex()).toString());
		panel.removeEntry(true);
	}
}
