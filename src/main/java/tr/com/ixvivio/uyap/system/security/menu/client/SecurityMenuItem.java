package tr.com.ixvivio.uyap.system.security.menu.client;

import javax.swing.JMenuItem;

/**
 * Sunucunun kullanicinin rolune gore verdigi menu ogesi; secildiginde bilgisindeki ekran acilir
 * (MenuActionFactory).
 */
public class SecurityMenuItem extends JMenuItem {

	private final MenuItemInfo menuItemInfo;

	public SecurityMenuItem(MenuItemInfo menuItemInfo) {
		super(menuItemInfo.getMenuName());
		this.menuItemInfo = menuItemInfo;
		setToolTipText(menuItemInfo.getTooltip());
	}

	public MenuItemInfo getMenuItemInfo() {
		return menuItemInfo;
	}
}
