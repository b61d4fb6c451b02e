/*
 * Holds the data for one menu item. Every field starts null, and each setter stores its argument
 * as given, with no checks, so a getter returns whatever was last set. SecurityMenuItem reads the
 * name and tooltip only in its constructor, so setting them later does not change an item that
 * already exists.
 */
package tr.com.ixvivio.uyap.system.security.menu.client;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.MenuDVO;

/**
 * Bir menu ogesinin bilgileri: acacagi ekran (goruntu isleyicisinin sinif adi), ikon, ipucu, ad,
 * kod ve kisayol harfi; ogenin geldigi MenuDVO da saklanir.
 */
public class MenuItemInfo {

	/**
	 * Kept separately from the fields below, and no setter updates the others, so changing the
	 * MenuDVO later leaves the name, code and other values as they were.
	 */
	private MenuDVO menuDVO;
	private String screen;
	private String iconName;
	private String tooltip;
	private String menuName;
	private String menuCode;
	private String mnemonic;

	public MenuDVO getMenuDVO() {
		return menuDVO;
	}

	public void setMenuDVO(MenuDVO menuDVO) {
		this.menuDVO = menuDVO;
	}

	public String getScreen() {
		return screen;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}
}
