package tr.com.ixvivio.uyap.system.editor.utils;

/**
 * Alan ve grup adlarini metinden uretir.
 */
public class NameUtil {

	/**
	 * Metni gecerli bir tanimlayiciya cevirir: tanimlayicida yer alamayan karakterler atilir,
	 * bastaki rakamlar da atlanir. Hic uygun karakter yoksa bos dizgi doner.
	 */
	public static String toIdentifier(String text) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (sb.length() == 0 ? Character.isJavaIdentifierStart(c) && c != '$'
					: Character.isJavaIdentifierPart(c) && c != '$' && !Character.isIdentifierIgnorable(c)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Bir paragraf basligindan ad parcasi alir: bastaki numara ve isaretler ("1.", "a)", "-")
	 * ile bosluklar atilir, kalan metin kirpilir.
	 */
	public static String toNamePart(String text) {
		int i = 0;
		while (i < text.length() && !Character.isLetter(text.charAt(i))) {
			i++;
		}
		if (i + 1 < text.length() && text.charAt(i + 1) == ')') {
			i += 2;
			while (i < text.length() && !Character.isLetter(text.charAt(i))) {
				i++;
			}
		}
		return text.substring(i).trim();
	}
}
