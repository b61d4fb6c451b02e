package tr.com.ixvivio.uyap.fonk.library;

/**
 * Vekil tipi secim listesi; sira AVK_001010'daki kodlarla eslesir: 0 "B", 1 "K", 2 "S".
 */
public class VekilTipiConstants {

	public static final String[] VALUES = { "Baro Avukatı", "Kamu Avukatı", "Stajyer Avukat" };
}
