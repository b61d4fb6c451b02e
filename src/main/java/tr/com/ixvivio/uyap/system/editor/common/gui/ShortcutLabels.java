/*
 * Holds the Turkish captions of the shortcut key settings as constants.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ShortcutLabels
{
	public static final String	shortcutKeyLabel	= "Kısayol tuşu";
	public static final String	shortcutLabel		= "Kısayol";
	public static final String	nameLabel			= "İsim";
}
