/*
 * Sorts each incoming menu list in place by cocukNo and moves its file-menu rows into the shared
 * MenuRegistry list, which is cleared first so rows from an earlier call do not remain.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.MenuDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Sunucudan gelen menu listelerini kuruluma hazirlar: ogeler sira numarasina (cocukNo) gore
 * dizilir, dosya menusune ait ogeler (ust kodu MenuRegistry.FILE_MENU) listeden alinip
 * MenuRegistry'ye konur.
 */
public class MenuPreparer {

	private static final Comparator BY_ORDER = new Comparator() {
		public int compare(Object o1, Object o2) {
			Integer n1 = ((MenuDVO) o1).getCocukNo();
			Integer n2 = ((MenuDVO) o2).getCocukNo();
			// Rows without cocukNo sort after all numbered rows. Two missing numbers compare
			// equal, and the stable sort keeps their original order.
			if (n1 == null) {
				return n2 == null ? 0 : 1;
			}
			return n2 == null ? -1 : n1.compareTo(n2);
		}
	};

	public static void prepare(DVOList menuList, DVOList menuList2) {
		MenuRegistry.getMenuItems().clear();
		prepare(menuList);
		if (menuList2 != null) {
			prepare(menuList2);
		}
	}

	private static void prepare(DVOList list) {
		ArrayList items = list.getArrayList();
		Collections.sort(items, BY_ORDER);
		// Walking backwards keeps removal indexes valid. Inserting at index 0 restores sorted
		// order: sorted rows A, B are inserted as B, then A, giving A, B. File rows from menuList2
		// end up ahead of those from menuList.
		for (int i = items.size() - 1; i >= 0; i--) {
			MenuDVO dvo = (MenuDVO) items.get(i);
			if (MenuRegistry.FILE_MENU.equals(dvo.getAta())) {
				items.remove(i);
				MenuRegistry.getMenuItems().getArrayList().add(0, dvo);
			}
		}
	}
}
