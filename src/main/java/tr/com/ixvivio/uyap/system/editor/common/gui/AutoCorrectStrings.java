/*
 * Turkish label constants for the auto-correct and auto-text settings, with Unicode escapes for
 * the non-ASCII letters.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class AutoCorrectStrings
{
	public static final String AUTO_CORRECT = "Otomatik D\u00fczelt";

	public static final String AUTO_TEXT_ENTRIES = "Otomatik Metin Girdileri";

	public static final String SHOW_AUTO_COMPLETE_SUGGESTIONS = "Otomatik Tamamla \u00d6nerilerini G\u00f6ster";

	public final static String PREVIEW = "\u00d6nizleme";

	public final static String SHORTCUT_LABEL = "K\u0131sayol :";

	public final static String TEXT_LABEL = "Metin :";

}
