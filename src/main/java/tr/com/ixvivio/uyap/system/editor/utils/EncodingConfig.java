/*
 * Holds the mutable charset name TemplateUtils.insertData uses for reading and writing.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

public class EncodingConfig {
	public static String defaultEncoding = "UTF-8";//$NON-NLS-1$
}
