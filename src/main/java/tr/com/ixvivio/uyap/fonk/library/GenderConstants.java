/*
 * Gender codes as Integer constants; each code indexes its full name in NAMES and its one-letter
 * form in SHORT_NAMES.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Cinsiyet kodlari: 0 erkek ("E"), 1 kadin ("K").
 */
public class GenderConstants {

	public static final Integer ERKEK = Integer.valueOf(0);
	public static final Integer KADIN = Integer.valueOf(1);

	public static final String[] NAMES = { "Erkek", "Kadın" };
	public static final String[] SHORT_NAMES = { "E", "K" };
}
