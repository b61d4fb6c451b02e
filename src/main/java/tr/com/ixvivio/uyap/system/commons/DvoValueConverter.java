package tr.com.ixvivio.uyap.system.commons;

import java.math.BigDecimal;

/**
 * DVO'larda metin olarak saklanan sayisal alanlarin donusumu. null null olarak, bos metin null
 * olarak doner.
 */
public class DvoValueConverter {

	public static String toText(Object value) {
		return value == null ? null : value.toString();
	}

	public static BigDecimal toDecimal(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		return new BigDecimal(text.trim());
	}

	public static Integer toInteger(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		return Integer.valueOf(text.trim());
	}

	public static BigDecimal convert(String text) {
		return toDecimal(text);
	}

	public static String convert(BigDecimal value) {
		return toText(value);
	}
}
