/*
 * Static helpers that turn Swing text style values (alignment constants, Boolean flags, packed RGB
 * colours, point lengths, tab stops) into attribute strings for ODF and CSS-like output. Most
 * helpers return null for a null or false input so the caller can leave the attribute out; the
 * alignment and border helpers fall back to a default instead. Lengths are divided by
 * centimeterScale, and toBorderCss combines toHexColor and borderStyleToCss into one shorthand
 * string.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf.style.model;

import java.awt.Color;

import javax.swing.text.StyleConstants;
import javax.swing.text.TabStop;

import org.odftoolkit.odfdom.doc.style.OdfStyleTabStop;

/**
 * 
 * Converts style values into ODF attribute strings.
 * 
 */
public class StyleFormatter {

    /**
     * Read only once, when centimeterScale is initialised; changing it later does not change the
     * scale.
     */
    protected static boolean useMetric = false;

    /**
     * With useMetric false this is points per centimetre (72 / 2.54), so dividing a point length
     * by it gives centimetres.
     */
    static float centimeterScale = useMetric ? 1.0f : 28.346457f;

    /**
     * Unboxes the Integer for the switch; null and any value other than the four Swing alignment
     * constants give "left".
     */
    public static final String toTextAlign(Integer value) {
        if (value == null)
            return "left";
        String hs = null;
        switch (value) {
            case StyleConstants.ALIGN_LEFT:
                hs = "left";
                break;
            case StyleConstants.ALIGN_CENTER:
                hs = "center";
                break;
            case StyleConstants.ALIGN_JUSTIFIED:
                hs = "justify";
                break;
            case StyleConstants.ALIGN_RIGHT:
                hs = "right";
                break;
            default:
                hs = "left";
        }
        return hs;
    }

    /**
     * Like toTextAlign, but ALIGN_JUSTIFIED is not listed, so justified text maps to "left".
     */
    public static final String toTextAlignBasic(Integer value) {
        if (value == null)
            return "left";
        String hs = null;
        switch (value) {
            case StyleConstants.ALIGN_LEFT:
                hs = "left";
                break;
            case StyleConstants.ALIGN_CENTER:
                hs = "center";
                break;
            case StyleConstants.ALIGN_RIGHT:
                hs = "right";
                break;
            default:
                hs = "left";
        }
        return hs;
    }

    public static final String toCentimeters(Float points) {
        if (points == null)
            return null;
        // For example, 72 points gives about 2.54 and so roughly "2.54cm", give or take float
        // rounding in the last digits.
        return new StringBuilder().append(points / centimeterScale).append("cm").toString();
    }

    public static final Float scaleLength(Float points) {
        if (points == null)
            return null;
        return points / centimeterScale;
    }

    public static final String toCentimeters(Double points) {
        if (points == null)
            return null;
        return new StringBuilder().append(points / centimeterScale).append("cm").toString();
    }

    /**
     * Returns "bold" only for Boolean.TRUE; null and false both give null.
     */
    public static final String toFontWeight(Boolean b) {
        String hs = null;
        if (b != null && b)
            hs = "bold";
        return hs;
    }

    public static final String BOLD_VALUE = "bold";

    public static final String ITALIC_VALUE = "italic";

    public static final String SOLID_VALUE = "solid";

    public static final String toBorderStyle(Boolean b) {
        String hs = null;
        if (b != null && b)
            hs = "solid";
        return hs;
    }

    public static final String toFontStyle(Boolean b) {
        String hs = null;
        if (b != null && b)
            hs = "italic";
        return hs;
    }

    public static final String toBorderStyleSolid(Boolean b) {
        String hs = null;
        if (b != null && b)
            hs = "solid";
        return hs;
    }

    public static final String toHexColor(Integer color) {
        String hs = null;
        if (color != null) {
            // new Color(int) treats the value as opaque RGB and the mask keeps the low 24 bits, so
            // 0x0000ff gives "ff", padded to "#0000ff".
            Color c = new Color(color);
            hs = new StringBuilder().append("#").append(
                    padLeft(Integer.toHexString(c.getRGB() & 0xffffff), 6, '0')).toString();
        }
        return hs;
    }

