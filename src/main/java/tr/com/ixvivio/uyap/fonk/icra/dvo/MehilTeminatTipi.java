package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Mehil vesikasinin teminat tipi; ADLAR[kod] tipin adidir ("... Mehil Vesikasi" olarak gosterilir).
 */
public class MehilTeminatTipi {
	public static final Integer TAHSILAT = Integer.valueOf(0);
	public static final Integer TEMINAT_MEKTUBU = Integer.valueOf(1);
	public static final Integer TEMINATSIZ = Integer.valueOf(2);
	public static final String[] ADLAR = { "Tahsilatlı", "Teminat Mektuplu", "Teminatsız" };
}
