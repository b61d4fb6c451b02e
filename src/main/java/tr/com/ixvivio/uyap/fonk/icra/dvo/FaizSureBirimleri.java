package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Faiz oraninin sure birimi. Ekranlar birimi NAMES dizisindeki sirasiyla saklar; sabitler bu
 * siralardir.
 */
public class FaizSureBirimleri {

	public static final Integer YEARLY = Integer.valueOf(0);
	public static final Integer MONTHLY = Integer.valueOf(1);
	public static final Integer DAILY = Integer.valueOf(2);

	public static final String[] NAMES = { "Yıllık", "Aylık", "Günlük" };
}
