package tr.com.ixvivio.uyap.fonk.library;

/**
 * Banka hesabi tiplerinin adlari, hesap tipi koduna gore (AccountTypes ile ayni turler).
 */
public class HesapTipleri {

	public static final String[] tipAdlari = AccountTypes.NAMES;
}
