package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorContainer;
import tr.com.ixvivio.uyap.system.swing.wp.base.LayoutMetrics;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ZoomUtils;

/**
 * A {@link RowView} that adjusts its span by asking its breakable children
 * to split at the requested position.
 */
public class MultiRowView extends RowView {
    /**
     * Construct a text-flow view of the given element.
     *
     * @param elem the element this view is responsible for
     */
    public MultiRowView(final Element elem,
                        final int axis) {
        super(elem, axis);
    }

    @Override
    public int adjustHeight(final int delta) {
        // Y-axis return codes are -2 above the top inset, -1 when the first child refuses to
        // split, and otherwise the new total span. The X branch can also return -3, or -1 when no
        // common span is found.
        if (getLayoutAxis() == View.Y_AXIS) {
            // Requested position falls within the bottom inset
            final boolean isVisible = (delta >= spanY + getTopInset() && delta <
                    spanY + getTopInset() + getBottomInset());
            if (isVisible) {
                final LayoutMetrics metrics = ZoomUtils.metricsOf(
                        (EditorContainer) getContainer());
                setBottomInset((short) (getBottomInset() - getBottomGap() + delta + metrics.getPadding()));
                return spanY + getTopInset() + getBottomInset();
            }

            if (delta < getTopInset()) {
                return -2;
            }

            // Allow only if the col is splittable
            if ((getView(0) instanceof SingleRowView) && !((SingleRowView) getView(0)).isSplittable(
                    delta)) {
                return -1;
            }

            final int index = this.viewIndexAt(this.getLeftInset(),
                                               delta);
            if (index >= 0) {
                final View v = this.getView(index);
                // This converts to child coordinates. With delta 150, a child offset of 40 and a
                // top inset of 10, the child gets 100.
                final int yDelta = delta - getChildOffset(View.Y_AXIS,
                                                          index) -
                        getTopInset();
                if ((v instanceof BreakableView) && ((BreakableView) v).isSplittable(
                        yDelta)) {
                    final int newOffset = ((BreakableView) v).adjustHeight(
                            yDelta);
                    if (newOffset >= 0) {
                        // The child accepted the split, so its returned offset becomes its break
                        // offset and the row span is rebuilt from it.
                        this.breakOffsets[index] = newOffset;
                        this.spanY = calculateSpan(View.Y_AXIS,
                                                   0);
                        this.requirementsY.minimum = spanY;
                        this.requirementsY.preferred = spanY;
                        return this.spanY + getTopInset() + getBottomInset();
                    }
                }
            }
            // This is reached when no child was hit, the child is not breakable, or it returned a
            // negative offset. The row then limits itself through requestedSpan.
            this.preferenceChanged(null,
                                   true,
                                   true);
            requestedSpan = delta;
            spanY = calculateSpan(View.Y_AXIS,
                                  0);
            requirementsY.minimum = spanY;
            requirementsY.preferred = spanY;
            return spanY + getTopInset() + getBottomInset();
        }else {
            // The X branch reuses the top and bottom insets around spanX. A delta inside that band
            // returns -3 without changing anything.
            final boolean isHorizontalVisible = (delta > spanX + getTopInset() &&
                    delta <= spanX + getTopInset() + getBottomInset());
            if (isHorizontalVisible) {
                return -3;
            }

            if (delta < getTopInset()) {
                return -2;
            }

            int span = -1;

            // Ask each of the children for a requested span and return the best fit
            boolean fallback = false;
            int i;
            // Every child must be a BreakableView and accept the split. The first refusal stops
            // the loop and leaves i at that child.
            for (i = 0; i < this.getViewCount(); i++) {
                final View v = this.getView(i);
                final int yDelta = delta - getChildOffset(View.Y_AXIS,
                                                          i) -
                        getTopInset();
                if ((v instanceof BreakableView) && ((BreakableView) v).isSplittable(
                        yDelta)) {
                    final int newOffset = ((BreakableView) v).adjustHeight(
                            yDelta);
                    if (newOffset >= 0) {
                        span = Math.max(newOffset,
                                        span);
                    } else {
                        fallback = true;
                        break;
                    }
                }else {
                    fallback = true;
                    break;
                }
            }
            if (fallback) { // Reset the heights
                span = -1;
                // Only children 0 to i-1 were adjusted, and each of them passed the BreakableView
                // check, so the cast holds.
                for (int j = 0 ; j < i; j++)
                    ((BreakableView) this.getView(j)).invalidateLayout();
            }
            // All children take the largest offset returned. With no children span stays -1, so
            // the call returns -1.
            if (span > 0) {
                for (int j = 0 ; j < this.getViewCount(); j++)
                    this.spanOffsets[j] = span;

                this.preferenceChanged(null,
                                  true,
                                  true);

                this.layoutDirty = false;
                spanX = calculateSpan(View.Y_AXIS,
                                      0);
                requirementsX.minimum = spanX;
                requirementsX.preferred = spanX;
                return span + getTopInset() + getBottomInset();
            }
            return -1;
        }
    }

    @Override
    public void invalidateLayout() {
        // Nested rows are invalidated first so that calculateSpan sees their fresh spans. With no
        // children nothing is reset.
        final int N = this.getViewCount();
        if (N > 0) {
            for (int i = 0; i < N; i++) {
                final View v = this.getView(i);
                if (v instanceof RowView)
                    ((RowView) v).invalidateLayout();
            }
            this.preferenceChanged(null,
                                   false,
                                   true);
            // Integer.MAX_VALUE lifts any requested span limit before the span is recomputed.
            requestedSpan = Integer.MAX_VALUE;
            cachedOffset = -0x01;

            final int span = calculateSpan(View.Y_AXIS,
                                           0);
            if (getLayoutAxis() == View.Y_AXIS) {
                this.spanY = span;
                requirementsY.minimum = span;
                requirementsY.preferred = span;
            }else {
                this.spanX = span;
                requirementsX.minimum = span;
                requirementsX.preferred = span;
            }
        }
    }

    @Override
    public boolean isSplittable(final int delta) {
        return true;
    }
}
