/*
 * Builds a one-entry popup from the table tab's editor and action map; both must already be set on
 * the tab, because the constructor reads them directly.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Single-item popup for the "control_image_size" action, built with createMenuButton.
 */
class ImageSizeMenu extends JCommandPopupMenu{
	
	
	final TableRibbonTab owner;
	
	public ImageSizeMenu(TableRibbonTab tableTab) {
		
		super();
		owner = tableTab;
	
		JCommandMenuButton imageSizeButton= tableTab.editor.getRibbonFactory().createMenuButton(tableTab.actions.get("control_image_size"));
		addMenuButton(imageSizeButton);
		
	}
}
