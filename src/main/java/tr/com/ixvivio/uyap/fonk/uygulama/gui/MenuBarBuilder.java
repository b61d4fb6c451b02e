/*
 * Builds a Swing menu bar from a flat list of MenuDVO rows, each naming its parent by code. build
 * starts from the rows with no parent and recurses through addChildren, which scans the whole list
 * at every level. Items therefore keep the list's order within each parent, and any row that some
 * other row names as its parent becomes a submenu.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import tr.com.ixvivio.uyap.fonk.library.mainframe.MenuActionFactory;
import tr.com.ixvivio.uyap.fonk.library.mainframe.UyapMenuBar;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.MenuDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.security.menu.client.MenuItemInfo;
import tr.com.ixvivio.uyap.system.security.menu.client.SecurityMenuItem;

/**
 * Menu cubugunu MenuDVO agacindan kurar. Ust kodu (ata) olmayan ogeler cubugun menuleridir; bir
 * ogenin alt ogeleri ust kodu o ogenin kodu olanlardir. Alt ogesi olan oge menu, olmayan oge
 * ekran acan SecurityMenuItem olur. Kisisel menuler PERSONAL_MENU_PARENT altinda toplanir; istenmezse
 * gosterilmez.
 */
public class MenuBarBuilder {

	public static final String PERSONAL_MENU_PARENT = "KISISEL_MENU";

	private final ArrayList items = new ArrayList();
	private final boolean withPersonalMenu;

	public MenuBarBuilder(DVOList menuList, DVOList menuList2, boolean withPersonalMenu) {
		this.withPersonalMenu = withPersonalMenu;
		// menuList must not be null, but menuList2 may be. Rows from menuList2 come after those of
		// menuList, so they follow them within each parent.
		items.addAll(menuList.getArrayList());
		if (menuList2 != null) {
			items.addAll(menuList2.getArrayList());
		}
	}

	public JMenuBar build() {
		UyapMenuBar bar = new UyapMenuBar();
		addChildren(bar, null);
		// A separate personal menu is added only when rows name KISISEL_MENU as their parent but
		// no row carries that code. Otherwise those children are reached through the row that
		// carries it.
		if (withPersonalMenu && findByCode(PERSONAL_MENU_PARENT) == null && hasChildren(PERSONAL_MENU_PARENT)) {
			JMenu personal = new JMenu("Kişisel Menü");
			addChildren(personal, PERSONAL_MENU_PARENT);
			bar.add(personal);
		}
		return bar;
	}

	private void addChildren(JComponent parent, String parentCode) {
		for (int i = 0; i < items.size(); i++) {
			MenuDVO dvo = (MenuDVO) items.get(i);
			if (!isChildOf(dvo, parentCode)) {
				continue;
			}
			// With the personal menu turned off, the row carrying its code is skipped, and its
			// whole subtree with it, since children are reached only through their parent.
			if (!withPersonalMenu && PERSONAL_MENU_PARENT.equals(dvo.getKod())) {
				continue;
			}
			JMenuItem item;
			// A row with at least one child becomes a submenu, and its screen, icon and tooltip
			// fields go unused.
			if (hasChildren(dvo.getKod())) {
				JMenu menu = new JMenu(dvo.getAd());
				addChildren(menu, dvo.getKod());
				item = menu;
			} else {
				item = createItem(dvo);
			}
			// Only the first character of the mnemonic text is used; a null or empty mnemonic
			// leaves none.
			if (dvo.getMnemonic() != null && dvo.getMnemonic().length() > 0) {
				item.setMnemonic(dvo.getMnemonic().charAt(0));
			}
			parent.add(item);
		}
	}

	private static boolean isChildOf(MenuDVO dvo, String parentCode) {
		String ata = dvo.getAta();
		if (parentCode == null) {
			// At the top level, a null parent code and an empty one both count as having no
			// parent.
			return ata == null || ata.length() == 0;
		}
		return parentCode.equals(ata);
	}

	private boolean hasChildren(String code) {
		if (code == null) {
			return false;
		}
		for (int i = 0; i < items.size(); i++) {
			if (code.equals(((MenuDVO) items.get(i)).getAta())) {
				return true;
			}
		}
		return false;
	}

	private MenuDVO findByCode(String code) {
		for (int i = 0; i < items.size(); i++) {
			MenuDVO dvo = (MenuDVO) items.get(i);
			if (code.equals(dvo.getKod())) {
				return dvo;
			}
		}
		return null;
	}

	private static JMenuItem createItem(MenuDVO dvo) {
		MenuItemInfo info = new MenuItemInfo();
		info.setMenuDVO(dvo);
		info.setScreen(dvo.getEkran());
		info.setIconName(dvo.getIkonAdi());
		info.setTooltip(dvo.getIpucu());
		info.setMenuName(dvo.getAd());
		info.setMenuCode(dvo.getKod());
		info.setMnemonic(dvo.getMnemonic());
		SecurityMenuItem item = new SecurityMenuItem(info);
		item.addActionListener(MenuActionFactory.getActionListener());
		return item;
	}
}
