package tr.com.ixvivio.uyap.fonk.library;

/**
 * Banka hesabinin acilis nedenleri; nedenin adi NAMES dizisinde kodunun sirasindadir.
 */
public class OpeningReasons {

	public static final Integer REASON_1 = Integer.valueOf(0);
	public static final Integer REASON_2 = Integer.valueOf(1);
	public static final Integer REASON_3 = Integer.valueOf(2);
	public static final Integer REASON_4 = Integer.valueOf(3);

	public static final String[] NAMES = { "Tereke Tespiti", "Mahkeme Kararı", "Vesayet", "Diğer" };
}
