/*
 * Holds the Turkish caption for a field group's name as a constant.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class FieldGroupLabels
{
	public static final String	fieldGroupNameLabel	= "Girdi alanı grubu adı";
}
