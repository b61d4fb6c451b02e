/*
 * Holds the Turkish captions of the style controls as public constants. The name and parent
 * captions end in a colon and a space, so a value can follow them directly.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class StyleLabels
{

	public static final String							styleNameLabel				= "Stil Adı : ";
	public static final String							parentStyleLabel			= "Ata Stil : ";
	public static final String							stylePropertiesLabel		= "Stil Özellikleri";
	public static final String							styleInfoLabel				= "Stil Bilgisi";
	public static final String							validLabel					= "Geçerli";
	public static final String							bodyLabel					= "Gövde";

	public static final String							defaultStyleMessage			= "Geçerli [Varsayılan] stil.";

}
