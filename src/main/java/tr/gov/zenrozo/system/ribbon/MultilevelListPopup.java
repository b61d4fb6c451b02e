package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypePopup;

/**
 * Builds a new ListTypePopup each time the multilevel list button opens. The panel is bound to
 * bands.multilevelListButton, not to the button passed in.
 */
class MultilevelListPopup implements PopupPanelCallback {
	MultilevelListPopup(RibbonBands ribbonBands) {
		this.bands = ribbonBands;
	}

	public JPopupPanel getPopupPanel(JCommandButton jcommandbutton) {
		ListTypePopup listTypePopup = new ListTypePopup(bands.editorContext,
				bands.multilevelListButton);
		return listTypePopup;
	}

	final RibbonBands bands;
}
