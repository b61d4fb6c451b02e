/*
 * Charset name that template readers and writers are created with.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

public class EditorEncoding
{
    public static String encoding = "UTF-8";
}
