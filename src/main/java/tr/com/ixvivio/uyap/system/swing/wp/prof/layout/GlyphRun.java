/*
 * Measures, hit-tests and paints one run of text with a TextLayout, or hands every query to a
 * FallbackGlyphRun when the text is empty. The constructor makes exactly one of the two fields
 * non-null, and each method branches on which one it is.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

import tr.com.ixvivio.uyap.system.swing.wp.view.FallbackGlyphRun;
import tr.com.ixvivio.uyap.system.swing.wp.view.GlyphLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.HitInfo;

/**
 * Glyph layout of a run of text with a TextLayout. TextLayout takes no empty text, so an empty run
 * is measured as the fallback run does.
 */
public class GlyphRun implements GlyphLayout {

    private final TextLayout layout;
    private final FallbackGlyphRun empty;

    public GlyphRun(Font font, FontRenderContext frc, String text) {
        layout = text.length() > 0 ? new TextLayout(text, font, frc) : null;
        empty = text.length() > 0 ? null : new FallbackGlyphRun(font, frc, text);
    }

    public float getAdvance() {
        return layout != null ? layout.getAdvance() : empty.getAdvance();
    }

    public float getLineHeight() {
        // The line height is ascent plus descent plus leading.
        return layout != null ? layout.getAscent() + layout.getDescent() + layout.getLeading() : empty.getLineHeight();
    }

    public float getAscent() {
        return layout != null ? layout.getAscent() : empty.getAscent();
    }

    public float getDescent() {
        return layout != null ? layout.getDescent() : empty.getDescent();
    }

    public Rectangle2D getBounds(int start, int length) {
        if (layout == null) {
            return empty.getBounds(start, length);
        }
        // The width is the distance between the leading carets of start and start + length. Carets
        // at 10 and 25 give x 10 and width 15. Y is 0, so the box is measured from the top of the
        // run.
        float x0 = caretX(start);
        return new Rectangle2D.Float(x0, 0, caretX(start + length) - x0, getLineHeight());
    }

    private float caretX(int index) {
        return (float) layout.getCaretShape(TextHitInfo.leading(index)).getBounds2D().getX();
    }

    public HitInfo hitTest(float x, float y) {
        if (layout == null) {
            return empty.hitTest(x, y);
        }
        TextHitInfo hit = layout.hitTestChar(x, y);
        // The flag is true when the hit falls on the trailing edge of the character.
        return new HitInfo(hit.getCharIndex(), !hit.isLeadingEdge());
    }

    public void render(Graphics2D g, float x, float y) {
        if (layout != null) {
            // draw takes a baseline, so adding the ascent treats y as the top of the run. An empty
            // run paints nothing.
            layout.draw(g, x, y + layout.getAscent());
        }
    }
}
