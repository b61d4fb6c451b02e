package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Mehil vesikasinin tipi: normal ya da ek mehil vesikasi; ADLAR[kod] adidir.
 */
public class MehilVesikasiTipi {
	public static final Integer NORMAL = Integer.valueOf(0);
	public static final Integer EK = Integer.valueOf(1);
	public static final String[] ADLAR = { "Normal", "Ek" };
}
