package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;

/**
 * A {@link RowView} whose height follows a requested span along the Y axis.
 * It can only be split when it holds more than one child.
 */
public class SingleRowView extends BoxViewBase {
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
    public int getBreakPosition(final int delta) {
        // On the Y axis this returns -2 when delta lies above the top inset, -1 when there are
        // fewer than two children, and otherwise the new total span including both insets. On any
        // other axis fullSpan is returned unchanged.
        if (getAxis() == View.Y_AXIS) {
            // Requested position falls within the bottom inset
            final boolean isVisible = (delta > contentSpan + getTopInset() && delta <=
                    contentSpan + getTopInset() + getBottomInset());
            if (isVisible) {
                final PageLayout metrics = LayoutUtils.getPageLayout(
                        (EditorPane) getContainer());
                // The new bottom inset is the old one, minus the gap, plus delta and the zoom
                // padding, narrowed to a short.
                setBottomPadding((short) (getBottomInset() - getCurrentSpan() + delta + metrics.computeScrollHeight()));
                return contentSpan + getTopInset() + getBottomInset();
            }

            if (delta < getTopInset()) {
                return -2;
            }

            // A single child cannot be split
            if (getViewCount() < 2) {
                return -1;
            }

            breakPosition = delta;
            contentSpan = calculateSpan(View.Y_AXIS, 0);
            requirements.minimum = contentSpan;
            requirements.preferred = contentSpan;
            return contentSpan + getTopInset() + getBottomInset();
        }
        return fullSpan;
    }

    @Override
    public void prepareLayout() {
        // With Integer.MAX_VALUE the inset band test fails, so the span is recomputed with no
        // limit. With fewer than two children the call returns -1 first, and requestedSpan and
        // contentSpan stay as they were.
        getBreakPosition(Integer.MAX_VALUE);
        cachedBreak = -0x01;
    }

    @Override
    public boolean canBreakAt(final int delta) {
        // This ignores delta. The two-child rule is enforced by adjustHeight returning -1.
        return true;
    }
}
