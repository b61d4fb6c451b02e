/*
 * Hands out the page color popup from the ColorPopupFactory held by the owning bands.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/******************************************
 * Popup callback for creating page color popup.
 * 
 * 
 *******************************************/
class PageColorPopupCallback implements PopupPanelCallback {
    final EditorRibbonBands owner;
    PageColorPopupCallback(EditorRibbonBands parent){
        owner=parent;
    }
    
    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
		// The default on the shared factory is set to white each time, before the popup is created
		// from it, with 3 passed to createPopup.
		owner.colorPopups.setDefaultColor(Color.white);
		return owner.colorPopups.createPopup(3);
    }
}
