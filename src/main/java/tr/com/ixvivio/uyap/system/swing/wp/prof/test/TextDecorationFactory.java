package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.util.Map;

/**
 * The package-private constructor limits subclasses to this package. The default instance draws
 * glyphs with no decoration.
 */
public class TextDecorationFactory {

    private static final TextDecorationFactory DEFAULT = new TextDecorationFactory();

    TextDecorationFactory() {
    }

    public static TextDecorationFactory getDefault() {
        return DEFAULT;
    }

    /**
     * Creates a paint-attributed text-decoration factory given the specified attributes.
     * @param attributes the attributes
     * @return a text-decoration factory that handles
     * the {@link TextAttribute#FOREGROUND FOREGROUND},
     * {@link TextAttribute#BACKGROUND BACKGROUND},
     * {@link TextAttribute#SWAP_COLORS SWAP_COLORS}, and
     * {@link TextAttribute#STRIKETHROUGH STRIKETHROUGH} attributes.If none of these
     * attributes are present, it returns the default factory.
     * @see #getDefault
     */
    public static TextDecorationFactory fromAttributes(Map attributes) {
        // A null map gets the undecorated default.
        if (attributes == null) {
            return DEFAULT;
        }

        Object fg = attributes.get(TextAttribute.FOREGROUND);
        Object bg = attributes.get(TextAttribute.BACKGROUND);

        Object swap = attributes.get(TextAttribute.SWAP_COLORS);
        // Only SWAP_COLORS_ON counts; any other value, or a missing key, means no swap.
        boolean doSwap = TextAttribute.SWAP_COLORS_ON.equals(swap);

        Object strike = attributes.get(TextAttribute.STRIKETHROUGH);
        // Only STRIKETHROUGH_ON counts. A map holding only that key yields a decoration with null
        // paints, no swap and strike on.
        boolean doStrike = TextAttribute.STRIKETHROUGH_ON.equals(strike);

        if (fg != null || bg != null || doSwap || doStrike) {
            // Foreground and background values must be Paint instances, or this cast throws.
            return new PaintedTextDecoration((Paint) fg, (Paint) bg, doSwap, doStrike);
        } else {
            // With no usable attribute the shared default is returned, not a new object.
            return DEFAULT;
        }
    }

    /**
     * Draws a glyph without applying any text decoration.  Subclasses
     * should override this method to paint with the appropriate text decoration
     * attributes.
     * @param g2 the graphics context.
     * @param x the x location to start rendering the text
     * @param y the y location to start rendering the text
     */
    public void paintGlyph(GlyphLayout glv, Graphics2D g2, float x, float y) {
        glv.draw(g2, x, y);
    }

    /**
     * Returns the glyph bounds.
     * @return a bounds object. The returned object is managed by the
     * receiver and should
     * not be modified by the client.
     */
    public Rectangle2D getGlyphBounds(GlyphLayout glv) {
        return glv.getBounds();
    }

    /**
     * Returns a caret bounds for the specified char.  This can be overridden to
     * return the appropriate caret width.
     * @return a bounds objects that represents the caret bounds at this char.
     * The returned object may be managed by the receiver and should not be
     * modified by the client.
     */
    public Rectangle2D getCaretBounds(GlyphLayout glv, int idx) {
        return glv.getCharBounds(idx);
    }

    /**
     * Package-private, so only decorations in this package ask for outlines.
     */
    Shape getOutline(GlyphLayout glv, float x, float y) {
        return glv.getOutline(x, y);
    }
}
