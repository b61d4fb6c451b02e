package tr.com.ixvivio.uyap.system.editor.utils;

public class StringUtils {


	/**
	 * Gets the substring before the first occurrence of a separator.
	 * The separator is not returned.
	 *
	 * @param str  the String to get a substring from
	 * @param separator  the String to search for
	 * @return the substring before the first occurrence of the separator,
	 *  <code>null</code> if the separator is not found
	 */
	public static String substringBefore(String str, String separator) {
		// Only the first match counts: substringBefore("a.b.c", ".") is "a". A null str throws
		// NullPointerException.
		int pos = str.indexOf(separator);
		if (pos!=-1) return str.substring(0,pos);
		return null;
	}

}
