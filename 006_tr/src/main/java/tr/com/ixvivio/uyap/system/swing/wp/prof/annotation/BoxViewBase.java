package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.SizeRequirements;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * Box view that can be split over page bounds. The break state is kept along the layout axis:
 * the children are summed up to breakPosition, and the major-axis requirements that the box
 * reports are the same object as requirements, so a break that changes them changes the span
 * the box asks for.
 */
public class BoxViewBase extends BoxView implements BreakableView {

    /** Span of the children along the layout axis up to breakPosition, insets excluded. */
    protected int contentSpan;

    /** Span along the layout axis with insets when the view is not broken. */
    protected int fullSpan;

    /** Position, counted from the view's top edge, at which the view was last asked to break. */
    protected int breakPosition = Integer.MAX_VALUE;

    /** The last break handed out, -1 when none is kept. */
    protected int cachedBreak = -1;

    protected short breakFlags;

    /** Requirements along the layout axis, shared with the box's own layout. */
    protected SizeRequirements requirements = new SizeRequirements();

    public BoxViewBase(Element elem, int axis) {
        super(elem, axis);
    }

    @Override
    protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
        requirements = super.calculateMajorAxisRequirements(axis, requirements);
        contentSpan = requirements.preferred;
        fullSpan = contentSpan + getInsetSpan(axis);
        return requirements;
    }

    private int getInsetSpan(int axis) {
        return axis == Y_AXIS ? getTopInset() + getBottomInset() : getLeftInset() + getRightInset();
    }

    /** The span the view is allocated along its layout axis, insets included. */
    protected int getCurrentSpan() {
        return getAxis() == Y_AXIS ? getHeight() : getWidth();
    }

    protected void setBottomPadding(short bottom) {
        setInsets(getTopInset(), getLeftInset(), bottom, getRightInset());
    }

    /**
     * Sums the children's spans along axis, starting at start, up to breakPosition. A breakable
     * child that crosses the break is asked for its own break and counts with the part it keeps.
     */
    protected int calculateSpan(int axis, float start) {
        int limit = breakPosition == Integer.MAX_VALUE ? Integer.MAX_VALUE : breakPosition - (axis == Y_AXIS ? getTopInset() : getLeftInset());
        float pos = start;
        for (int i = 0; i < getViewCount(); i++) {
            View child = getView(i);
            int span = (int) child.getPreferredSpan(axis);
            if (pos + span > limit) {
                if (child instanceof BreakableView && ((BreakableView) child).canBreakAt((int) (limit - pos))) {
                    int kept = ((BreakableView) child).getBreakPosition((int) (limit - pos));
                    if (kept >= 0) {
                        pos += kept;
                    }
                }
                break;
            }
            pos += span;
        }
        return (int) pos;
    }

    /**
     * Index of the child under the point, given in this view's coordinates with insets; -1 when
     * no child lies there.
     */
    protected int getChildIndexAt(float x, float y) {
        float fx = x - getLeftInset();
        float fy = y - getTopInset();
        for (int i = 0; i < getViewCount(); i++) {
            int ox = getOffset(X_AXIS, i);
            int oy = getOffset(Y_AXIS, i);
            if (fx >= ox && fx < ox + getSpan(X_AXIS, i) && fy >= oy && fy < oy + getSpan(Y_AXIS, i)) {
                return i;
            }
        }
        return -1;
    }

    /** Lays the children out again after a change in the document range p0..p1. */
    protected void refreshRange(int p0, int p1) {
        for (int i = 0; i < getViewCount(); i++) {
            View child = getView(i);
            if (child.getEndOffset() > p0 && child.getStartOffset() <= p1) {
                preferenceChanged(child, true, true);
            }
        }
    }

    @Override
    public boolean isBreakable() {
        return getAxis() == Y_AXIS;
    }

    @Override
    public void prepareLayout() {
        breakPosition = Integer.MAX_VALUE;
        cachedBreak = -1;
    }

    /** A plain box is not split; it moves to the next page as a whole. */
    @Override
    public boolean canBreakAt(int position) {
        return false;
    }

    @Override
    public int getBreakPosition(int position) {
        return fullSpan;
    }

    @Override
    public void setBreakFlags(short flags) {
        breakFlags = flags;
    }
}
