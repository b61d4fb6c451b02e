/*
 * Holds the four ways an item came into custody as CodeItem entries in display order.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kiymetli evrak ve esyanin ne suretle alindigi secenekleri.
 */
public class AlinmaNedeniList {

	/**
	 * Codes start at 1, so an item's code is not its position in the list.
	 */
	public static final ArrayList values = new ArrayList(Arrays.asList(new CodeItem[] {
		new CodeItem(Integer.valueOf(1), "Arama Sonucu"),
		new CodeItem(Integer.valueOf(2), "El Koyma"),
		new CodeItem(Integer.valueOf(3), "Teslim"),
		new CodeItem(Integer.valueOf(4), "Buluntu") }));
}
