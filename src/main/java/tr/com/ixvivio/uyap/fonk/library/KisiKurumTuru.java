package tr.com.ixvivio.uyap.fonk.library;

/**
 * Tarafin kisi mi kurum mu oldugu (KisiKurumBilgileriDVO.turu: 0 kisi, diger kurum).
 */
public class KisiKurumTuru {

	public static final Integer KISI = Integer.valueOf(0);
	public static final Integer KURUM = Integer.valueOf(1);
	/** Ortak ad ile kaydedilen taraf. */
	public static final Integer ORTAK_AD_TURU = Integer.valueOf(2);

	public static final Integer kisi = KISI;
	public static final Integer kurum = KURUM;
	public static final Integer VARSAYILAN = KISI;
	public static final Integer DEFAULT_TUR = KISI;
}
