package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Vekalet ucreti hesap tipleri: 3 ve 4 maktu ucretle, digerleri yuzdeli dilimlerle hesaplanir;
 * YUZDELI tipte dilim toplamina indirim orani uygulanir.
 */
public class HesapTipleri {

	public static final Integer YUZDELI = new Integer(2);
}
