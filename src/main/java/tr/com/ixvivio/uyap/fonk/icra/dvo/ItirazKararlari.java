package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Itiraz hakkindaki kararin adlari: 0 kabul ("E"), 1 red ("H"), 2 henuz karar verilmemis.
 */
public class ItirazKararlari {

	public static final String[] adlari = { "Kabul Edildi", "Reddedildi", "Karar Verilmedi" };
}
