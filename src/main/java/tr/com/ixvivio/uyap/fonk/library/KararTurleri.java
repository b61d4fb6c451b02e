package tr.com.ixvivio.uyap.fonk.library;

/**
 * Sanik hakkindaki tutuklama kararlarinin turleri, tutukluluk durumu kodlariyla.
 */
public class KararTurleri {

	/** Yakalama karari: giyabi tutuklama. */
	public static final Integer YAKALAMA = TutuklulukDurumu.GIYABI_TUTUKLU;
}
