/*
 * Three Integer status codes, one to three, held as shared constants for comparison with equals.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * DvoUtil.isKnownStatus'un tanidigi durum kodlari.
 */
public class KnownStatusCodes {

	public static final Integer PRIMARY = Integer.valueOf(1);
	public static final Integer SECONDARY = Integer.valueOf(2);
	public static final Integer TERTIARY = Integer.valueOf(3);
}
