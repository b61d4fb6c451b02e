/*
 * Supplies the settings popup as a new AutoCheckPopupMenu on every request. Because of that, its
 * checkbox re-reads the saved version-check setting each time it opens.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class SettingsPopupCallback implements PopupPanelCallback {
    final ToolsRibbonBands owner;
	SettingsPopupCallback(ToolsRibbonBands owner) {
		this.owner = owner;
	}
	
	@Override
	public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		
		return new AutoCheckPopupMenu(owner);
	}
}