    public static String padRight(String s, Integer n, char fillCharacter) {
        if (s.length() == n)
            return s;
        return new StringBuilder().append(s).append(
                String.format(new StringBuilder().append("%").append(n - s.length()).append("s").toString(), "").replace(" ",
                        String.valueOf(fillCharacter))).toString();
    }

    /**
     * Builds a run of n minus s.length() spaces with String.format, then swaps those spaces for
     * fillCharacter; s is appended afterwards, so its own spaces are untouched. Coming from
     * toHexColor, s has at most six hex digits, so the count is not negative there.
     */
    public static String padLeft(String s, Integer n, char fillCharacter) {
        if (s.length() == n)
            return s;
        return new StringBuilder().append(
                String.format(new StringBuilder().append("%").append(n - s.length()).append("s").toString(), "").replace(" ",
                        String.valueOf(fillCharacter))).append(s).toString();
    }

    /**
     * "borderStyle-dottedDashed" maps to "dotted", and null or any unrecognised name gives
     * "solid".
     */
    public static final String borderStyleToCss(String s) {
        if ("borderStyle-plain".equals(s))
            return "solid";
        else if ("borderStyle-plain".equals(s))
            return "solid";
        else if ("borderStyle-dashed".equals(s))
            return "dashed";
        else if ("borderStyle-dotted".equals(s))
            return "dotted";
        else if ("borderStyle-dottedDashed".equals(s))
            return "dotted";
        return "solid";
    }

    public static String toBorderCss(StyleProperties p) {
        return toBorderCss(p.getBorderWidth(), p.getBorderColor(), p.getBorderStyle());
    }

    /**
     * Same as toBorderCss(StyleProperties), from the border width, colour and style themselves.
     */
    public static String toBorderCss(Float width, Integer borderColor, String borderStyle) {
        // A null width becomes 0.5 points and a null colour becomes black, so the result always
        // has all three parts.
        if (width == null)
            width = 0.5f;
        String color = toHexColor(borderColor);
        if (color == null)
            color = "#000000";
        String style = borderStyleToCss(borderStyle);

        // For example, width 1.0, colour 0xff0000 and "borderStyle-dashed" give "1.0pt dashed
        // #ff0000".
        return new StringBuilder().append(width).append("pt").append(" ").append(style).append(" ").append(color).toString();
    }

    public static final void applyTabStop(TabStop t, OdfStyleTabStop ts, float margin) {
        // The position is made relative to the margin before conversion: a stop at 100 points with
        // a 43-point margin becomes 57 / 28.35, about 2.01cm.
        ts.setStylePositionAttribute(toCentimeters(Float.valueOf(t.getPosition() - margin)));
        // Only left, center and right set a type; other TabStop alignments, such as decimal or
        // bar, leave the type attribute as it was.
        switch (t.getAlignment()) {
            case TabStop.ALIGN_LEFT: {
                ts.setStyleTypeAttribute("left");
                break;
            }
            case TabStop.ALIGN_CENTER: {
                ts.setStyleTypeAttribute("center");
                break;
            }
            case TabStop.ALIGN_RIGHT: {
                ts.setStyleTypeAttribute("right");
                break;
            }
        }
    }

    /**
     * Format a size in points as "&lt;n&gt;pt &lt;n&gt;pt"
     * 
     * @param fontSize
     *            size in points. May be null
     * 
     * @return the formatted size, or null
     */
    public static final String toPoints(Float fontSize) {

        String fs = null;
        // Create a string <n>pt <n>pt representing the font size.
        if (fontSize != null) {
            // intValue truncates, so 10.5 gives "10pt 10pt".
            int i = fontSize.intValue();
            fs = new StringBuilder().append(i).append("pt ").append(i).append("pt").toString();
        }
        return fs;
    }

    public static final String toSuperscript(Boolean v) {
        String hs = null;
        // The value names the position and the reduced font height of the raised text, in the form
        // ODF's style:text-position takes.
        if (v != null && v)
            hs = "super 88%";
        return hs;
    }

    /**
     * A shadow one point to the right and one point down, as fo:text-shadow takes it.
     */
    public static final String toTextShadow(Boolean v) {
        String hs = null;
        if (v != null && v)
            hs = "1pt 1pt";
        return hs;
    }

    public static final String toSubscript(Boolean v) {
        String hs = null;
        if (v != null && v)
            hs = "sub 88%";
        return hs;
    }
}
