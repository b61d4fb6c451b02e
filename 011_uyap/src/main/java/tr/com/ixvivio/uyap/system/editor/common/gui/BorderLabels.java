/*
 * Holds, as public string constants, the Turkish captions shown by the border settings controls.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class BorderLabels
{

	public static final String fromBorderLabel = "Kenardan ";
	public static final String borderSelectionLabel = "Kenar Seçimi:";
	public static final String borderColorLabel = "Renk Seçimi";
}
