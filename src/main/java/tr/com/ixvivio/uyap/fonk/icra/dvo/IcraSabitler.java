package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Kasa odeme listelerinde odeme turu kodlari.
 */
public class IcraSabitler {
	/** Damga vergisi odemeleri. */
	public static final Integer damgaVergisiTuru = Integer.valueOf(1);
}
