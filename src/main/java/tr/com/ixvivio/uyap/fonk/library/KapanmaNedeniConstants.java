package tr.com.ixvivio.uyap.fonk.library;

/**
 * Avukat kaydinin kapanma nedeni secim listesi: 0 aktif kayit, i kapanma kodu i - 1.
 */
public class KapanmaNedeniConstants {

	public static final String[] VALUES = { "Aktif", "Vefat", "Meslekten Ayrılma", "Disiplin Cezası" };
}
