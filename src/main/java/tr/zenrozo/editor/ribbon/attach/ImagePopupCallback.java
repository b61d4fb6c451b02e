/*
 * Supplies the popup for the insert-image button built in TableRibbonTab.graphicsBand. It creates
 * a new ImageSizePopupMenu for the owning tab each time the ribbon asks.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class ImagePopupCallback implements PopupPanelCallback
{
    final TableRibbonTab owner;
	
	ImagePopupCallback(TableRibbonTab owner)
	{
        this.owner = owner;
    }

	public JPopupPanel getPopupPanel(JCommandButton arg0)
	{
		return new ImageSizePopupMenu(owner);
	}
}
