package tr.com.ixvivio.uyap.menu.model;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;

/**
 * The base implementation for menu generated components.
 */

public class MenuItemComponent extends EditorMenuItem {
	
	/**
	 * The action carries the item's name, icon, accelerator and enabled state.
	 */
	public MenuItemComponent(MenuAction action) {
		super(action);
	} 

	public MenuItemComponent(){
		super();
	}
}
