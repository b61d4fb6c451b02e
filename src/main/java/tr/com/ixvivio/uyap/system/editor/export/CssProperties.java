/*
 * CSS property names that StyleToCssMap gives as values for Swing character attributes, so export
 * code writes one fixed spelling of each property.
 */
package tr.com.ixvivio.uyap.system.editor.export;

public interface CssProperties
{
	public static final String FONT_FAMILY = "font-family";
	public static final String FONT_SIZE = "font-size";
	public static final String BACKGROUND_COLOR = "background-color";
	public static final String COLOR = "color";
	public static final String FONT_WEIGHT = "font-weight";
	public static final String FONT_STYLE = "font-style";
	public static final String TEXT_DECORATION = "text-decoration";
}
