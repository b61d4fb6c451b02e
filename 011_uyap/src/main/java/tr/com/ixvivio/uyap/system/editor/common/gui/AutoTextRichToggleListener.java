/*
 * Persists the rich auto-text choice: each action stores the checkbox state as "true" or "false"
 * under the autoTextRich key of the initValues settings group.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

class AutoTextRichToggleListener implements ActionListener {
	private final JCheckBoxMenuItem item;

	AutoTextRichToggleListener(AutoTextDialog window, JCheckBoxMenuItem item) {
		this.item = item;
	}

	public void actionPerformed(ActionEvent ev) {
		// The item's state is read after the click has changed it, so the stored value always
		// matches what the checkbox now shows.
		if (item.isSelected())
			WPAppManager.saveSetting("initValues", "autoTextRich", Boolean.toString(true));
		else
			WPAppManager.saveSetting("initValues", "autoTextRich", Boolean.toString(false));

	}
}
