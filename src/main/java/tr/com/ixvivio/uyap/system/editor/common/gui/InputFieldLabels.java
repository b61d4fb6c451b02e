/*
 * Holds the Turkish captions of the input field settings as public constants. They cover the
 * field's name, type, label, parameter and list, and whether the field may be deleted.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class InputFieldLabels
{
	public static final String	inputFieldNameLabel		= "Girdi Alanı Adı";
	public static final String	inputFieldTypeLabel		= "Girdi Alanı Tipi";
	public static final String	labelLabel				= "Etiket";

	public static final String	parameterLabel			= "Parametre";
	public static final String	listLabel				= "Liste";

	public static final String	deletableFieldLabel		= "Alan Silinebilsin";

}
