package tr.com.ixvivio.uyap.fonk.library;

/**
 * Banka hesabi tiplerinin adlari, hesap tipi koduna gore.
 */
public class HesapTipleri {

	public static final String[] tipAdlari = { "Vadesiz Hesap", "Vadeli Hesap" };
}
