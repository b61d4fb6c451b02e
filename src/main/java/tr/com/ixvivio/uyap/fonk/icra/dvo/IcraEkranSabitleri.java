package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Aktarim tevzi ekraninin (ICR_TVZ_006x) acildigi yer: icra dairesinde acildiginda icra dairesi
 * denetimleri yapilir; tevzi birimi acilisi sunucuya iletilir.
 */
public class IcraEkranSabitleri {

	public static final Integer ICRA_DAIRESI = Integer.valueOf(1);
	public static final Integer TEVZI_BIRIMI = Integer.valueOf(2);
}
