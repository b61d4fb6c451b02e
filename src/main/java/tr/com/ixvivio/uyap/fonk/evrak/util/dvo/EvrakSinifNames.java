package tr.com.ixvivio.uyap.fonk.evrak.util.dvo;

/**
 * Evrak siniflarinin adlari, sinif koduna gore.
 */
public class EvrakSinifNames {

	public static final String[] SINIF_ADLARI = { "Gelen Evrak", "Giden Evrak" };
}
