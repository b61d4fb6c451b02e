/*
 * Boxed Integer codes for a defendant's detention state, numbered 0 to 4 in declaration order.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Sanigin tutukluluk durumu kodlari.
 */
public class TutuklulukDurumu {

	public static final Integer VICAHI_TUTUKLU = Integer.valueOf(0);
	public static final Integer GIYABI_TUTUKLU = Integer.valueOf(1);
	public static final Integer VICAHIYE_CEVRILDI = Integer.valueOf(2);
	public static final Integer GIYABI_KALDIRILDI = Integer.valueOf(3);
	public static final Integer TAHLIYE_EDILDI = Integer.valueOf(4);
}
