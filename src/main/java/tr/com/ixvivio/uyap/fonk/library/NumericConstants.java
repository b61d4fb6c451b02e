package tr.com.ixvivio.uyap.fonk.library;

/**
 * Sayisal sabitler ve yerel onbellek anahtarlari.
 */
public class NumericConstants {

	/** Tutarlarin yuvarlandigi ondalik hane sayisi (kurus). */
	public static final int DECIMAL_SCALE = 2;
	public static final int DEFAULT_SCALE = DECIMAL_SCALE;

	/** Kisisel menulerin yerel onbellekteki (DccCache) dosya adi. */
	public static final String PERSONAL_MENU_KEY = "personalMenu.dcc";
}
