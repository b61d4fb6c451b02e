package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorContainer;
import tr.com.ixvivio.uyap.system.swing.wp.base.LayoutMetrics;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ZoomUtils;

/**
 * A {@link RowView} whose height follows a requested span along the Y axis.
 * It can only be split when it holds more than one child.
 */
public class SingleRowView extends RowView {
    /**
     * Construct a text-flow view of the given element.
     *
     * @param elem the element this view is responsible for
     */
    public SingleRowView(final Element elem,
                         final int axis) {
        super(elem, axis);
    }

    @Override
    public int adjustHeight(final int delta) {
        // On the Y axis this returns -2 when delta lies above the top inset, -1 when there are
        // fewer than two children, and otherwise the new total span including both insets. On any
        // other axis spanX is returned unchanged.
        if (getLayoutAxis() == View.Y_AXIS) {
            // Requested position falls within the bottom inset
            final boolean isVisible = (delta > spanY + getTopInset() && delta <=
                    spanY + getTopInset() + getBottomInset());
            if (isVisible) {
                final LayoutMetrics metrics = ZoomUtils.metricsOf(
                        (EditorContainer) getContainer());
                // The new bottom inset is the old one, minus the gap, plus delta and the zoom
                // padding, narrowed to a short.
                setBottomInset((short) (getBottomInset() - getBottomGap() + delta + metrics.getPadding()));
                return spanY + getTopInset() + getBottomInset();
            }

            if (delta < getTopInset()) {
                return -2;
            }

            // A single child cannot be split
            if (getViewCount() < 2) {
                return -1;
            }

            requestedSpan = delta;
            spanY = calculateSpan(View.Y_AXIS, 0);
            requirementsY.minimum = spanY;
            requirementsY.preferred = spanY;
            return spanY + getTopInset() + getBottomInset();
        }
        return spanX;
    }

    @Override
    public void invalidateLayout() {
        // With Integer.MAX_VALUE the inset band test fails, so the span is recomputed with no
        // limit. With fewer than two children the call returns -1 first, and requestedSpan and
        // spanY stay as they were.
        adjustHeight(Integer.MAX_VALUE);
        cachedOffset = -0x01;
    }

    @Override
    public boolean isSplittable(final int delta) {
        // This ignores delta. The two-child rule is enforced by adjustHeight returning -1.
        return true;
    }
}
