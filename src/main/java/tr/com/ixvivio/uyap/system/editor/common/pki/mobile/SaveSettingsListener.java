package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the "Ayarlarımı kaydet" box: ticking it stores the operator, GSM and TC kimlik numbers,
 * clearing it deletes the stored settings.
 */
class SaveSettingsListener implements ActionListener {

	final MobileSignPanel owner;

	SaveSettingsListener(MobileSignPanel panel) {
		owner = panel;
	}

	public void actionPerformed(ActionEvent event) {
		if (MobileSignPanel.saveSettingsBox.isSelected())
			owner.saveSettings();
		else
			owner.deleteSettings();
	}
}
