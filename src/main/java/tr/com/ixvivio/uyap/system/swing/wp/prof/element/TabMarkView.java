/*
 * Shows a tab as a label of the » glyph whose width, once measured, reaches the next tab stop.
 * getTabbedSpan calls computeTabWidth, which stores that width and sets measured. Until then, and
 * after the view moves under a parent that is not a JustifiedRowView, every x-axis span falls back
 * to the label's own width. Caret mapping treats the tab as a single step from its start offset to
 * its end.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.TabExpander;
import javax.swing.text.TabableView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class TabMarkView extends BaseLabelView implements TabableView {

    protected float tabWidth;
    protected boolean measured;

    public TabMarkView(final Element element) {
        super(element);
        this.initDefaults();
    }

    @Override
    protected void initDefaults() {
        this.measured = false;
        this.tabWidth = 0.0f;
        this.labelText = "\u00bb";
    }

    @Override
    public float getTabbedSpan(final float x, final TabExpander e) {
        return this.computeTabWidth(x, e, 0.0f);
    }

    protected float getMeasuredSpan(final int axis) {
        if (axis == X_AXIS && this.measured) {
            return this.tabWidth;
        }
        return super.getPreferredSpan(axis);
    }

    @Override
    public float getPreferredSpan(final int axis) {
        return (axis == X_AXIS) ? this.getMeasuredSpan(axis) : super.getPreferredSpan(axis);
    }

    @Override
    public float getMaximumSpan(final int axis) {
        return (axis == X_AXIS) ? this.getMeasuredSpan(axis) : super.getMaximumSpan(axis);
    }

    @Override
    public float getMinimumSpan(final int axis) {
        return (axis == X_AXIS) ? this.getMeasuredSpan(axis) : super.getMinimumSpan(axis);
    }

    public float computeTabWidth(final float x, final TabExpander e, final float x2) {
        this.measured = false;
        // The width never drops below the glyph. For example, with a glyph 8 wide at x 30, a stop
        // at 72 gives 42, but a stop at 34 gives 8.
        this.tabWidth = Math.max(super.getPreferredSpan(X_AXIS), e.nextTabStop(x, this.getStartOffset()) - x);
        this.measured = true;
        return this.tabWidth;
    }

    @Override
    public void setParent(final View parent) {
        super.setParent(parent);
        if (!(parent instanceof JustifiedRowView)) {
            this.measured = false;
        }
    }

    @Override
    public Shape modelToView(final int pos, final Shape a, final Position.Bias b) {
        final int startOffset = this.getStartOffset();
        final Rectangle2D.Float r = TextUtils.toFloatRect(a);
        // The start offset maps to a zero-width caret at the left edge. Every other position maps
        // to the right edge, at x plus tabWidth.
        if (pos == startOffset) {
            r.width = 0.0f;
            return r;
        }
        r.setRect(r.x + this.tabWidth, r.y, 0.0f, r.height);
        return r;
    }

    @Override
    public int viewToModel(final float x, final float y, final Shape a, final Position.Bias[] biasReturn) {
        final Rectangle2D.Float r = TextUtils.toFloatRect(a);
        biasReturn[0] = Position.Bias.Forward;
        // A click in the left half selects the start offset. For example, with tabWidth 40, a
        // click 15 from the left gives the start and a click 25 from the left gives the end.
        if (x - r.x < this.tabWidth / 2.0f) {
            return this.getStartOffset();
        }
        return this.getEndOffset();
    }

}
