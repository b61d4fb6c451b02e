package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Yediemin ucretinin nasil hesaplanacagi.
 */
public class YediEminUcretHesapTurleri {

	/** Gunluk ucret uzerinden hesaplanir. */
	public static final Integer GUNLUK = Integer.valueOf(0);
	public static final Integer SABIT_TUTAR = Integer.valueOf(1);
	public static final Integer UCRETSIZ = Integer.valueOf(2);
	public static final Integer HESAPLANMAZ = Integer.valueOf(3);
}
