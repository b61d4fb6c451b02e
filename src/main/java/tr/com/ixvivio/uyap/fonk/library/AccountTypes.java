/*
 * Six account type codes, 0 to 5, each index their name in NAMES. For example,
 * NAMES[TYPE_3.intValue()] is "Vadesiz Döviz Hesabı".
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Banka hesabi turleri; turun adi NAMES dizisinde kodunun sirasindadir.
 */
public class AccountTypes {

	public static final Integer TYPE_1 = Integer.valueOf(0);
	public static final Integer TYPE_2 = Integer.valueOf(1);
	public static final Integer TYPE_3 = Integer.valueOf(2);
	public static final Integer TYPE_4 = Integer.valueOf(3);
	public static final Integer TYPE_5 = Integer.valueOf(4);
	public static final Integer TYPE_6 = Integer.valueOf(5);

	/**
	 * A new type must take the next code and add its name at the same position.
	 */
	public static final String[] NAMES = { "Vadesiz TL Hesabı", "Vadeli TL Hesabı", "Vadesiz Döviz Hesabı",
			"Vadeli Döviz Hesabı", "Altın Hesabı", "Kiralık Kasa" };
}
