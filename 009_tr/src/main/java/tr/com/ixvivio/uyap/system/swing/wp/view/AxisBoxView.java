package tr.com.ixvivio.uyap.system.swing.wp.view;

import static javax.swing.text.View.X_AXIS;
import static javax.swing.text.View.Y_AXIS;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

/**
 * A view that places its children one after another along an axis
 * and aligns them on the other axis.
 */
public class AxisBoxView extends BoxView2
{
    /**
     * Constructs an AxisBoxView.
     * @param elem the element to map into a view
     * @param axis the axis to tile along, Y_AXIS or X_AXIS
     */
    public AxisBoxView(Element elem, int axis)
    {
        super(elem);
        setAxis(axis);
    }

    /**
     * Sets the axis to render the children along. This should be one of
     * {@literal X_AXIS} and {@literal Y_AXIS}.
     *
     * @param currentAxis the axis to tile along, Y_AXIS or X_AXIS
     * @exception Error for an illegal axis
     */
    protected void setAxis(int currentAxis)
    {
        // Only X_AXIS or Y_AXIS is accepted. Anything else throws an Error, which a catch of
        // Exception does not intercept.
        if ((currentAxis == X_AXIS) || (currentAxis == Y_AXIS))
        {
            axis = currentAxis;
        } else
        {
            throw new Error("axis [" + currentAxis + "] must be " + X_AXIS + " or " + Y_AXIS);
        }
    }

    /**
     * Initialize the tiling process. The axis is taken from the element
     * attributes when they define one.
     */
    @Override
    protected void setupLayout()
    {
        super.setupLayout();
        // The arrays start empty and only grow as replace() resizes them to the child count.
        majorOffsets = new int[0];
        majorSpans = new int[0];
        minorOffsets = new int[0];
        minorSpans = new int[0];
        childAllocation = new Rectangle();

        if (element != null)
        {
            // An axis in the attributes overrides the one given to the constructor; -1 means none
            // is defined. Any other value outside X_AXIS and Y_AXIS throws from setAxis.
            int tmpAxis = WpAttributes.getAxis(element.getAttributes());
            if (tmpAxis != -1)
            {
                setAxis(tmpAxis);
            }
        }
    }

    /**
     * Does nothing; layout is done per axis when a child's preference changes.
     */
    @Override
    protected void updateLayout()
    {
    }

    /**
     * This is messaged from the superclass when a preference changes.
     * Lays out the major axis again if the given value is the tiling axis
     * and its layout is not valid, otherwise the minor axis if its layout
     * is not valid.
     *
     * @param index the axis whose preference changed
     */
    @Override
    public void onChildChanged(int index)
    {
        // update the layout
        if ((index == axis) && (!isLayoutValid(axis)))
        {
            // At most one axis is laid out per call. When the major axis runs, the minor axis is
            // not laid out here even if it is invalid.
            layoutMajorAxis();
        } else if (!isLayoutValid(((axis == X_AXIS) ? Y_AXIS : X_AXIS)))
        {
            layoutMinorAxis();
        }
    }

    /**
     * Layout the tiling on the major axis. Each child gets its span
     * along the axis and is placed right after the previous one.
     */
    protected void layoutMajorAxis()
    {
        // Offsets are running sums. Spans 10, 20 and 5 give offsets 0, 10 and 30 and a major span
        // of 35. The arrays must already hold at least viewCount entries.
        int val = 0;
        for (int cv = 0; cv < viewCount; cv++)
        {
            ChildView v = getChildView(cv);
            int pspan = v.getLayoutSpan(axis);
            majorOffsets[cv] = val;
            majorSpans[cv] = pspan;
            val += pspan;
        }
        setMajorSpan(val);
    }

    /**
     * Layout the tiling on the minor axis. Every child is given its
     * span on that axis and is offset by its alignment within the
     * largest child span.
     */
    protected void layoutMinorAxis()
    {
        int targetAxis = (axis == X_AXIS) ? Y_AXIS : X_AXIS;
        int span = 0;
        for (int cv = 0; cv < viewCount; cv++)
        {
            ChildView v = getChildView(cv);
            int pspan = v.getLayoutSpan(targetAxis);
            minorOffsets[cv] = 0;
            minorSpans[cv] = pspan;
            // span ends as the largest minor span of any child, or 0 when there are no children.
            span = (pspan > span) ? pspan : span;
        }
        for (int cv = 0; cv < viewCount; cv++)
        {
            if (minorSpans[cv] < span)
            {
                // The offset is (span - childSpan) * alignment, narrowed to int by the compound
                // assignment. For example, span 100, child 40 and alignment 0.5 give 30. Alignment
                // 0 keeps the child at the near edge.
                minorOffsets[cv] += (span - minorSpans[cv]) * getChildView(cv).getAlignment(targetAxis);
            }
        }
        setMinorSpan(span);
    }

