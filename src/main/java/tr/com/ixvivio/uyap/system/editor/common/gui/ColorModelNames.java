/*
 * Three string constants naming color models: a circle, rgb and hsb.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ColorModelNames
{

	public static final String CIRCLE = "\u00e7ember";

	public static final String RGB = "rgb";

	public static final String HSB = "hsb";
}
