package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Icra tevzi kaydinin durumu: aktarilan dosyanin acilisi bitince tevzi bitirildi olarak
 * guncellenir.
 */
public class TevziDurum {
	public static final Integer bitirildi = Integer.valueOf(1);
}
