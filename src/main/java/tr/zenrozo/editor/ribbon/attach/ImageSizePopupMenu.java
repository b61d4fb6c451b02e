/*
 * Popup holding one menu button that the editor's ribbon factory builds from the owner's
 * "control_image_size" action. Unlike the other popups here, it uses the factory overload without
 * the boolean argument.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Resmin boyutlarini degistirecek panel
 */
class ImageSizePopupMenu extends JCommandPopupMenu
{
    final TableRibbonTab owner;
	public ImageSizePopupMenu(final TableRibbonTab owner)
	{
		super();
        this.owner = owner;
		JCommandMenuButton imageSizeButton = this.owner.editor.getRibbonFactory().createMenuButton(this.owner.actions.get("control_image_size"));
		this.addMenuButton(imageSizeButton);
	}
}
