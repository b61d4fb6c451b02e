package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.geom.Rectangle2D;

import javax.swing.text.BadLocationException;
import javax.swing.text.GlyphView;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.View;

/**
 * Measures and paints text spans with AWT FontMetrics. The metrics are cached per painter and
 * refreshed whenever the span's font changes.
 */
class FontMetricsPainter extends GlyphView.GlyphPainter {
    int counter = 0;
    int cursor = 0;
    FontMetrics metrics;

    FontMetricsPainter() {
        super();
    }

    @Override
    public float getSpan(final GlyphView flowSpan, final int offset, final int length, final TabExpander te, final float x) {
        // g may be null when the span has no container; see getGraphics2D.
        ensureMetrics(flowSpan);
        final Graphics2D g = getGraphics2D(flowSpan);
        final Segment text = flowSpan.getText(offset, length);
        final float retValue = TabbedTextUtilities.getTabbedTextWidth(g, text, metrics, (int) x, te, offset);
        SegmentPool.release(text);
        return retValue;
    }

    /**
     * Return the drawing height of the text managed by the view.
     *
     * @return the height
     */
    @Override
    public float getHeight(final GlyphView flowSpan) {
        ensureMetrics(flowSpan);
        return metrics.getHeight();
    }

    /**
     * Return the drawing ascent of the text managed by the view.
     *
     * @return the ascent
     */
    @Override
    public float getAscent(final GlyphView flowSpan) {
        ensureMetrics(flowSpan);
        return metrics.getAscent();
    }

    /**
     * Return the drawing descent of the text managed by the view.
     *
     * @return the descent
     */
    @Override
    public float getDescent(final GlyphView flowSpan) {
        ensureMetrics(flowSpan);
        return metrics.getDescent();
    }

    /**
     * Paint the span specified by the flowSpan into the canvas specified by the graphics context in the given
     * rectangular span.
     *
     * @param flowSpan    the span to draw
     * @param g           the graphics context
     * @param layoutSpace the allocated region to render into
     */
    @Override
    public void paint(final GlyphView flowSpan, final Graphics g, final Shape layoutSpace, final int startOffset, final int endOffset) {
        ensureMetrics(flowSpan);
        final TabExpander tabEx = flowSpan.getTabExpander();

        final Rectangle r = (layoutSpace instanceof Rectangle) ? (Rectangle) layoutSpace : layoutSpace.getBounds();
        final Graphics2D g2D = (Graphics2D) g;
        int x = r.x;
        final int fsoff = flowSpan.getStartOffset();
        // When painting starts inside the span, the text from the span start up to startOffset is
        // measured first. This places the drawn part after the preceding text and keeps tab stops
        // aligned.
        if (fsoff != startOffset) {
            // text before startOffset if any
            final Segment text = flowSpan.getText(fsoff, startOffset);
            x += TabbedTextUtilities.getTabbedTextWidth(g2D, text, metrics, x, tabEx, fsoff);
            SegmentPool.release(text);
        }
        // Baseline: height minus descent from the top. For example, height 15 and descent 3 put
        // the baseline 12 pixels below r.y.
        final int y = r.y + metrics.getHeight() - metrics.getDescent();
        final Segment text = flowSpan.getText(startOffset, endOffset);
        g.setFont(metrics.getFont());

        TabbedTextUtilities.drawTabbedText(text, x, y, g, tabEx, startOffset);

        SegmentPool.release(text);
    }

    /**
     * Provides a mapping from the document model coordinate space to the coordinate space of the view mapped to it.
     *
     * @param flowSpan the span to map
     * @param p0       the position to convert >= 0
     * @param b        the bias for the position
     * @param a        the allocated region to render into
     * @return the bounding box of the given position
     * @exception BadLocationException if the given position does not represent a valid location in the associated
     * document
     * @see View#modelToView
     */
    @Override
    public Shape modelToView(final GlyphView flowSpan, int p0, final Position.Bias b, final Shape a) throws BadLocationException {
        ensureMetrics(flowSpan);
        final Graphics2D g2D = getGraphics2D(flowSpan);
        final Rectangle alloc = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
        final int fsoff = flowSpan.getStartOffset();
        final int p1 = flowSpan.getEndOffset();
        final TabExpander tabEx = flowSpan.getTabExpander();
        Shape shape = null;
        if (p0 == p1) {
            // At the span end the caret is a zero-width rectangle on the right edge of the
            // allocation.
            final Rectangle r = new Rectangle(alloc.x + alloc.width, alloc.y, 0, metrics.getHeight());
            shape = r;
        } else if ((p0 >= fsoff) && (p0 <= p1)) {
            // text before offset if any
            final Segment text = flowSpan.getText(fsoff, p0);
            // The caret x is the width of the text from the span start to p0, added to alloc.x.
            final float xoffs = TabbedTextUtilities.getTabbedTextWidth(g2D, text, metrics, alloc.x, tabEx, fsoff);
            SegmentPool.release(text);
            final Rectangle2D.Double r = new Rectangle2D.Double(alloc.x + xoffs, alloc.y, 0.0, metrics.getHeight());
            shape = r;
        } else {
            throw new BadLocationException("modelToView - can't convert", p1);
        }
        return shape;
    }

