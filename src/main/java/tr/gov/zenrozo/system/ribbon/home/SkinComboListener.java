package tr.gov.zenrozo.system.ribbon.home;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

/**
 * Theme combo of the view bands. A skin name is saved as "menuTheme" and applied at once; the
 * first entry ("Standart Tema") removes the saved theme, which takes effect after a restart.
 */
class SkinComboListener implements ItemListener
{
	final MainRibbonBands owner;

	SkinComboListener(MainRibbonBands bands)
	{
		owner = bands;
	}

	public void itemStateChanged(ItemEvent ie)
	{
		if (ie.getStateChange() != ItemEvent.SELECTED) return;
		if (owner.skinCombo.getSelectedIndex() > 0) {
			EditorSettings.getInstance().saveValue("initValues", "menuTheme",
					(String) owner.skinCombo.getSelectedItem());
			owner.applySkin((String) owner.skinCombo.getSelectedItem());
		} else if (owner.skinCombo.getSelectedIndex() == 0) {
			EditorSettings.getInstance().removeValue("initValues",
					EditorSettings.getInstance().getMenuProperties(), "menuTheme");
			MessageDialogs.showMessage(owner.editor, 4, 2,
					"Editor yeniden ba\u015flat\u0131ld\u0131\u011f\u0131nda\n standart tema kullan\u0131lacakt\u0131r.", "", false);
		}
	}
}
