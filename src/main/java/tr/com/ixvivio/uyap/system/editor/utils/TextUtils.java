/*
 * Returns the text of src before the first occurrence of pattern, or null if pattern is absent.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

/**
 * Text helpers.
 */
public class TextUtils
{
	public static String substringBefore(final String src, String pattern)
	{
		int i = src.indexOf(pattern);
		if (i != -1)
		{
			return src.substring(0, i);
		}

		return null;
	}
}
