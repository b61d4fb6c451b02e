package tr.com.ixvivio.uyap.fonk.library;

import java.util.ArrayList;

/**
 * Secim listeleri. getUomList olcu birimlerini turune gore verir: 0 agirlik birimleri (temel birim
 * kilogram).
 */
public class LookupCache {

	public static ArrayList getUomList(int type) {
		ArrayList list = new ArrayList();
		if (type == 0) {
			list.add(new UomDVO("GR", "Gram", 0.001));
			list.add(new UomDVO("KG", "Kilogram", 1.0));
			list.add(new UomDVO("TON", "Ton", 1000.0));
		}
		return list;
	}
}
