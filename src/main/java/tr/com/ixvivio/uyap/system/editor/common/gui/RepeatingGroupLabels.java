/*
 * Holds the Turkish caption for a repeating field group and a message about a repeated label.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class RepeatingGroupLabels
{
	public static final String	repeatingFieldGroupLabel	= "Tekrarlayan Alan Grubu";
	public static final String	labelDuplicateMessage		= "Etiket Tekrarı";
}
