package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.JEditorPane;
import javax.swing.SizeRequirements;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.view.PropertyQuery;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;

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

    /**
     * The requirements the box reports along its major and minor axis. They are the objects the
     * box caches, so a subclass that changes them changes the span the box asks for.
     */
    public SizeRequirements majorRequest;

    public SizeRequirements minorRequest;

    /** The box axis. Unlike getAxis, which a flowing subclass turns to its flow axis. */
    protected int majorAxis;

    /** Cleared when an axis is invalidated or marked dirty, set again by a layout. */
    protected boolean majorValid;

    protected boolean minorValid;

    /** Whether the next re-flow may start from the last change instead of the whole content. */
    protected boolean majorIncremental;

    protected boolean minorIncremental;

    /** The offset and span arrays of the last layout along each axis; they are the box's own. */
    protected int[] majorOffsets;

    protected int[] majorSpans;

    protected int[] minorOffsets;

    protected int[] minorSpans;

    public BoxViewBase(Element elem, int axis) {
        super(elem, axis);
        majorAxis = axis;
    }

    @Override
    public void setAxis(int axis) {
        super.setAxis(axis);
        majorAxis = axis;
    }

    public int getBoxAxis() {
        return majorAxis;
    }

    @Override
    protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
        requirements = super.calculateMajorAxisRequirements(axis, requirements);
        majorRequest = requirements;
        contentSpan = requirements.preferred;
        fullSpan = contentSpan + getInsetSpan(axis);
        return requirements;
    }

    @Override
    protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
        minorRequest = super.calculateMinorAxisRequirements(axis, minorRequest);
        return minorRequest;
    }

    /** Requirements of the children along axis, computed afresh. */
    protected SizeRequirements getRequirements(int axis, SizeRequirements r) {
        if (axis == majorAxis) {
            return calculateMajorAxisRequirements(axis, r);
        }
        return calculateMinorAxisRequirements(axis, r);
    }

    @Override
    protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        majorOffsets = offsets;
        majorSpans = spans;
        layoutPages(targetSpan, axis, offsets, spans);
    }

    /**
     * Places the children along the box axis; subclasses lay them out over pages here. Returns
     * where the last child ends.
     */
    protected int layoutPages(int targetSpan, int axis, int[] offsets, int[] spans) {
        super.layoutMajorAxis(targetSpan, axis, offsets, spans);
        // a broken box keeps the places calculateSpan gave its children over the pages
        if (breakPosition != Integer.MAX_VALUE && pageOffsets != null && pageOffsets.length == offsets.length) {
            System.arraycopy(pageOffsets, 0, offsets, 0, offsets.length);
            System.arraycopy(pageSpans, 0, spans, 0, spans.length);
        }
        return spans.length == 0 ? 0 : offsets[spans.length - 1] + spans[spans.length - 1];
    }

    @Override
    protected void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        minorOffsets = offsets;
        minorSpans = spans;
        distributeSpan(targetSpan, axis, offsets, spans);
    }

    /** Places the children across the box axis. Returns the largest end. */
    protected int distributeSpan(int targetSpan, int axis, int[] offsets, int[] spans) {
        super.layoutMinorAxis(targetSpan, axis, offsets, spans);
        int end = 0;
        for (int i = 0; i < spans.length; i++) {
            end = Math.max(end, offsets[i] + spans[i]);
        }
        return end;
    }

    @Override
    protected void layout(int width, int height) {
        super.layout(width, height);
        majorValid = true;
        minorValid = true;
    }

    /** Size last given to the box along each axis, insets included. */
    protected int[] axisSpans = new int[2];

    @Override
    public void setSize(float width, float height) {
        updateAxisSpan(X_AXIS, (int) width);
        updateAxisSpan(Y_AXIS, (int) height);
        super.setSize(axisSpans[X_AXIS], axisSpans[Y_AXIS]);
    }

    /** Takes span as the size of the box along axis. */
    protected void updateAxisSpan(int axis, int span) {
        axisSpans[axis] = span;
    }

    public int[] getOffsets(int axis) {
        return axis == majorAxis ? majorOffsets : minorOffsets;
    }

    public int[] getSpans(int axis) {
        return axis == majorAxis ? majorSpans : minorSpans;
    }

    /** Moves child index along the box axis. */
    protected void setOffset(int offset, int index) {
        majorOffsets[index] = offset;
    }

    /** Sets the span of child index along the box axis. */
    protected void setSpan(int span, int index) {
        majorSpans[index] = span;
    }

    /** Sets the span of child index across the box axis. */
    protected void setChildSpan(int span, int index) {
        minorSpans[index] = span;
    }

    /** Index of the child that covers pos along the box axis, -1 when none does. */
    protected int childIndexAt(int pos) {
        for (int i = 0; i < getViewCount(); i++) {
            int offset = getOffset(majorAxis, i);
            if (pos >= offset && pos < offset + getSpan(majorAxis, i)) {
                return i;
            }
        }
        return -1;
    }

    public void invalidateAxis(int axis) {
        layoutChanged(axis);
        if (axis == majorAxis) {
            majorValid = false;
        } else {
            minorValid = false;
        }
    }

    /** Lays the box out again at the given size, even when its layout is still valid. */
    protected void relayout(int width, int height) {
        layoutChanged(majorAxis);
        layout(width, height);
    }

    protected boolean isSpanValid(int axis) {
        return isLayoutValid(axis) && (axis == majorAxis ? majorValid : minorValid);
    }

    /** Width the box was last laid out to. */
    protected int getContentWidth() {
        return getWidth();
    }

    /** Height the box was last laid out to. */
    protected int getContentHeight() {
        return getHeight();
    }

    /** Share of spare space the box takes along axis; 0 keeps it at its preferred span. */
    public int getFlexWeight(int axis) {
        return super.getResizeWeight(axis);
    }

    @Override
    public int getResizeWeight(int axis) {
        return getFlexWeight(axis);
    }

    /** Drops the break state, so the next layout starts unbroken. */
    public void reset() {
        prepareLayout();
    }

    /** A property asked by name; the base view passes the question on to its parent. */
    public Object getProperty(PropertyQuery query) {
        View parent = getParent();
        if (parent instanceof BoxViewBase) {
            return ((BoxViewBase) parent).getProperty(query);
        }
        return null;
    }

    public int indexOfView(View view) {
        for (int i = 0; i < getViewCount(); i++) {
            if (getView(i) == view) {
                return i;
            }
        }
        return -1;
    }

    private int getInsetSpan(int axis) {
        return axis == Y_AXIS ? getTopInset() + getBottomInset() : getLeftInset() + getRightInset();
    }

    /** The span the view asks along its layout axis, insets included. */
    protected int getCurrentSpan() {
        return contentSpan + (majorAxis == Y_AXIS ? getTopInset() + getBottomInset() : getLeftInset() + getRightInset());
    }

    /** Room added below the bottom inset so that the view ends on the next page; an unbroken layout drops it. */
    protected int bottomPadding;

    /** Makes the bottom inset bottom until the next unbroken layout; the inset set from the attributes stays. */
    protected void setBottomPadding(short bottom) {
        bottomPadding = bottom - super.getBottomInset();
    }

    @Override
    public short getBottomInset() {
        return (short) (super.getBottomInset() + bottomPadding);
    }

    /** Offsets and spans of the children along the layout axis as calculateSpan placed them over the pages. */
    protected int[] pageOffsets;

    protected int[] pageSpans;

    /**
     * Lays the children out along axis from start and returns where the last one ends. Unbroken
     * (breakPosition at Integer.MAX_VALUE) they are stacked afresh. Else the child that crosses
     * breakPosition is split when it is breakable (its break gives its span across the page gap),
     * or it starts the next page: it and the children after it move past the page gap. The places
     * are kept, so a later break for the next page keeps the earlier ones; layoutPages uses them.
     */
    protected int calculateSpan(int axis, float start) {
        int n = getViewCount();
        if (breakPosition == Integer.MAX_VALUE) {
            bottomPadding = 0;
        }
        if (breakPosition == Integer.MAX_VALUE || pageOffsets == null || pageOffsets.length != n) {
            pageOffsets = new int[n];
            pageSpans = new int[n];
            float pos = start;
            for (int i = 0; i < n; i++) {
                pageOffsets[i] = (int) pos;
                pageSpans[i] = (int) getView(i).getPreferredSpan(axis);
                pos += pageSpans[i];
            }
        }
        int limit = breakPosition == Integer.MAX_VALUE ? Integer.MAX_VALUE : breakPosition - (axis == Y_AXIS ? getTopInset() : getLeftInset());
        for (int i = 0; i < n; i++) {
            if (pageOffsets[i] + pageSpans[i] <= limit) {
                continue;
            }
            View child = getView(i);
            int gap = limit - pageOffsets[i];
            int shift = gap + LayoutUtils.getPageLayout((JEditorPane) getContainer()).computeScrollHeight();
            int kept = child instanceof BreakableView && ((BreakableView) child).canBreakAt(gap) ? ((BreakableView) child).getBreakPosition(gap) : -1;
            if (kept >= 0) {
                shift = kept - pageSpans[i];
                pageSpans[i] = kept;
                i++;
            }
            for (; i < n; i++) {
                pageOffsets[i] += shift;
            }
        }
        layoutChanged(axis);
        return n == 0 ? (int) start : pageOffsets[n - 1] + pageSpans[n - 1];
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
