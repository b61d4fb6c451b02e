/*
 * Returns the text before the first occurrence of substring, null when it is absent, and an empty
 * string when substring is empty.
 */
package tr.com.ixvivio.uyap.system.editor.util;

public class StringUtil2 {
    public static String substringBefore(String source, String substring) {
        int substringPosition = source.indexOf(substring);
        if (substringPosition != -1) {
            return source.substring(0, substringPosition);
        } else {
            return null;
        }
    }
}
