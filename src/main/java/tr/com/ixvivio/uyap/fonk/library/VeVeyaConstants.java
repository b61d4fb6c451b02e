package tr.com.ixvivio.uyap.fonk.library;

/**
 * Bir suca baglanan ceza turlerinin birlikte (VE) ya da secimlik (VEYA) uygulanmasi.
 */
public class VeVeyaConstants {

	public static final String[] VE_VEYA_VALUES = { "VE", "VEYA" };
	public static final Integer VE_INDEX = Integer.valueOf(0);
	public static final Integer VE_VEYA_INDEX = Integer.valueOf(1);
}
