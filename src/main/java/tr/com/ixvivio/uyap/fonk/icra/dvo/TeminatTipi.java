package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Teminat mektubunun tipi: DEFAULT, mehil vesikasi icin verilen olagan teminat mektubu.
 */
public class TeminatTipi {
	public static final Integer DEFAULT = Integer.valueOf(0);
}
