/*
 * Measures and paints one token of text as a laid-out glyph vector, serving as a text run for the
 * layout code. The constructor shapes the token left to right and keeps its line metrics and
 * logical bounds, which drawing, caret shapes and hit tests then read. Per-glyph origins come from
 * computeGlyphPositions, which may return a static array shared by every run.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;

import sun.font.StandardGlyphVector;

import tr.com.ixvivio.uyap.system.swing.wp.layout.HitTestResult;
import tr.com.ixvivio.uyap.system.swing.wp.layout.TextRun;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class GlyphRun extends TextRun {

    protected StandardGlyphVector glyphVector;
    protected LineMetrics lineMetrics;
    protected java.awt.Font font;
    protected Rectangle2D.Float bounds;
    /**
     * Fraction of the run height pulled back from the right edge at the trailing end; it is zero
     * after construction, and only positive values take effect.
     */
    float spacing;

    public GlyphRun(java.awt.Font font, FontRenderContext ctx, String token) {
        super();
        init();

        this.font = font;
        this.lineMetrics = font.getLineMetrics(token, ctx);

        glyphVector = (StandardGlyphVector) font.layoutGlyphVector(ctx, token.toCharArray(), 0, token.length(), java.awt.Font.LAYOUT_LEFT_TO_RIGHT);
        spacing = 0;

        bounds = TextUtils.toFloatRect(glyphVector.getLogicalBounds());
        // The run height is the logical bounds height enlarged by 7 percent, so 20 becomes 21.4;
        // getHeight and the caret shapes use this value.
        bounds.height *= 1.07f;

    }

    protected void init() {
        reset();
    }

    protected void reset() {
        glyphVector = null;
        lineMetrics = null;
        spacing = 0;
        bounds = new Rectangle2D.Float();
    }

    @Override
    public void draw(Graphics2D g, float x, float y) {
        g.setFont(font);
        // The caller's y is the top of the run, so the ascent is added to reach the baseline.
        g.drawGlyphVector(glyphVector, x, y + getAscent());
    }

    @Override
    public float getAscent() {
        return lineMetrics.getAscent();
    }

    @Override
    public float getDescent() {
        return lineMetrics.getDescent();
    }

    @Override
    public float getLeading() {
        return lineMetrics.getLeading();
    }

    @Override
    public float getHeight() {
        return bounds.height;
    }

    /**
     * Returns interleaved x,y origins, two floats per glyph. On the event dispatch thread with at
     * most CACHE_LIMIT glyphs it fills the static positionCache instead of allocating, so the
     * result holds only until the next such call.
     */
    protected float[] computeGlyphPositions() {
        int glyphCount = glyphVector.getNumGlyphs();
        float[] result = null;
        int precomputedStart = 0;

        if (SwingUtilities.isEventDispatchThread() && glyphCount <= CACHE_LIMIT) {
            result = positionCache;
            precomputedStart = 0;
        } else {
            result = new float[glyphCount << 1]; // multiply by two
        }
        result = glyphVector.getGlyphPositions(precomputedStart, glyphCount, result);

        return result;
    }

    @Override
    public java.awt.Shape getRangeShape(int start, int length) {
        int glyphCount = glyphVector.getNumGlyphs();

        // Bad ranges yield null; start may equal glyphCount only when length is zero.
        if (length < 0 || start < 0 || start + length > glyphCount) {
            return null;
        }

        // Gives a zero-width rectangle at the run's right edge, moved left by spacing times height
        // when spacing is positive.
        if (start == glyphCount) {
            // Trailing edge of last character
            Rectangle2D.Float glyphBounds = new Rectangle2D.Float(this.bounds.x, this.bounds.y,
                    this.bounds.width, this.bounds.height);

            if (spacing > 0.0f) {
                float trailingSpace = spacing * getHeight();
                glyphBounds.setRect(glyphBounds.x + glyphBounds.width - trailingSpace, glyphBounds.y, 0, glyphBounds.height);
            } else {
                glyphBounds.setRect(glyphBounds.x + glyphBounds.width, glyphBounds.y, 0, glyphBounds.height);
            }
            return glyphBounds;
        } else {
            // Starts at the origin of glyph start with zero width, which stays the caret shape
            // when length is zero.
            float[] glyphPositions = computeGlyphPositions();
            Rectangle2D.Float glyphBounds = new Rectangle2D.Float(glyphPositions[start << 1], // multiply by two
                    glyphPositions[(start << 1) + 1], 0, getHeight());
            if (length > 0) {
                // A range that reaches the last glyph extends to the right edge of the logical
                // bounds, since no following origin exists.
                if (start + length == glyphCount) {
                    if (spacing > 0.0f) {
                        float trailingSpace = spacing * getHeight();
                        glyphBounds.setRect(glyphBounds.x, glyphBounds.y, bounds.x + bounds.width - glyphBounds.x - trailingSpace, glyphBounds.height);
                    } else {
                        glyphBounds.setRect(glyphBounds.x, glyphBounds.y, bounds.x + bounds.width - glyphBounds.x, glyphBounds.height);
                    }
                } else {
                    // The shift applies to the sum, so for start 1 and length 2 the width is
                    // positions[6] minus positions[2].
                    glyphBounds.setRect(glyphBounds.x, glyphBounds.y, 
                                glyphPositions[start + length << 1] - glyphBounds.x,
                                glyphBounds.height);
                }
            }

            return glyphBounds;
        }
    }

    @Override
    public HitTestResult hitTest(float x, float y) {
        int glyphIndex = -1;
        int rightExclusive = -2;
        int glyphCount = glyphVector.getNumGlyphs();
        boolean isTrailingSide = false;
        float[] glyphPositions = computeGlyphPositions();

        // Finds the first origin right of x; the glyph before it is hit, on its trailing side when
        // x is at or past the midpoint. With origins 0, 10, 20 and x 16, glyph 1 is hit trailing
        // since 6 is at least 5.
        for (int i = 0; i < glyphCount; i++) {
            if (glyphPositions[i << 1] > x) {
                rightExclusive = i;
                glyphIndex = i - 1;
                if (rightExclusive > 0) {
                    if (x - glyphPositions[glyphIndex << 1]
                            >= (glyphPositions[rightExclusive << 1] - glyphPositions[glyphIndex << 1]) / 2) {
                        isTrailingSide = true;
                    }
                }
                break;
            }
        }

        // No glyph starts right of x, so the last glyph is hit, tested against half its width up to
        // the run's right edge.
        if (rightExclusive == -2) {
            rightExclusive = glyphCount;
            glyphIndex = glyphCount - 1;

            float glyphWidth = bounds.x + bounds.width - glyphPositions[glyphIndex << 1];
            if (x - glyphPositions[glyphIndex << 1] >= glyphWidth / 2) {
                isTrailingSide = true;
            }
        }
        // An x left of the first origin maps to the leading side of glyph 0.
        if (glyphIndex == -1) {
            glyphIndex = 0;
            return new HitTestResult(glyphIndex, false);
        } else {
            return new HitTestResult(glyphIndex, isTrailingSide);
        }
    }

    protected final static int CACHE_LIMIT = 20;
    /**
     * Scratch array for up to CACHE_LIMIT glyphs, filled by computeGlyphPositions only on the
     * event dispatch thread.
     */
    protected static float[] positionCache = new float[CACHE_LIMIT << 1];

    @Override
    public int getGlyphCount() {
        return glyphVector.getNumGlyphs();
    }
}
