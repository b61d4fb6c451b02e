/*
 * Holds the charset name TemplateUtil uses for reading templates and writing output.
 */
package tr.com.ixvivio.uyap.system.editor.util;

/**
 * Default charset.
 */
public class CharsetConfig {

    public static String ENCODING = "UTF-8";

}
