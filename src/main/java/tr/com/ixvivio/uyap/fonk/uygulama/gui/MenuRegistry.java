package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Dosya menusune eklenecek menu ogeleri (MenuDVO). MenuPreparer ust kodu FILE_MENU olan ogeleri
 * buraya koyar; DinamicMenuLoaderVH menu cubugu kurulduktan sonra bunlari dosya menusune ekler.
 */
public class MenuRegistry {

	/** Dosya menusunun menu kodu. */
	public static final String FILE_MENU = "DOSYA";

	private static final DVOList menuItems = new DVOList();

	public static DVOList getMenuItems() {
		return menuItems;
	}
}
