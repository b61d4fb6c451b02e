/*
 * Reacts to selection changes in the host view task's theme combo box, persisting or clearing the
 * chosen theme in the editor settings and, for a named theme, switching the skin at once.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;

class ThemeComboListener implements ItemListener {

	final ViewTask host;
	
	ThemeComboListener(ViewTask host) {
		this.host = host;
	}

	@Override
	public void itemStateChanged(final ItemEvent ie) {
		// A positive index saves the selected name as "menuTheme" and applies the skin at once.
		if (ie.getStateChange() != ItemEvent.SELECTED) {
			// Each change fires a DESELECTED event for the old item as well, so returning here
			// handles only the new one.
			return;
		}
		if (host.themeCombo.getSelectedIndex() > 0) {
			EditorSettings
					.getInstance()
					.saveValue(
							"initValues",
							"menuTheme",
							((String) host.themeCombo.getSelectedItem()));
			host.applySkin(((String) host.themeCombo.getSelectedItem()));
		} else if (host.themeCombo.getSelectedIndex() == 0) {
			EditorSettings
					.getInstance()
					.removeValue(
							"initValues",
							EditorSettings
									.getInstance().getMenuProperties(),
							"menuTheme");

			MessageDialogs
					.showMessage(host.editor.getFrame(),
							4,
							2,
							"Editor yeniden ba\u015flat\u0131ld\u0131\u011f\u0131nda\n standart tema kullan\u0131lacakt\u0131r.","",false);
		}

	}
}
