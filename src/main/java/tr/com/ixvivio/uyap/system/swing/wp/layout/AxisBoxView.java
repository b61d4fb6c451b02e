package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

/**
 * Stacks children end to end along the layout axis. On the other axis, each child is placed within
 * the largest child span according to its alignment. Offsets and spans are stored per child in
 * parallel arrays indexed like the children.
 */
public class AxisBoxView extends AbstractElementView {

    /**
     * The axis to lay out along (either View.X_AXIS or View.Y_AXIS).
     */
    protected int axis;

    /**
     * Offsets of the children
     */
    protected int[] offsets;

    /**
     * Spans of the children
     */
    protected int[] spans;

    /**
     * Minor spans of the children
     */
    protected int[] minorSpans;

    /**
     * Offset minor axis
     */
    protected int[] minorOffsets;


    /**
     * Temporary allocation used when rendering the children
     */
    protected transient Rectangle childAllocation;

    /**
     * Constructs an AxisBoxView.
     *
     * @param elem the element to wrap in a view
     * @param axis either View.X_AXIS or View.Y_AXIS
     */
    public AxisBoxView(Element elem, int axis) {
        super(elem);
        setAxis(axis);
    }

    /**
     * Sets the axis.
     *
     * @param axis either View.X_AXIS or View.Y_AXIS
     */
    protected void setAxis(int axis) {
        // Any other value throws an Error, not an exception.
        if ((axis != X_AXIS) && (axis != Y_AXIS)) {
            throw new Error("axis [" + axis + "] must be " + X_AXIS + " or " + Y_AXIS);
        }
        this.axis = axis;
    }

    @Override
    protected void initDefaults () {
        super.initDefaults();
        // The arrays start empty and are resized only by replaceChildren.
        offsets = new int[0];
        spans = new int[0];
        minorOffsets = new int[0];
        minorSpans = new int[0];
        childAllocation = new Rectangle();

        /* check for axis attribute */
        if (element != null){
            // An axis attribute of -1 means none is set; any other value replaces the current
            // axis.
            int alignAxis = WpAttributes.getAxis(
                element.getAttributes());
            if (alignAxis != -1){
                // overwrite alignAxis for this element
                setAxis(alignAxis);
            }
        }
    }


    @Override
    protected void computeLayout() {
    }

    /**
     * Lays out the children along the given axis when its span is not valid.
     */
    @Override
    public void validateSpan(int axis)
    {
        // The major axis is laid out only when it is the axis asked for and its span is invalid.
        // Otherwise the minor axis is laid out when its span is invalid, whichever axis was asked
        // for.
        if ((axis == this.axis) && (! isSpanValid(this.axis))) {
            // along major axis
            layoutMajorAxis();
        } else if (!isSpanValid(this.axis == X_AXIS ? Y_AXIS : X_AXIS)) {
            // along minor axis
            layoutMinorAxis();
        }
    }


    /** Performs the major axis layout. It is called from validateSpan(int axis) */
    protected void layoutMajorAxis()
    {
        // Each offset is the sum of the spans before it. For example, spans 10, 20 and 5 give
        // offsets 0, 10 and 30 and a major span of 35.
        int span = 0;
        for (int i = 0; i < childCount; i ++) {
            WpView v = getChild(i);
            int s = v.getRequiredSpan(axis);

            offsets[i] = span;
            spans[i] = s;

            span += s;
        }

        setMajorSpan(span);
    }

    /** Performs the minor axis layout. It is called from validateSpan(int axis) */
    protected void layoutMinorAxis()
    {
        // The minor span is the largest child span, and each offset starts at zero.
        int minorAxis = (this.axis == X_AXIS ? Y_AXIS : X_AXIS);
        int span = 0;
        for (int i = 0; i < childCount; i ++) {
            WpView v = getChild(i);
            int s = v.getRequiredSpan(minorAxis);

            minorOffsets[i] = 0; // for now, everything anchored left/top
            minorSpans[i] = s;

            span = (s > span) ? s : span;
        }

        // adjust children for strategy
        for (int i = 0; i < childCount; i ++) {
            if (minorSpans[i] < span) {
                WpView v = getChild(i);
                minorOffsets[i] += (span - minorSpans[i]) *
                                   v.getAlignment(minorAxis);
            }
        }

        setMinorSpan(span);
    }

