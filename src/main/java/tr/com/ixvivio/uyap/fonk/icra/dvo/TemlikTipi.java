package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Alacagin temliki: tamami ya da bir kismi.
 */
public class TemlikTipi {

	public static final Integer TAM = Integer.valueOf(0);
	public static final Integer KISMI = Integer.valueOf(1);
}
