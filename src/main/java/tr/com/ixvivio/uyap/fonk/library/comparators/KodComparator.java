package tr.com.ixvivio.uyap.fonk.library.comparators;

import java.util.Comparator;

/**
 * Kod degerlerini karsilastirir: null kodlar basa gelir, digerleri kendi dogal siralariyla
 * (metin kodlar alfabetik) siralanir.
 */
public class KodComparator implements Comparator {

	public int compare(Object kod1, Object kod2) {
		if (kod1 == null) {
			return kod2 == null ? 0 : -1;
		}
		if (kod2 == null) {
			return 1;
		}
		return ((Comparable) kod1).compareTo(kod2);
	}
}
