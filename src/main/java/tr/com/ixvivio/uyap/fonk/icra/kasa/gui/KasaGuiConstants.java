package tr.com.ixvivio.uyap.fonk.icra.kasa.gui;

/**
 * Kasa pencerelerinin gozlemcilerine (Observer.update) bildirdigi olay turleri.
 */
public class KasaGuiConstants {
	/** Kasa odeme listesinde secim yapildi; veri[0] secilen odemelerin DVOList'idir. */
	public static final int DKO_RESULT = 1;
}
