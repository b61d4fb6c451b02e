/*
 * Splits a container's children at a target coordinate so the box can stop there, returning the
 * resulting span including insets or a negative code. On the y axis, the single child under the
 * target is asked for a break point. On the x axis, every child must break, and all of them take
 * the largest break found. invalidate resets the cached state both paths depend on and recomputes
 * the span on the view's own axis.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.layout.PageSettings;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextGeometry;

public class WrappedBoxView extends BaseContainerView {
    public WrappedBoxView(final Element elem, final int axis) {
        super(elem, axis);
    }

    @Override
    public int layoutToTarget(final int target) {
        // On the y axis, a target inside the bottom inset band shifts the margin through
        // setBottomPadding, and the returned height is measured after that change.
        if (this.getAxis() == Y_AXIS) {
            if (target >= this.majorSpan + this.getTopInset() && target < this.majorSpan + this.getTopInset() + this.getBottomInset()) {
                PageSettings pageSettings = TextGeometry.getPageSettings((EditorPane) this.getContainer());
                setBottomPadding((short) (this.getBottomInset() - this.getFooterSpace() + target + pageSettings.getFooterHeight()));
                return this.majorSpan + this.getTopInset() + this.getBottomInset();
            }
            else {
                // A target above the top inset returns -2.
                if (target < this.getTopInset()) {
                    return -2;
                }
                // A first child of type BreakCheckView can refuse the target outright, which
                // returns -1.
                if (this.getView(0) instanceof BreakCheckView && !((BreakCheckView) this.getView(0)).isBreakAllowed(target)) {
                    return -1;
                }
                final int index = this.getChildIndexAt((float) this.getLeftInset(), (float) target);
                if (index >= 0) {
                    final View child = this.getView(index);
                    // The child target is measured from that child's own top, leaving out the
                    // box's top inset.
                    final int childTarget = target - this.getOffset(Y_AXIS, index) - this.getTopInset();
                    if (child instanceof WrappableView && ((WrappableView) child).canWrap(childTarget)) {
                        final int childBreak = ((WrappableView) child).findBreak(childTarget);
                        if (childBreak >= 0) {
                            // Only this child's break index is stored, and the span is recomputed
                            // with it applied.
                            this.breakIndices[index] = childBreak;
                            this.majorSpan = this.calculateSpan(Y_AXIS, 0.0f);
                            this.majorRequest.minimum = this.majorSpan;
                            this.majorRequest.preferred = this.majorSpan;
                            return this.majorSpan + this.getTopInset() + this.getBottomInset();
                        }
                    }
                }
                // When no child break applies, the target is remembered in lastTarget and the span
                // is recomputed unbroken.
                this.preferenceChanged(null, true, true);
                this.lastTarget = target;
                this.majorSpan = this.calculateSpan(Y_AXIS, 0.0f);
                this.majorRequest.minimum = this.majorSpan;
                this.majorRequest.preferred = this.majorSpan;
                return this.majorSpan + this.getTopInset() + this.getBottomInset();
            }
        }
        else {
            // On the x axis, a target in the band (minorSpan + top, minorSpan + top + bottom]
            // returns -3.
            if (target > this.minorSpan + this.getTopInset() && target <= this.minorSpan + this.getTopInset() + this.getBottomInset()) {
                return -3;
            }
            if (target < this.getTopInset()) {
                return -2;
            }
            int ln = -1;
            boolean sorry = false;
            int i;
            i = 0;
            while (i < this.getViewCount()) {
                final View child = this.getView(i);
                final int childTarget = target - this.getOffset(Y_AXIS, i) - this.getTopInset();
                // A single child that cannot wrap, or that finds no break, fails the whole split.
                if (!(child instanceof WrappableView) || !((WrappableView) child).canWrap(childTarget)) {
                    sorry = true;
                    break;
                }
                final int childBreak = ((WrappableView) child).findBreak(childTarget);
                if (childBreak < 0) {
                    sorry = true;
                    break;
                }
                ln = Math.max(childBreak, ln);
                ++i;
            }
            // On failure, the children already asked to break are invalidated so none keeps a
            // partial break. They all passed the WrappableView check above.
            if (sorry) {
                ln = -1;
                for (int j = 0; j < i; ++j) {
                    ((WrappableView) this.getView(j)).invalidate();
                }
            }
            // Every child takes the largest break. For example, breaks of 40 and 55 set all spans
            // to 55 and return 55 plus the insets. With no children, ln stays -1.
            if (ln > 0) {
                for (int k = 0; k < this.getViewCount(); ++k) {
                    this.viewSpans[k] = ln;
                }
                this.preferenceChanged(null, true, true);
                this.layoutValid = false;
                this.minorSpan = this.calculateSpan(Y_AXIS, 0.0f);
                this.minorRequest.minimum = this.minorSpan;
                this.minorRequest.preferred = this.minorSpan;
                return ln + this.getTopInset() + this.getBottomInset();
            }
            return -1;
        }
    }

    @Override
    public void invalidate() {
        // An empty box is left untouched.
        final int n = this.getViewCount();
        if (n > 0) {
            for (int i = 0; i < n; ++i) {
                final View v = this.getView(i);
                if (v instanceof BaseContainerView) {
                    ((BaseContainerView) v).invalidate();
                }
            }
            this.preferenceChanged(null, false, true);
            // Clearing lastTarget and cachedIndex discards any earlier break, so the next
            // layoutToTarget starts fresh.
            this.lastTarget = Integer.MAX_VALUE;
            this.cachedIndex = -1;
            final int span = this.calculateSpan(Y_AXIS, 0.0f);
            if (this.getAxis() == Y_AXIS) {
                this.majorSpan = span;
                this.majorRequest.minimum = span;
                this.majorRequest.preferred = span;
            }
            else {
                this.minorSpan = span;
                this.minorRequest.minimum = span;
                this.minorRequest.preferred = span;
            }
        }
    }

    @Override
    public boolean isWrappable(final int target) {
        return true;
    }
}
