package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Color modlarını (hsb,rgb) tutan sınıf
 */
public class ColorModes {
	/**
	 * Exact strings: CIRCLE is capitalised, RGB and HSB are lowercase.
	 */
	public static final String CIRCLE= "Circle";
	public static final String RGB= "rgb";
	public static final String HSB= "hsb";

}