    /**
     * Sets the spans (size) along the major axis.
     */
    protected void setMajorSpan(int span)
    {
        // Storing a span also marks that axis valid.
        if (axis == X_AXIS) {
           this.widthSpan = span;
           this.spanXValid = true;
        } else {
            this.heightSpan = span;
            this.spanYValid = true;
        }
    }

    /**
     * Sets the spans (size) along the minor axis.
     */
    protected void setMinorSpan(int span)
    {
        int minorAxis = (axis == X_AXIS ? Y_AXIS : X_AXIS);
        if (minorAxis == X_AXIS) {
            this.widthSpan = span;
            this.spanXValid = true;
        } else {
            this.heightSpan = span;
            this.spanYValid = true;
        }
    }

    /**
     * Renders the <code>AxisBoxView</code>.
     *
     * @param g2 the rendering surface to use
     * @param allocation the allocated region to render into
     */
    @Override
    public void render(final Graphics2D g2, Rectangle allocation)
    {
        // childAllocation is reused for every child, so renderChild must not keep the rectangle.
        // Children that do not intersect the clip are not rendered.
        Rectangle alloc = allocation;
        int n = childCount;
        Insets insets = getMargins();
        int left = alloc.x + insets.left;
        int top = alloc.y + insets.top;
        Rectangle clip = g2.getClipBounds();

        if (axis == X_AXIS) {
            for (int i = 0; i < n ; i++) {
                childAllocation.x = left + offsets[i];
                childAllocation.y = top + minorOffsets[i];
                childAllocation.width = spans[i];
                childAllocation.height = minorSpans[i];
                if (clip == null || childAllocation.intersects(clip)) {
                    renderChild(g2, childAllocation, i);
                }
            }
        } else {
            for (int i = 0; i < n ; i++) {
                childAllocation.x = left + minorOffsets[i];
                childAllocation.y = top + offsets[i];
                childAllocation.width = minorSpans[i];
                childAllocation.height = spans[i];
                if (clip == null || childAllocation.intersects(clip)) {
                    renderChild(g2, childAllocation, i);
                }
            }
        }

        // The red outline is drawn after the children, so it lies on top of them.
        g2.setColor(Color.RED);
        g2.draw(allocation);
    }

    /**
     * Renders the specified child.
     *
     * @param g the rendering surface to use
     * @param a the allocated region to render into
     * @param index the index of the child to render
     */
    protected void renderChild(Graphics2D g, Rectangle a, int index) {
        WpView v = getChild(index);
        v.render(g, a);
    }

    /**
     * Creates and returns a new array of the current child count, with the
     * items from <code>index</code> on moved <code>count</code> places back.
     */
    protected int[] shiftArray(int[] array, int index, int count) {
        // The new length comes from childCount, so the superclass must already have updated it.
        // Example for a pure insertion: with 3 children and 2 inserted at 1, childCount is 5; slot
        // 0 stays, old slots 1 and 2 move to 3 and 4, and slots 1 and 2 are zero until the next
        // layout.
        int[] newArray = new int[childCount];
        System.arraycopy(array, 0, newArray, 0, index);
        System.arraycopy(array, index, newArray, index + count,
                         childCount - count - index);
        return newArray;
    }

    /**
     * Replaces child views.  This is implemented to provide
     * the superclass behavior and update the child allocations
     * as well.
     *
     * @param offset the starting index into the child views >= 0
     * @param length the number of existing views to replace >= 0
     * @param views the child views to add
     */
    @Override
    public void replaceChildren(int offset, int length, WpView[] views)
    {
        // The superclass must run first, because shiftArray reads the updated childCount.
        super.replaceChildren(offset, length, views);
        int nInserted = (views != null) ? views.length : 0;
        offsets = shiftArray(offsets, offset, nInserted);
        spans = shiftArray(spans, offset, nInserted);
        minorOffsets = shiftArray(minorOffsets, offset, nInserted);
        minorSpans = shiftArray(minorSpans, offset, nInserted);
    }

