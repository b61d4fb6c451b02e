package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Mehil vesikasi teminatinin borcun kismini mi tamamini mi karsiladigi; ADLAR[kod] adidir.
 */
public class MehilTeminatDurumu {
	public static final Integer KISMI = Integer.valueOf(0);
	public static final Integer TAMAMI = Integer.valueOf(1);
	public static final String[] ADLAR = { "Kısmi", "Tamamı" };
}