    /**
     * Sets the span along the major (tiling) axis of the box.
     *
     * @param span the span &gt; 0
     */
    protected void setMajorSpan(int span)
    {
        if (axis == X_AXIS)
        {
            this.spanX = span;
            spanXSet = true;
        } else
        {
            spanY = span;
            spanYSet = true;
        }
    }

    /**
     * Sets the span along the minor axis of the box.
     *
     * @param span the span &gt; 0
     */
    protected void setMinorSpan(int span)
    {
        if (axis != X_AXIS)
        {
            this.spanX = span;
            spanXSet = true;
        } else
        {
            spanY = span;
            spanYSet = true;
        }
    }


    /**
     * Paints the children that intersect the clip bounds, then draws
     * a red outline around the given allocation.
     *
     * @param g the rendering surface to use
     * @param originalAllocation the allocated region to render into
     */
    @Override
    public void paint(Graphics2D g, Rectangle originalAllocation)
    {
        Rectangle alloc = originalAllocation;
        int vCount = viewCount;
        Insets insets = getInsets();
        int x = alloc.x + insets.left;
        int y = alloc.y + insets.top;
        Rectangle clip = g.getClipBounds();
        if (axis == X_AXIS)
        {
            for (int i = 0; i < vCount; i++)
            {
                // One Rectangle is reused for every child, so paintChild must not keep a reference
                // to it. The next iteration overwrites it.
                childAllocation.x = x + majorOffsets[i];
                childAllocation.y = y + minorOffsets[i];
                childAllocation.width = majorSpans[i];
                childAllocation.height = minorSpans[i];
                if (childAllocation.intersects(clip))
                {
                    paintChild(g, childAllocation, i);
                }
            }
        } else
        {
            for (int i = 0; i < vCount; i++)
            {
                childAllocation.x = x + minorOffsets[i];
                childAllocation.y = y + majorOffsets[i];
                childAllocation.width = minorSpans[i];
                childAllocation.height = majorSpans[i];
                if (childAllocation.intersects(clip))
                {
                    paintChild(g, childAllocation, i);
                }
            }
        }
        // The outline is drawn after the children, so it lies on top of them. The graphics colour
        // is left set to red.
        g.setColor(Color.RED);
        g.draw(originalAllocation);
    }

    /**
     * Renders a child specified by its index into the given allocation.
     */
    protected void paintChild(Graphics2D g, Rectangle alloc, int index)
    {
        ChildView child = getChildView(index);
        child.paint(g, alloc);
    }

    // --- variables ------------------------------------------------

    protected int axis;
    protected transient Rectangle childAllocation;

    /**
     * Offsets of the children along the major axis.
     */
    protected int[] majorOffsets;

    /**
     * Spans of the children along the major axis.
     */
    protected int[] majorSpans;

    /**
     * Offsets of the children along the minor axis.
     */
    protected int[] minorOffsets;

    /**
     * Spans of the children along the minor axis.
     */
    protected int[] minorSpans;


    /**
     * The result has viewCount entries. The first offset entries are kept. The following entries
     * are moved up by shift, and the shift slots they leave at offset are zero. For example, with
     * viewCount 5, offset 1 and shift 2, arr[0] stays, arr[1..2] go to [3..4], and [1..2] are 0.
     */
    protected int[] shiftArray(int[] arr, int offset, int shift)
    {
        int count = viewCount;
        int[] newarr = new int[count];
        System.arraycopy(arr, 0, newarr, 0, offset);
        System.arraycopy(arr, offset, newarr, offset + shift, count - shift - offset);
        return newarr;
    }

    /**
     * Replaces the children with the given Views and resizes the
     * layout arrays to the new child count.
     *
     * @param offset starting offset of removal.
     * @param length length of removal.
     * @param views  the array of Views to be added.
     */
    @Override
    public void replace(int offset, int length, ChildView[] views)
    {
        // super.replace runs first so that viewCount already holds the new child count. shiftArray
        // sizes the new arrays from viewCount.
        super.replace(offset, length, views);
        // A null views array counts as inserting zero children.
        int count = (views != null ? views.length : 0);
        majorOffsets = shiftArray(majorOffsets, offset, count);
        majorSpans = shiftArray(majorSpans, offset, count);
        minorOffsets = shiftArray(minorOffsets, offset, count);
        minorSpans = shiftArray(minorSpans, offset, count);
    }

