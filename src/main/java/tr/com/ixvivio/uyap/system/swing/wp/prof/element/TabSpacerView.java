/*
 * Draws a tab spacer as a » label that expands to the next tab stop once it has been measured. The
 * measured flag is set by computeTabWidth, and setParent clears it for any parent other than
 * JustifiedRowView. Until it is set again, the minimum, preferred and maximum x spans use the
 * glyph width. Positions inside the spacer resolve to either its start or its end.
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

public class TabSpacerView extends BaseLabelView implements TabableView {

    protected float tabWidth;
    protected boolean measured;

    public TabSpacerView(final Element element) {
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
        // The result is the larger of the glyph width and the distance to the next stop. For
        // example, starting at x 10 with the next stop at 50 gives 40.
        this.tabWidth = Math.max(super.getPreferredSpan(X_AXIS), e.nextTabStop(x, this.getStartOffset()) - x);
        this.measured = true;
        return this.tabWidth;
    }

    @Override
	public void setParent(final View parent) {
        super.setParent(parent);
        // The measurement belongs to its line. Once the view leaves a JustifiedRowView, its spans
        // revert to the glyph width until it is measured again.
        if (!(parent instanceof JustifiedRowView)) {
            this.measured = false;
        }
    }

    @Override
	public Shape modelToView(final int pos, final Shape a, final Position.Bias b) {
        final int startOffset = this.getStartOffset();
        final Rectangle2D.Float r = TextUtils.toFloatRect(a);
        // The start offset sits at the left edge with zero width. Any later position is placed at
        // the spacer's right edge.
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
        // Clicks are split at the midpoint and the bias is always Forward. For example, with width
        // 30, x offsets 0 to 14.9 map to the start.
        if (x - r.x < this.tabWidth / 2.0f) {
            return this.getStartOffset();
        }
        return this.getEndOffset();
    }

}
