package tr.com.ixvivio.uyap.fonk.evrak.util.dvo;

/**
 * Evrak DVO'larinin equals metodlarinda kullanilan, null degerleri de karsilastiran yardimci.
 */
public class EvrakDvoComparator {

	/**
	 * Iki deger de null ise ya da equals ile esit ise true doner.
	 */
	public static boolean isEqual(Object o1, Object o2) {
		if (o1 == null) {
			return o2 == null;
		}
		return o1.equals(o2);
	}

	public static boolean areEqual(Object o1, Object o2) {
		return isEqual(o1, o2);
	}

	public static boolean isEqualDvo(Object dvo1, Object dvo2) {
		return isEqual(dvo1, dvo2);
	}

	/**
	 * -1: yalnizca biri null, 0: ikisi de null, 1: ikisi de mevcut (alt alanlar karsilastirilir).
	 */
	public static short compareNullness(Object o1, Object o2) {
		if (o1 == null && o2 == null) {
			return 0;
		}
		if (o1 == null || o2 == null) {
			return -1;
		}
		return 1;
	}
}