    /**
     * Returns the index of the child at the position of the given
     * allocation along the tiling axis.
     *
     * @param alloc Allocation of the view region.
     * @param pos   not used.
     * @return the index of the child view, -1 if there are no children,
     *         -2 if the first child extends past the allocation, or
     *         -3 if the last child ends before the allocation.
     */
    @Override
    public int getViewIndexAt(Rectangle alloc, int pos)
    {
        int viewsCount = viewCount;
        if (viewsCount > 0)
        {
            int index = 0;
            // On X_AXIS this holds the left inset, otherwise the top inset.
            int top = axis == X_AXIS ? getInsets().left : getInsets().top;
            if (axis == X_AXIS)
            {
                // The scan stops at the first child whose start, with the inset, is not before
                // alloc.x, and the previous child is returned. For example, offsets 0, 10 and 30,
                // inset 0 and alloc.x 15 stop at 2 and return 1.
                while (index < viewsCount && (majorOffsets[index] + top) < alloc.x)
                {
                    index++;
                }
                if (index == 0)
                {
                    // whether the first child extends past the allocation
                    if ((majorOffsets[0] + majorSpans[index] + top) > (alloc.x
                            + alloc.width))
                    {
                        return -2;
                    }
                    return 0;
                }
                if (index >= viewsCount)
                {
                    // whether the last child ends before the allocation
                    index--;
                    if ((majorOffsets[index] + majorSpans[index] + top) <
                            alloc.x)
                    {
                        return -3;
                    }
                    return (index);
                }
                // take the previous view
                return (index - 1);
            }
            while (index < viewsCount && (majorOffsets[index] + top) < alloc.y)
            {
                index++;
            }
            if (index == 0)
            {
                // whether the first child extends past the allocation
                if ((majorOffsets[0] + majorSpans[index] + top) > (alloc.y
                        + alloc.height))
                {
                    return -2;
                }
                return 0;
            }
            if (index >= viewsCount)
            {
                // whether the last child ends before the allocation
                index--;
                if ((majorOffsets[index] + majorSpans[index] + top) < alloc.y)
                {
                    return -3;
                }
                // After the decrement, index equals viewsCount - 1.
                return viewsCount - 1;
            }
            return index - 1;
        } else
        {
            return -1;
        }
    }

    /**
     * Translates the given allocation into the coordinates of the child
     * view with the given index.
     *
     * @param a     the allocation to translate, changed in place
     * @param index the index of the child, &gt;= 0 &amp;&amp;
     *              &lt; getViewCount()
     */
    @Override
    public void translateToChild(Rectangle a, int index)
    {
        Insets insets = getInsets();

        if (axis == X_AXIS)
        {
            // The rectangle is changed in place by subtracting the inset plus the child's offsets.
            a.x = a.x - (insets.left + majorOffsets[index]);
            a.y = a.y - (insets.top + minorOffsets[index]);
        } else
        {
            a.x = a.x - (insets.left + minorOffsets[index]);
            a.y = a.y - (insets.top + majorOffsets[index]);
        }
    }

    /**
     * Returns the child view index that occupies the given position.
     *
     * @param pos  the document position.
     * @param offs not used.
     * @return the view index, or -1 if no child contains the position
     */
    @Override
    public int getViewIndex(int pos, int offs)
    {
        int count = viewCount;
        for (int i = 0; i < count; i++)
        {
            ChildView child = getChildView(i);
            // Despite its name, start holds the end offset. A child covers the half-open range
            // [startOffset, endOffset).
            int start = child.getEndOffset();
            if (start > pos && pos >= child.getStartOffset())
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns fresh calculated allocation for the child view.
     *
     * @param index the index of the child, &gt;= 0 &amp;&amp;
     *              &lt; getViewCount()
     * @return always not null
     */
    @Override
    public Rectangle getChildAllocation(int index)
    {
        Rectangle a = null;
        Insets insets = getInsets();

        if (axis == X_AXIS)
        {
            // The position is relative to this view's origin, from insets and offsets only. A new
            // Rectangle is built on every call.
            a = new Rectangle(insets.left + majorOffsets[index], insets.top + minorOffsets[index],
                    majorSpans[index], minorSpans[index]);
        } else
        {
            a = new Rectangle(insets.left + minorOffsets[index], insets.top + majorOffsets[index],
                    minorSpans[index], majorSpans[index]);
        }
        return a;
    }
}
