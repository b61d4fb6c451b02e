package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Haciz ve rehin kayitlarinda malin turu; tur kodu dizideki sirasidir. Ekranlar ayni diziyi ve
 * kodlari farkli adlarla kullanir.
 */
public class MalTuruTipleri {
	public static final String[] MAL_TURLERI = { "Taşınır Mal", "Taşınmaz Mal", "Kıymetli Evrak", "Taşıt" };
	public static final String[] ACIKLAMALAR = MAL_TURLERI;
	public static final String[] MAL_TURU_ADLARI = MAL_TURLERI;
	public static final String[] malTuruAciklamalari = MAL_TURLERI;

	public static final Integer TASINIR = Integer.valueOf(0);
	public static final Integer TASINMAZ = Integer.valueOf(1);
	public static final Integer KIYMETLI_EVRAK = Integer.valueOf(2);
	public static final Integer TASIT = Integer.valueOf(3);

	/** Menkul (tasinir) haczi. */
	public static final Integer MAL_TURU_MKH = TASINIR;
	/** Gayrimenkul (tasinmaz) haczi. */
	public static final Integer MAL_TURU_GMH = TASINMAZ;
	/** Kiymetli evrak haczi. */
	public static final Integer MAL_TURU_KRH = KIYMETLI_EVRAK;

	public static final Integer malTuruV = TASINIR;
	public static final Integer malTuruX = TASINMAZ;
	public static final Integer malTuruAS = KIYMETLI_EVRAK;
	public static final Integer malTuruS = TASIT;
}
