/*
 * Shrinks a box view to a requested break offset, returning the new total span including the top
 * and bottom insets, or a negative code when it cannot break. On the Y axis, the child hit at the
 * offset is asked to break, and that child's span is set to the answer; otherwise the offset is
 * stored in breakPosition and the span is recomputed. On the X axis, every child must break, and
 * all of them take the largest answer. prepareLayout undoes a break by resetting children,
 * clearing breakPosition and cachedBreak, and recomputing the span.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;

/**
 * A {@link BoxViewBase} that adjusts its span by asking its breakable children
 * to split at the requested position.
 */
public class MultiRowView extends BoxViewBase {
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
    public int getBreakPosition(final int delta) {
        if (getAxis() == View.Y_AXIS) {
            // Requested position falls within the bottom inset
            final boolean isVisible = (delta >= contentSpan + getTopInset() && delta <
                    contentSpan + getTopInset() + getBottomInset());
            if (isVisible) {
                final PageLayout metrics = LayoutUtils.getPageLayout(
                        (EditorPane) getContainer());
                // Only the bottom padding changes, by the difference between delta and the current
                // span plus the page layout's scroll height.
                setBottomPadding((short) (getBottomInset() - getCurrentSpan() + delta + metrics.computeScrollHeight()));
                return contentSpan + getTopInset() + getBottomInset();
            }

            if (delta < getTopInset()) {
                // -2 means delta lies above the content, inside the top inset.
                return -2;
            }

            // Allow only if the col is splittable
            if ((getView(0) instanceof SingleRowView) && !((SingleRowView) getView(0)).canBreakAt(
                    delta)) {
                return -1;
            }

            // The child is found by a hit test at the left inset, so only the vertical position
            // decides which child is chosen.
            final int index = this.getChildIndexAt(this.getLeftInset(),
                                               delta);
            if (index >= 0) {
                final View v = this.getView(index);
                // Converts delta into the child's own coordinates. For delta 150, a child offset
                // of 40 and a top inset of 10, yDelta is 100.
                final int yDelta = delta - getOffset(View.Y_AXIS,
                                                          index) -
                        getTopInset();
                if ((v instanceof BreakableView) && ((BreakableView) v).canBreakAt(
                        yDelta)) {
                    final int newOffset = ((BreakableView) v).getBreakPosition(
                            yDelta);
                    if (newOffset >= 0) {
                        // Only the hit child's span is replaced. The content span is then summed
                        // again over all children, and the minimum and preferred requirements are
                        // pinned to it.
                        this.setSpan(newOffset, index);
                        this.contentSpan = calculateSpan(View.Y_AXIS,
                                                   0);
                        this.requirements.minimum = contentSpan;
                        this.requirements.preferred = contentSpan;
                        return this.contentSpan + getTopInset() + getBottomInset();
                    }
                }
            }
            // This is reached when no child was hit, the child is not breakable, or it returned a
            // negative offset. The row then limits itself through breakPosition.
            this.preferenceChanged(null,
                                   true,
                                   true);
            // The stored delta limits the row when the span is recomputed on the next line.
            breakPosition = delta;
            contentSpan = calculateSpan(View.Y_AXIS,
                                  0);
            requirements.minimum = contentSpan;
            requirements.preferred = contentSpan;
            return contentSpan + getTopInset() + getBottomInset();
        }else {
            // The X branch reuses the top and bottom insets around fullSpan. A delta inside that band
            // returns -3 without changing anything.
            final boolean isHorizontalVisible = (delta > fullSpan + getTopInset() &&
                    delta <= fullSpan + getTopInset() + getBottomInset());
            if (isHorizontalVisible) {
                return -3;
            }

            if (delta < getTopInset()) {
                return -2;
            }

            // -1 means no child has answered yet. It stays at -1 after a refusal, which makes the
            // method return -1.
            int span = -1;

            // Ask each of the children for a requested span and return the best fit
            boolean fallback = false;
            int i;
            for (i = 0; i < this.getViewCount(); i++) {
                final View v = this.getView(i);
                final int yDelta = delta - getOffset(View.Y_AXIS,
                                                          i) -
                        getTopInset();
                if ((v instanceof BreakableView) && ((BreakableView) v).canBreakAt(
                        yDelta)) {
                    final int newOffset = ((BreakableView) v).getBreakPosition(
                            yDelta);
                    if (newOffset >= 0) {
                        // All children take the tallest break. If the children answer 60 and 75,
                        // each child's span becomes 75.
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
                // Only children before index i have passed the BreakableView check, so the cast
                // holds. Each one is reset to its unbroken layout.
                for (int j = 0 ; j < i; j++)
                    ((BreakableView) this.getView(j)).prepareLayout();
            }
            // A span of 0 is treated like a refusal and returns -1.
            if (span > 0) {
                for (int j = 0 ; j < this.getViewCount(); j++)
                    this.setChildSpan(span, j);

                this.preferenceChanged(null,
                                  true,
                                  true);

                this.majorValid = true;
                fullSpan = calculateSpan(View.Y_AXIS,
                                      0);
                requirements.minimum = fullSpan;
                requirements.preferred = fullSpan;
                // Unlike the Y branch, the result is built from span rather than from the
                // recomputed fullSpan.
                return span + getTopInset() + getBottomInset();
            }
            return -1;
        }
    }

    @Override
    public void prepareLayout() {
        final int N = this.getViewCount();
        // With no children, nothing is reset and the stored spans stay as they are.
        if (N > 0) {
            for (int i = 0; i < N; i++) {
                final View v = this.getView(i);
                if (v instanceof BoxViewBase)
                    ((BoxViewBase) v).prepareLayout();
            }
            this.preferenceChanged(null,
                                   false,
                                   true);
            // Integer.MAX_VALUE removes any earlier break limit before the span is recomputed.
            breakPosition = Integer.MAX_VALUE;
            cachedBreak = -0x01;

            final int span = calculateSpan(View.Y_AXIS,
                                           0);
            // The same recomputed span goes into contentSpan on the Y axis and into fullSpan on
            // any other axis.
            if (getAxis() == View.Y_AXIS) {
                this.contentSpan = span;
                requirements.minimum = span;
                requirements.preferred = span;
            }else {
                this.fullSpan = span;
                requirements.minimum = span;
                requirements.preferred = span;
            }
        }
    }

    @Override
    public boolean canBreakAt(final int delta) {
        // This view accepts a break request at any offset. Refusals come from getBreakPosition's
        // return codes.
        return true;
    }
}
