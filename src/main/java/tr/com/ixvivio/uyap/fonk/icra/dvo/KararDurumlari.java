package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Karar durumunun adlari: 0 olumlu ("E"), 1 olumsuz ("H").
 */
public class KararDurumlari {

	public static final String[] ADLAR = { "Kabul Edildi", "Reddedildi" };
}
