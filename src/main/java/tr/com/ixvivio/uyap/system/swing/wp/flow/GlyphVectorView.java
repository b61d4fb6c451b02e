package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;
import javax.swing.text.Segment;

import sun.font.StandardGlyphVector;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * This class computes and caches the metrics for a GlyphVector for
 * a particular string and font in a context. It performs text hit
 * testing and returns a Shape for a set of characters also.
 */
public class GlyphVectorView extends LineMetricsBase {
    /**
     * Wraps a laid-out glyph vector for one string and font. It answers hit tests and shapes in
     * glyph indices.
     */
    protected StandardGlyphVector gv;
    protected LineMetrics lm;
    protected final static int POSITION_CACHE_LIMIT = 20;
    // The following is used only on the EDT
    protected static float[] positionCache =
            new float[POSITION_CACHE_LIMIT << 1];
    protected Rectangle2D.Float logicalBounds;
    protected Font font;

    public GlyphVectorView(final Font f, final FontRenderContext frc,
                           final String text) {
        super();
        // Clears the fields before the constructor assigns them.
        initFields();
        font = f;
        this.text = text;
        lm = getMetrics(f, frc);
        gv = (StandardGlyphVector)f.layoutGlyphVector(frc, text.toCharArray(),
                                                      0, text.length(),
                                                      Font.LAYOUT_LEFT_TO_RIGHT);
        logicalBounds = TextHelper.toRectangle2DFloat(gv.getLogicalBounds());

        // pad the line height slightly
        logicalBounds.height *= 1.07f;
    }

    protected void initFields() {
        clearFields();
    }

    protected void clearFields() {
        gv = null;
        lm = null;
        logicalBounds = null;
    }

    @Override
    public void paint(final Graphics2D g2d, final float x, final float y) {
        g2d.setFont(font);
        g2d.drawGlyphVector(gv, x, y + getAscent());
    }

    @Override
    public float getAscent() {
        return lm.getAscent();
    }

    @Override
    public float getDescent() {
        return lm.getDescent();
    }

    @Override
    public float getLeading() {
        return lm.getLeading();
    }

    @Override
    public float getLineHeight() {
        return logicalBounds.height;
    }

    /** This method computes the positions for all the glyphs.
     * On the EDT, short runs use a static array to avoid
     * allocating objects.
     *
     * This array should never be exposed publicly/stored since it's
     * shared between all instances of this class.
     */
    protected float[] computeGlyphPositions() {
        final int n = gv.getNumGlyphs();
        float[] positions = null;
        if (SwingUtilities.isEventDispatchThread() &&
            (n <= POSITION_CACHE_LIMIT)) {
            positions = positionCache;
        } else {
            positions = new float[n << 1];
        }
        // The returned array can be longer than 2n and can be overwritten by the next call on the
        // EDT. Read it right away and never keep it.
        return gv.getGlyphPositions(0, n, positions);
    }


    @Override
    public Shape getShape(final int s, final int e) {
        final int n = gv.getNumGlyphs();

        // avoid array bounds checking below
        if ((e < 0) || (s < 0) || ((s + e) > n)) {
            return null;
        }

        // s == n is the position after the last glyph: a zero-width rectangle on the right edge of
        // the logical bounds.
        if (s == n) {
            final Rectangle2D.Float rect = new Rectangle2D.Float(logicalBounds.x, logicalBounds.y,
                                   logicalBounds.width, logicalBounds.height);
            rect.setRect(rect.x + rect.width, rect.y, 0f, rect.height);
            return rect;
        }

        final float[] positions = computeGlyphPositions();

        // Entry s << 1 is the glyph's x and the entry after it is its y.
        final Rectangle2D.Float rect = new Rectangle2D.Float(positions[s << 1],
                               positions[(s << 1) + 1],
                               0f, getLineHeight());

        // With e == 0 the rectangle stays zero-width, as a caret.
        if (e > 0) {
            if ((s + e) == n) {
                // A run ending at the last glyph is closed at the right edge of the logical
                // bounds, not at a following glyph position.
                rect.setRect(rect.x, rect.y,
                             logicalBounds.x + logicalBounds.width - rect.x,
                             rect.height);
            } else {
                rect.setRect(rect.x, rect.y,
                             positions[(s + e) << 1] - rect.x,
                             rect.height);
            }
        }

        return rect;
    }

    @Override
    public Span hitTest(final float x, final float y) {
        Span result = null;
        // -2 marks "not found", since -1 already means x lies before the first glyph.
        int idx = -2;
        boolean isTrailing = false;
        final int n = gv.getNumGlyphs();
        final float[] positions = computeGlyphPositions();

        for (int i = 0; i < n; i++) {
            if (positions[i << 1] > x) {
                // The position is in the current glyph iff
                // x >= positions[i].x && x < positions[i + 1].x
                idx = i - 1;
                // is the hit in the trailing side of the glyph?
                if ((i > 0) && ((x - positions[idx << 1]) >=
                    ((positions[i << 1] - positions[idx << 1]) / 2f))) {
                    isTrailing = true;
                }
                break;
            }
        }

        if (idx == -2) {      // we couldn't find it
            final float glyphWidth = logicalBounds.x + logicalBounds.width
                                     - positions[(n - 1) << 1];

            // x lies at or after the last glyph's start, so the hit goes to the last glyph. It is
            // trailing when x is at least half that glyph's width past its start.
            idx = n - 1;
            // is the hit in the trailing side of the glyph?
            if ((x - positions[idx << 1]) >= (glyphWidth / 2f)) {
                isTrailing = true;
            }
            result = new Span(idx, isTrailing);
        } else {
            if (idx == -1) {    // x lies before the first glyph
                result = new Span(0, isTrailing);
            } else {
                result = new Span(idx, isTrailing);
            }
        }

        return result;
    }

    @Override
    public int getSpanCount() {
        return gv.getNumGlyphs();
    }

    @Override
    protected Rectangle2D.Float measure(final Segment seg) {
        return TextHelper.toRectangle2DFloat(font.getStringBounds(seg, seg.getBeginIndex(),
                seg.getEndIndex(), gv.getFontRenderContext()));
    }

    @Override
    public float getX() {
        return logicalBounds.x;
    }

    @Override
    public float getY() {
        return logicalBounds.y;
    }

    @Override
    public float getWidth() {
        return logicalBounds.width;
    }

    @Override
    public float getHeight() {
        return logicalBounds.height;
    }
}
