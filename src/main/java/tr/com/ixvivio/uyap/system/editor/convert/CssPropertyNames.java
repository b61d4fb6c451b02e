/*
 * Holds the CSS property names as constants; the XSL-FO converter's attribute table maps Swing
 * style keys to these strings.
 */
package tr.com.ixvivio.uyap.system.editor.convert;

/**
 * Defines key strings for CSS attributes.
 */
public interface CssPropertyNames
{
   public static final String FONT_FAMILY = "font-family";

   public static final String FONT_SIZE = "font-size";

   public static final String BACKGROUND_COLOR = "background-color";

   public static final String COLOR = "color";

   /**
    * Paired with the Swing bold attribute, whose true or false value becomes bold or normal.
    */
   public static final String FONT_WEIGHT = "font-weight";

   public static final String FONT_STYLE = "font-style";

   public static final String TEXT_DECORATION = "text-decoration";
}
