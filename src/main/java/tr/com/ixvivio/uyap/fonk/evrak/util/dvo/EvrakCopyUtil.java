package tr.com.ixvivio.uyap.fonk.evrak.util.dvo;

import java.math.BigDecimal;

/**
 * Evrak DVO'larinin clone metodlarinda alanlarin kopyasini cikarir; null null olarak kalir.
 */
public class EvrakCopyUtil {

	public static String copy(String value) {
		return value == null ? null : new String(value);
	}

	public static String copyString(String value) {
		return copy(value);
	}

	/**
	 * BigDecimal degistirilemez; ayni nesne doner.
	 */
	public static BigDecimal copy(BigDecimal value) {
		return value;
	}

	public static String[] copy(String[] values) {
		return values == null ? null : values.clone();
	}

	public static byte[] copy(byte[] values) {
		return values == null ? null : values.clone();
	}
}