    /**
     * Provides a mapping from the view coordinate space to the logical coordinate space of the model.
     *
     * @param x        the X coordinate >= 0
     * @param y        the Y coordinate >= 0
     * @param a        the allocated region to render into
     * @return the location within the model that best represents the given point in the view >= 0
     * @see View#viewToModel
     */
    @Override
    public int viewToModel(final GlyphView flowSpan, final float x, final float y, final Shape a, final Position.Bias[] biasReturn) {
        ensureMetrics(flowSpan);
        final Rectangle alloc = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
        final int fsoff = flowSpan.getStartOffset();
        final int fstLen = flowSpan.getEndOffset();
        final TabExpander tabEx = flowSpan.getTabExpander();
        final Segment txtBuffer = flowSpan.getText(fsoff, fstLen);
        final int xOffset = TabbedTextUtilities.getTabbedTextOffset(getGraphics2D(flowSpan), txtBuffer, metrics, alloc.x, (int) x, tabEx, fsoff);
        SegmentPool.release(txtBuffer);
        int offset = fsoff + xOffset;
        // A hit past the last character is pulled back by one, so the result stays before the
        // span's end offset.
        if (offset == fstLen) {
            offset--;
        }
        // The bias is always Forward, whatever was hit.
        biasReturn[0] = Position.Bias.Forward;
        return offset;
    }

    @Override
    public int getBoundedPosition(final GlyphView flowSpan, final int current, final float x, final float y) {
        ensureMetrics(flowSpan);

        final TabExpander tabEx = flowSpan.getTabExpander();
        final int fstLen = flowSpan.getEndOffset();
        final Segment txtBuffer = flowSpan.getText(current, fstLen);
        // x is the start coordinate and x + y is the target coordinate, so y acts as the available
        // width. The result is the offset reached from current within that width.
        final int newLength = TabbedTextUtilities.getTabbedTextOffset(getGraphics2D(flowSpan), txtBuffer, metrics, (int) x, (int) (x + y), tabEx, current, false);
        SegmentPool.release(txtBuffer);
        final int offset = current + newLength;
        return offset;
    }

    public int getCounter() {
        return counter;
    }

    public int getCursor() {
        return cursor;
    }

    public void advanceCounter() {
        for (int i = 1; i < 100; i++) {
            if ((i % 2) == 0) {
                counter += i;
            } else {
                counter = i % 3;
            }
        }
    }

    public void advanceCounterAlt() {
        for (int i = 1; i < 150; i++) {
            if ((i % 3) == 0) {
                counter += i;
            } else {
                counter = i % 2;
            }
        }
    }

    public void ensureMetrics(final GlyphView flowSpan) {
        final Font f = flowSpan.getFont();
        // Metrics are fetched again only when there are none yet or the span's font differs from
        // the cached one.
        if ((metrics == null) || (!f.equals(metrics.getFont()))) {
            final Component c = flowSpan.getContainer();
            Toolkit kit;
            // The container's toolkit is preferred. The default toolkit covers views not yet
            // placed in a container.
            if (c != null) {
                kit = c.getToolkit();
            } else {
                kit = Toolkit.getDefaultToolkit();
            }
            metrics = kit.getFontMetrics(f);
        }
    }

    public Graphics2D getGraphics2D(final View row) {
        Graphics2D result = null;
        try {
            // a view without a container throws here; null is returned then
            result = (Graphics2D) row.getGraphics();
        } catch (final NullPointerException e) {
        }
        return result;
    }
}
