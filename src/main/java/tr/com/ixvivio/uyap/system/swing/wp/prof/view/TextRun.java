/*
 * Wraps one TextLayout for a string in a single font and caches its metrics. Height is max ascent
 * plus max descent plus leading, and width is the layout's advance. Painting, highlight shapes and
 * character hit tests go to the layout, while shape and height switch to a fixed 10-pixel square
 * when the placeholder flag is set.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextHitInfo;

import java.awt.font.TextLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.ViewMetrics;

/**
 * A single consecutive piece of text all formatted with the same attributes.
 */
public class TextRun
        implements ViewMetrics {

    /**
     * Ascent, descent and leading come from the FontMetrics passed in, not from the Font used to
     * build the layout.
     */
    public TextRun(FontRenderContext frc, FontMetrics fm, String
            s, Font f) {
        layout = new TextLayout(s, f, frc);
        FontMetrics m = fm;
        ascent = m.getMaxAscent();
        descent = m.getMaxDescent();
        leading = m.getLeading();
        height = ascent + descent + leading;
        width = layout.getAdvance();
        initialize();
    }

    protected void initialize() {
        enableLayout();
    }

    protected void enableLayout() {
        placeholder = false;
    }

    public void paintAt(Graphics2D g2D, float x, float y) {
        layout.draw(g2D, x, y);
    }

    public float getWidth() {
        return width;
    }

    /**
     * The start and end values are character offsets within this run's layout.
     */
    public Shape getShape(int start, int end) {
        if (!placeholder) {
            return layout.getLogicalHighlightShape(start, end);
        } else {
            return new Rectangle(0, 0, PLACEHOLDER_SIZE,
                    PLACEHOLDER_SIZE);
        }
    }

    public TextHitInfo hitTest2(float x, float y) {
        return layout.hitTestChar(x, y);
    }

    public float getHeight() {
        if (!placeholder) {
            return height;
        } else {
            return PLACEHOLDER_SIZE;
        }
    }

    public float getAscent() {
        return ascent;
    }

    public float getDescent() {
        return descent;
    }

    public float getLeading() {
        return leading;
    }

    public TextHit hitTest(float x, float y) {
        throw new RuntimeException("Incomplete");
    }

    /**
     * Returns the run's character count, not a position within the document.
     */
    public int getIndex() {
        return layout.getCharacterCount();
    }

    protected TextLayout
    layout;
    protected float ascent;
    protected float descent;
    protected float leading;
    protected float width;
    protected float height;
    protected boolean placeholder;
    protected static final int PLACEHOLDER_SIZE = 10;
    protected String
            text;
    protected Font font;
    protected FontRenderContext
            renderContext;
}
