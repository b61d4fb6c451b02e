package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.LabelView;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.View;

/**
 * A styled run of text whose measuring, painting and hit testing is done by a ViewLayout: the
 * layout plays the part of the glyph painter of a LabelView (getPreferredSpan is the line height,
 * getMinimumSpan the ascent, getMaximumSpan the descent, getBreakWeight the last offset that fits).
 */
public class StyledTextView extends LabelView {

    private ViewLayout viewLayout;

    public StyledTextView(Element elem) {
        super(elem);
    }

    public ViewLayout getViewLayout() {
        return viewLayout;
    }

    public void setViewLayout(ViewLayout layout) {
        viewLayout = layout;
        setGlyphPainter(layout == null ? null : new LayoutPainter(layout));
    }

    /** Sets the view layout when there is none yet; a subclass installs its own. */
    protected void ensureLayout() {
    }

    /** The view layout comes first; without one the plain glyph painter is used. */
    @Override
    protected void checkPainter() {
        ensureLayout();
        super.checkPainter();
    }

    /** The text of the given range of the document. */
    public Segment getTextRange(int p0, int p1) {
        return getText(p0, p1);
    }

    public TabExpander getExpander() {
        return getTabExpander();
    }

    public Font getViewFont() {
        return getFont();
    }

    /** Hands the glyph painter calls of the view to its ViewLayout. */
    static class LayoutPainter extends GlyphView.GlyphPainter {
        final ViewLayout layout;

        LayoutPainter(ViewLayout layout) {
            this.layout = layout;
        }

        public float getSpan(GlyphView v, int p0, int p1, TabExpander e, float x) {
            return layout.getSpan((StyledTextView) v, p0, p1, e, x);
        }

        public float getHeight(GlyphView v) {
            return layout.getPreferredSpan((StyledTextView) v);
        }

        public float getAscent(GlyphView v) {
            return layout.getMinimumSpan((StyledTextView) v);
        }

        public float getDescent(GlyphView v) {
            return layout.getMaximumSpan((StyledTextView) v);
        }

        public void paint(GlyphView v, Graphics g, Shape a, int p0, int p1) {
            layout.paint((StyledTextView) v, g, a, p0, p1);
        }

        public Shape modelToView(GlyphView v, int pos, Position.Bias bias, Shape a) throws BadLocationException {
            return layout.modelToView((StyledTextView) v, pos, bias, a);
        }

        public int viewToModel(GlyphView v, float x, float y, Shape a, Position.Bias[] biasReturn) {
            return layout.viewToModel((StyledTextView) v, x, y, a, biasReturn);
        }

        public int getBoundedPosition(GlyphView v, int p0, float x, float len) {
            return layout.getBreakWeight((StyledTextView) v, p0, x, len);
        }

        public GlyphView.GlyphPainter getPainter(GlyphView v, int p0, int p1) {
            ViewLayout other = layout.getLayoutFor((StyledTextView) v, p0, p1);
            return other == layout ? this : new LayoutPainter(other);
        }

        public int getNextVisualPositionFrom(GlyphView v, int pos, Position.Bias b, Shape a, int direction,
                Position.Bias[] biasRet) throws BadLocationException {
            return layout.getNextVisualPosition((StyledTextView) v, pos, b, a, direction, biasRet);
        }
    }
}