    /**
     * Finds the index of the child at the start of the given rectangle
     * along the layout axis.
     *
     * @return the child index, -2 if the first child does not fit before the
     *  end of the rectangle, -3 if the rectangle lies after the last child,
     *  -1 if there are no children
     */
    @Override
    public int findChildAt(Rectangle r1, int pos)
    {
        // Finds the first child whose start, plus the leading margin, reaches the rectangle's
        // leading edge, and returns the child before it.
        if (childCount > 0) {
            int loc = (axis == X_AXIS) ? getMargins().left : getMargins().top;

            /* horizontal */
            if (axis == X_AXIS) {
                int i = 0;
                for (; i < childCount; i ++) {
                    if (offsets[i] + loc >= r1.x) {
                        break;
                    }
                }
                // Only the first child is checked for fitting before the rectangle's far edge.
                if (i == 0) {
                    if (offsets[0] + spans[i] + loc > (r1.x +r1.width)) {
                        return -2;
                    }
                    return 0;
                }

                // If no child starts at or beyond the edge, the last child is returned unless it
                // ends before the rectangle starts.
                if (i >= childCount) {
                    int index = i - 1;
                    if (offsets[index] + spans[index] + loc < r1.x) {
                        return -3;
                    }
                    return index;
                }

                int index = i - 1;
                return index;

            }

            /* vertical */
            else {
                int i = 0;
                for (; i < childCount; i ++) {
                    if (offsets[i] + loc >= r1.y) {
                        break;
                    }
                }
                if (i == 0) {
                    if (offsets[0] + spans[i] + loc > (r1.y +r1.height)) {
                        return -2;
                    }
                    return 0;
                }

                if (i >= childCount) {
                    int index = i - 1;
                    if (offsets[index] + spans[index] + loc < r1.y) {
                        return -3;
                    }
                    return childCount - 1;
                }

                int index = i - 1;
                return index;
            }
        }
        return -1;
    }

    /**
     * Modifies the given allocation to be the allocation of the
     * child view at the given index.
     *
     * @param r the allocation to modify
     * @param index the index of the child, >= 0 && < getViewCount();
     */
    @Override
    public void setChildAllocation(Rectangle r, int index)
    {
        // Moves r from this view's space into the child's by subtracting the margins and the
        // child's offsets. For example, x 50, left margin 5 and offset 20 give 25.
        Insets insets = getMargins();
        if(axis==X_AXIS) {
            r.x -= (insets.left + offsets[index]);
            r.y -= (insets.top + minorOffsets[index]);
        } else {
            r.x -= (insets.left + minorOffsets[index]);
            r.y -= (insets.top + offsets[index]);
        }
    }

    /**
     * Fetches the child view index representing the given position in
     * the wordproc.
     * <p>
     * This is implemented to walk through the children looking for a
     * range that contains the given position.
     *
     * @param pos the position to query &gt;= 0
     * @param b the bias to use
     * @return the index of the view representing the given position, or
     *   -1 if no view represents that position
     */
    @Override
    public int getChildIndexAt(int pos, int b) {
        // The start offset is inclusive and the end offset exclusive; the first matching child
        // wins. The bias is not consulted.
        for (int i = 0; i < childCount; i++) {
            WpView v = getChild(i);
            if (v.getEndOffset() > pos &&
                v.getStartOffset() <= pos) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Rectangle getChildAllocation(int index) {
        // Returns a new rectangle each call, relative to this view's origin plus margins, not to
        // any parent allocation.
        Rectangle a = null;
        Insets insets = getMargins();

        if (axis == X_AXIS) {
            a = new Rectangle(insets.left + offsets[index], insets.top + minorOffsets[index],
                     spans[index], minorSpans[index]);
        } else {
            a = new Rectangle(insets.left + minorOffsets[index], insets.top + offsets[index],
                     minorSpans[index], spans[index]);
        }

        return a;
    }
}
