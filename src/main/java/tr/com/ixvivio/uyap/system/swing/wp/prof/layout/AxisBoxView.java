/*
 * Lays out child views in a line along one chosen axis and fits them across the other, for a Swing
 * text view tree. Along the layout (major) axis the children's sizes are summed, and each child is
 * stretched or shrunk in proportion to its room. Across the other (minor) axis each child takes
 * its maximum or the available span, whichever is smaller. Requirements and allocations are cached
 * in per-axis arrays and guarded by valid flags. Document changes, preference changes and
 * invalidation clear those flags, and setSize recomputes them through allocateSpan. Painting and
 * mouse dispatch read the cached per-child offsets and spans, adding the insets, to find each
 * child's rectangle.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.SizeRequirements;
import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPane;
import javax.swing.text.CompositeView;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView;
import tr.com.ixvivio.uyap.system.swing.wp.view.Invalidatable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class AxisBoxView extends CompositeView implements MouseAwareView,
        Invalidatable {

    /**
     * Layout axis, View.X_AXIS or View.Y_AXIS; every other axis value is treated as the minor axis
     * by the axis comparisons below.
     */
    protected int axis;

    /**
     * Last inner spans given to allocateSpan for each axis, truncated to int; a new span differing
     * from these forces a new allocation.
     */
    protected int majorSpan;
    protected int minorSpan;

    /**
     * When false, majorRequirements must be rebuilt by sumRequirements before use;
     * minorRequestValid plays the same role for maxRequirements.
     */
    protected boolean majorRequestValid;

    protected boolean minorRequestValid;

    /**
     * Cached totals for the layout axis, excluding insets; read only after ensureRequirements has
     * made them current.
     */
    protected SizeRequirements majorRequirements;

    protected SizeRequirements minorRequirements;

    /**
     * When false, majorOffsets and majorSpans no longer match the children and the current
     * majorSpan.
     */
    protected boolean majorAllocationValid;

    /**
     * Per-child offset and span along the layout axis, indexed like the child views and relative
     * to the inner (inset) origin.
     */
    protected float[] majorOffsets;
    protected float[] majorSpans;

    protected boolean minorAllocationValid;

    /**
     * Per-child offset and span across the layout axis, kept the same length as the child list by
     * replace.
     */
    protected float[] minorOffsets;

    protected float[] minorSpans;

    /**
     * Reused by paintChildren for each child's rectangle, so a child must not keep the bounds it
     * is painted with.
     */
    private Rectangle2D.Float scratchBounds;



    /**
     * shape'den kısayollağa çevirirken yeniden
     * nesne oluşturulmaması için geçerli bir Rectangle
     * tutulur.
     */
    protected Rectangle2D.Float innerBounds;

    /**
     * Holds a value from TextUtils.nextSequence, set only by updateLayoutStamp.
     */
    protected long layoutStamp;

    /**
     * onInitialize runs from this constructor, before any subclass field initializers, so an
     * override cannot rely on its own fields yet.
     */
    public AxisBoxView(Element elem, int axis) {
        super(elem);
        this.axis = axis;
        initLayout();
    }

    /**
     * layout için gerekli nesneleri ilkler.
     */
    protected void initLayout() {
        // Caches are reset before the hook so an override of onInitialize sees empty arrays and
        // cleared flags.
        resetCaches();
        onInitialize();
    }

    /**
     * layout için gerekli cache'leri yeniden
     * yaratır.
     */
    protected void resetCaches() {
        // Arrays start empty; replace grows them to the child count. All four flags become false,
        // so the next size query or allocation recomputes everything.
        scratchBounds = new Rectangle2D.Float();
        innerBounds = new Rectangle2D.Float();
        majorOffsets = new float[0];

        majorSpans = new float[0];
        majorRequestValid = false;
        majorAllocationValid = false;

        minorOffsets = new float[0];

        minorSpans = new float[0];
        minorRequestValid = false;
        minorAllocationValid = false;
    }

    /**
     * View ilklenme işlemini düzenlemek
     * için kullanılır.
     */
    protected void onInitialize() {
    }

    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        // Only an actual change informs the parent; preferenceChanged with both flags true clears
        // all four valid flags here before passing on.
        boolean axisChanged = axis != this.axis;
        this.axis = axis;
        if (axisChanged) {
            preferenceChanged(null, true, true);
        }
    }

    /**
     * Any axis other than the layout axis clears the minor allocation; the requirements stay
     * cached.
     */
    public void invalidateAllocation(int axis) {
        if (axis == this.axis) {
            majorAllocationValid = false;
        } else {
            minorAllocationValid = false;
        }
    }

    protected boolean isAllocationValid(int axis) {
        if (axis == this.axis) {
            return majorAllocationValid;
        } else {
            return minorAllocationValid;
        }
    }

    protected void paintChild(Graphics g, Rectangle2D.Float currentBounds,
            int index) {
        // The child paints into the rectangle it is handed, which paintChildren reuses for every
        // child.
        View childView = getView(index);
        childView.paint(g, currentBounds);
    }

    @Override
    public void replace(int offset, int length, View[] views) {
        // The children change first so that getViewCount inside resizeArray already gives the new
        // count.
        super.replace(offset, length, views);
        // A null views array counts as a pure removal of length children.
        int nitems = (views != null) ? views.length : 0;
        majorOffsets = resizeArray(majorOffsets, offset, nitems);
        majorSpans = resizeArray(majorSpans, offset, nitems);
        // All cached sizes are dropped because the new slots hold zeros until the next allocation
        // fills them.
        majorRequestValid = false;
        majorAllocationValid = false;

        minorOffsets = resizeArray(minorOffsets, offset, nitems);
        minorSpans = resizeArray(minorSpans, offset, nitems);
        minorRequestValid = false;
        minorAllocationValid = false;
    }

    /**
     * Builds an array of the new child count, keeps the entries before offset and moves later
     * entries past the nitems inserted slots, which start as zero.
     */
    float[] resizeArray(float[] array, int offset, int nitems) {
        float[] narray = new float[getViewCount()];
        System.arraycopy(array, 0, narray, 0, offset);
        System.arraycopy(array, offset, narray, offset + nitems,
                narray.length - nitems - offset);
        return narray;
    }

    @Override
    protected void forwardUpdate(DocumentEvent.ElementChange ec, DocumentEvent e,
            Shape currAlloc, ViewFactory vf) {
        // The allocation state is read before the update so that a repaint is asked for only when
        // this update turned a valid layout into an invalid one.
        boolean wasContentValid = isAllocationValid(axis);
        super.forwardUpdate(ec, e, currAlloc, vf);
        if (wasContentValid) {
            if (!isAllocationValid(axis)) {
                Component c = getContainer();
                if (currAlloc != null && c != null) {
                    int pos = e.getOffset();
                    int index = getViewIndexAtPosition(pos);
                    // The inner rectangle is trimmed to start at the changed child's offset, so
                    // only the area from that child to the end is repainted.
                    Rectangle2D.Float innerBounds = getInnerBounds(currAlloc);

                    if (axis == View.X_AXIS) {
                        innerBounds.x = innerBounds.x + majorOffsets[index];
                        innerBounds.width = innerBounds.width
                                - majorOffsets[index];
                    } else {
                        innerBounds.y = innerBounds.y + minorOffsets[index];
                        innerBounds.height = innerBounds.height
                                - minorOffsets[index];
                    }
                    c.repaint((int) innerBounds.x, (int) innerBounds.y,
                            (int) innerBounds.width, (int) innerBounds.height);
                }
            }
        }
    }

    @Override
    public void preferenceChanged(View v, boolean width, boolean height) {
        // The width and height flags are mapped onto the major and minor axes; for a vertical box
        // a width change affects only the minor caches.
        boolean majorChanged = (axis == X_AXIS) ? width : height;
        boolean minorChanged = (axis == X_AXIS) ? height : width;

        if (majorChanged) {
            majorAllocationValid = false;
            majorRequestValid = false;
        }
        if (minorChanged) {
            minorAllocationValid = false;
            minorRequestValid = false;
        }
        // The parent is notified after the flags are cleared, so a layout it starts reads fresh
        // values.
        super.preferenceChanged(v, width, height);
    }

    @Override
    public int getResizeWeight(int axis) {
        // A child counts as resizable (weight 1) when its preferred span differs from its minimum
        // or its maximum; for example min = pref = max = 100 gives 0.
        ensureRequirements(axis);
        if (axis == this.axis) {
            if ((majorRequirements.preferred != majorRequirements.minimum)
                    || (majorRequirements.preferred != majorRequirements.maximum)) {
                return 1;
            }
        } else {
            if ((minorRequirements.preferred != minorRequirements.minimum)
                    || (minorRequirements.preferred != minorRequirements.maximum)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Recomputes only when the truncated span differs from the cached one or the allocation was
     * already marked invalid. The major axis is stretched end to end and the minor axis is fitted
     * per child. Each valid flag is set before resizeChildren, so a preferenceChanged raised by a
     * child during resizing can clear it again.
     */
    protected void allocateSpan(int axis, float span) {
        if (axis == this.axis) {
            if (majorSpan != (int) span) {
                majorAllocationValid = false;
            }
            if (!majorAllocationValid) {
                majorSpan = (int) span;
                ensureRequirements(this.axis);
                stretchSpans(majorSpan, this.axis, majorOffsets, majorSpans);
                majorAllocationValid = true;
                resizeChildren();
            }
        } else {
            if (((int) span) != minorSpan) {
                minorAllocationValid = false;
            }
            if (!minorAllocationValid) {
                minorSpan = (int) span;
                ensureRequirements(axis);
                fitSpans(minorSpan, axis, minorOffsets, minorSpans);
                minorAllocationValid = true;
                resizeChildren();
            }
        }
    }

    /**
     * Pushes the cached spans to every child, placing major and minor into width and height
     * according to the layout axis.
     */
    void resizeChildren() {
        int n = getViewCount();
        // Calling setSize() on the children may case a
        // preferenceChanged() callback so we need to make sure
        // the request and allocation flags are set before making the
        // calls.
        if (axis == X_AXIS) {
            for (int i = 0; i < n; i++) {
                getView(i).setSize(majorSpans[i], minorSpans[i]);
            }
        } else {
            for (int i = 0; i < n; i++) {
                getView(i).setSize(minorSpans[i], majorSpans[i]);
            }
        }
    }

    float getAxisSpan(int axis) {
        if (axis == this.axis) {
            return majorSpan;
        }
        return minorSpan;
    }

    @Override
    public void setSize(float width, float height) {
        // The insets are removed first, so allocateSpan works with the inner width and inner
        // height.
        int targetSpan = (int) (width - getLeftInset() - getRightInset());
        int spanSetFromAbove = (int) (height - getTopInset() - getBottomInset());

        setSpans(targetSpan, spanSetFromAbove);
    }

    protected int getOtherAxis() {
        return (getAxis() == X_AXIS) ? Y_AXIS : X_AXIS;
    }

    public void refreshLayout() {
        // Brings stale requirements and allocations up to date using the cached majorSpan and
        // minorSpan. It neither sets the valid flags nor resizes the children, so a later
        // allocateSpan computes again.
        if (!majorRequestValid) {
            majorRequirements = sumRequirements(getAxis(), majorRequirements);
        }
        if (!minorRequestValid) {
            minorRequirements = maxRequirements(getOtherAxis(),
                    minorRequirements);
        }
        if (!majorAllocationValid) {
            stretchSpans(majorSpan, getAxis(), majorOffsets, majorSpans);
        }
        if (!minorAllocationValid) {
            fitSpans(minorSpan, getOtherAxis(), minorOffsets, minorSpans);
        }
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
        // The Graphics is cast to Graphics2D, so callers must paint with a Graphics2D.
        Rectangle2D.Float currentBounds = TextUtils.toFloatRect(allocation);

        paintChildren((Graphics2D) g, currentBounds);
    }

    protected void paintChildren(Graphics2D g, Rectangle2D.Float currentBounds) {
        int n = getViewCount();
        // These are the inner origin coordinates, the top-left corner after the insets, despite
        // their names; each child's offsets are added to them.
        float leftInset = currentBounds.x + getLeftInset();
        float topInset = currentBounds.y + getTopInset();
        Rectangle clip = g.getClipBounds();
        for (int i = 0; i < n; i++) {
            scratchBounds.setRect(leftInset + getChildOffset(X_AXIS, i),
                    topInset + getChildOffset(Y_AXIS, i),
                    getChildSpan(X_AXIS, i), getChildSpan(Y_AXIS, i));
            // Children whose rectangle does not meet the clip are skipped.
            if (scratchBounds.intersects(clip)) {
                paintChild(g, scratchBounds, i);
            }
        }
    }

    @Override
    public Shape getChildAllocation(int index, Shape a) {
        if (a != null) {
            // The returned rectangle is the shared innerBounds field moved onto the child, so the
            // next getInnerBounds call overwrites it; callers that keep it should copy it.
            Rectangle2D.Float innerBounds = getInnerBounds(a);
            allocateChild(index, innerBounds);
            // Before layout has run, a zero-sized child rectangle is reported as null instead of
            // an empty area.
            if (innerBounds != null && !isAllocated()
                    && innerBounds.getWidth() == 0
                    && innerBounds.getHeight() == 0) {
                return null;
            } else {
                return innerBounds;
            }
        }
        return null;
    }

    @Override
    protected Rectangle getInsideAllocation(Shape a) {
        Rectangle2D.Float innerBounds = getInnerBounds(a);
        // getBounds gives the smallest integer rectangle enclosing the float inner bounds.
        return innerBounds.getBounds();
    }

    /**
     * Subtracts the insets from the allocation; for example (10,20,200,100) with left 5, right 5,
     * top 2 and bottom 3 gives (15,22,190,95). The result is the reused innerBounds field, not a
     * new object.
     */
    protected Rectangle2D.Float getInnerBounds(Shape a) {
        if (a != null) {
            Rectangle2D.Float alloc = TextUtils.toFloatRect(a);

            float innerX = alloc.x + getLeftInset();
            float innerY = alloc.y + getTopInset();
            float innerWidth = alloc.width
                    - (getLeftInset() + getRightInset());
            float innerHeight = alloc.height
                    - (getTopInset() + getBottomInset());
            innerBounds.setRect(innerX, innerY, innerWidth, innerHeight);
            return innerBounds;
        } else {
            return null;
        }
    }

    @Override
    public Shape modelToView(int pos, Shape a, Position.Bias b)
            throws BadLocationException {
        // Without a layout the child offsets are not yet current, so the view is first sized to
        // the given allocation.
        if (!isAllocated()) {
            Rectangle2D.Float alloc = TextUtils.toFloatRect(a);

            setSize(alloc.width, alloc.height);
        }
        return super.modelToView(pos, a, b);
    }

    @Override
    public int viewToModel(float x, float y, Shape a, Position.Bias[] bias) {
        // Hit testing needs current offsets as well, so an unallocated view is sized to the
        // allocation first.
        if (!isAllocated()) {
            Rectangle2D.Float alloc = TextUtils.toFloatRect(a);

            setSize(alloc.width, alloc.height);
        }
        return super.viewToModel(x, y, a, bias);
    }

    @Override
    public float getAlignment(int axis) {
        // The major alignment comes from sumRequirements and is always 0.5; the minor one is
        // whatever maxRequirements left in the object.
        ensureRequirements(axis);
        if (axis == this.axis) {
            return majorRequirements.alignment;
        }
        return minorRequirements.alignment;
    }

    @Override
    public float getPreferredSpan(int axis) {
        ensureRequirements(axis);
        // The insets on the queried axis are added to the cached inner requirement; for example a
        // major preferred span of 300 with insets 4 and 6 gives 310.
        float margin = (axis == X_AXIS ? (getLeftInset() + getRightInset())
                : (getTopInset() + getBottomInset()));
        if (axis == this.axis) {
            return majorRequirements.preferred + margin;
        } else {
            return minorRequirements.preferred + margin;
        }
    }

    @Override
    public float getMinimumSpan(int axis) {
        ensureRequirements(axis);
        float margin = (axis == X_AXIS) ? (getLeftInset() + getRightInset())
                : (getTopInset() + getBottomInset());
        if (axis == this.axis) {
            return majorRequirements.minimum + margin;
        } else {
            return minorRequirements.minimum + margin;
        }
    }

    @Override
    public float getMaximumSpan(int axis) {
        ensureRequirements(axis);
        float margin = (axis == X_AXIS) ? (getLeftInset() + getRightInset())
                : (getTopInset() + getBottomInset());
        if (axis == this.axis) {
            return majorRequirements.maximum + margin;
        } else {
            return minorRequirements.maximum + margin;
        }
    }

    /**
     * Both axes must hold a valid allocation before the cached offsets and spans are used as they
     * stand.
     */
    protected boolean isAllocated() {
        return majorAllocationValid && minorAllocationValid;
    }

    @Override
    protected boolean isBefore(int x, int y, Rectangle alloc) {
        Rectangle2D.Float innerAlloc = TextUtils.toFloatRect(alloc);

        return isBeforeBounds(x, y, innerAlloc);
    }

    @Override
    protected boolean isAfter(int x, int y, Rectangle alloc) {
        Rectangle2D.Float innerAlloc = TextUtils.toFloatRect(alloc);

        return isAfterBounds(x, y, innerAlloc);
    }

    /**
     * Only the layout-axis coordinate is compared, so a point above a horizontal box still counts
     * as inside it.
     */
    protected boolean isBeforeBounds(int x, int y, Rectangle2D.Float innerAlloc) {
        if (axis == X_AXIS) {
            if (x < innerAlloc.x) {
                return true;
            }
            return false;
        } else {
            if (y < innerAlloc.y) {
                return true;
            }
            return false;
        }
    }

    /**
     * Mirror of isBeforeBounds: true when the point lies past the far edge along the layout axis.
     */
    protected boolean isAfterBounds(int x, int y, Rectangle2D.Float innerAlloc) {
        if (axis == X_AXIS) {
            if (x > innerAlloc.width + innerAlloc.x) {
                return true;
            }
            return false;
        } else {
            if (y > innerAlloc.height + innerAlloc.y) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected View getViewAtPoint(int x, int y, Rectangle alloc) {
        Rectangle2D.Float allocBounds = TextUtils.toFloatRect(alloc);

        View retView = getViewAtBounds(x, y, allocBounds);
        // The chosen child's bounds are written back into alloc, which the caller then uses as
        // that child's allocation.
        alloc.setRect(allocBounds);
        return retView;
    }

    /**
     * Picks the last child whose major offset is at or before the point. With offsets 0, 40 and 90
     * and a point 50 past the origin, child 2 is the first with a larger offset, so child 1 is
     * returned. Points before the first child go to child 0 and points past the last offset go to
     * the last child. allocBounds is then moved onto that child.
     */
    protected View getViewAtBounds(int x, int y, Rectangle2D.Float allocBounds) {
        int n = getViewCount();
        if (axis == X_AXIS) {
            if (x < allocBounds.x + majorOffsets[0]) {
                allocateChild(0, allocBounds);
                return getView(0);
            }
            for (int i = 0; i < n; i++) {
                if (x < allocBounds.x + majorOffsets[i]) {
                    allocateChild(i - 1, allocBounds);
                    return getView(i - 1);
                }
            }
            allocateChild(n - 1, allocBounds);
            return getView(n - 1);
        } else {
            if (y < allocBounds.y + majorOffsets[0]) {
                allocateChild(0, allocBounds);
                return getView(0);
            }
            for (int i = 0; i < n; i++) {
                if (y < allocBounds.y + majorOffsets[i]) {
                    allocateChild(i - 1, allocBounds);
                    return getView(i - 1);
                }
            }
            allocateChild(n - 1, allocBounds);
            return getView(n - 1);
        }
    }

    @Override
    protected void childAllocation(int index, Rectangle a) {
        // The child's rectangle is computed in floats and then written back into the integer
        // Rectangle the caller supplied.
        Rectangle2D.Float r = TextUtils.toFloatRect(a);

        allocateChild(index, r);
        a.setRect(r);
    }

    /**
     * The offsets are relative to the inner origin, so r should already be the inner bounds; its
     * width and height are replaced, not added to.
     */
    protected void allocateChild(int index, Rectangle2D.Float r) {
        r.x += getChildOffset(X_AXIS, index);
        r.y += getChildOffset(Y_AXIS, index);
        r.width = getChildSpan(X_AXIS, index);
        r.height = getChildSpan(Y_AXIS, index);
    }

    /**
     * The first argument is the horizontal inner span and the second the vertical one, whatever
     * the names say.
     */
    protected void setSpans(int spanSetFromAbove, int spanSetFromBelow) {
        allocateSpan(X_AXIS, spanSetFromAbove);
        allocateSpan(Y_AXIS, spanSetFromBelow);
    }

    /**
     * Places each child so its alignment point sits on this view's alignment line. For span 100
     * and alignment 0.5, amountUsed = amountLeft = 50. A fixed child of preferred 40 and alignment
     * 0.5 gets offset 50 - 20 = 30 and span 40. Resizable children are sized so neither side of
     * the line exceeds the room on that side, then kept within their minimum and maximum.
     */
    protected void arrangeAligned(int span, int axis, float[] offsets,
            float[] spans) {
        float alignment = getAlignment(axis);
        float amountUsed = span * alignment;
        float amountLeft = span - amountUsed;
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            float align = v.getAlignment(axis);
            float size;
            if (v.getResizeWeight(axis) > 0) {
                float min = v.getMinimumSpan(axis);
                float max = v.getMaximumSpan(axis);
                if (align == 0.0f) {
                    size = Math.max(Math.min(max, amountLeft), min);
                } else if (align == 1.0f) {
                    size = Math.max(Math.min(max, amountUsed), min);
                } else {
                    size = (int) Math.min(amountUsed / align, amountLeft
                            / (1.0f - align));
                    size = Math.max(Math.min(max, size), min);
                }
            } else {
                size = v.getPreferredSpan(axis);
            }
            offsets[i] = amountUsed - (size * align);
            spans[i] = size;
        }
    }

    protected SizeRequirements aggregateRequirements(int axis,
            SizeRequirements c) {
        // bounded collects the largest extent before each child's alignment point and unbounded
        // the largest extent after it.
        SizeRequirements bounded = new SizeRequirements();
        SizeRequirements unbounded = new SizeRequirements();
        if (c == null) {
            c = new SizeRequirements();
        }
        c.alignment = 0.5f;

        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            float align = v.getAlignment(axis);
            float span = v.getPreferredSpan(axis);
            float before = span * align;
            float after = span - before;
            bounded.preferred = (int) Math.max(before, bounded.preferred);
            unbounded.preferred = (int) Math.max(after, unbounded.preferred);

            if (v.getResizeWeight(axis) > 0) {
                span = v.getMinimumSpan(axis);
                before = span * align;
                after = span - before;
                bounded.minimum = (int) Math.max(before, bounded.minimum);
                unbounded.minimum = (int) Math.max(after, unbounded.minimum);

                span = (int) v.getMaximumSpan(axis);
                before = (int) (span * align);
                after = span - before;
                bounded.maximum = (int) Math.max(before, bounded.maximum);
                unbounded.maximum = (int) Math.max(after, unbounded.maximum);
            } else {
                bounded.minimum = (int) Math.max(before, bounded.minimum);
                unbounded.minimum = (int) Math.max(after, unbounded.minimum);

                bounded.maximum = (int) Math.max(before, bounded.maximum);
                unbounded.maximum = (int) Math.max(after, unbounded.maximum);
            }
        }

        // The sum is taken in long and clamped, so two large halves cannot overflow to a negative
        // preferred size.
        c.preferred = (int) Math.min((long) bounded.preferred
                + (long) unbounded.preferred, Integer.MAX_VALUE);
        if (c.preferred > 0) {
            // The combined alignment is the share of the preferred span before the line; for
            // example a largest before of 30 and a largest after of 70 gives preferred 100 and
            // alignment 0.3.
            c.alignment = (float) bounded.preferred / c.preferred;
        }
        // At alignment 0 or 1 only one side counts, which also avoids dividing by zero in the
        // general case below.
        if (c.alignment == 0.0f) {
            c.minimum = unbounded.minimum;
            c.maximum = unbounded.maximum;
        } else if (c.alignment == 1.0f) {
            c.minimum = bounded.minimum;
            c.maximum = bounded.maximum;
        } else {
            c.minimum = (int) Math.max(bounded.minimum / c.alignment,
                    unbounded.minimum / (1.0f - c.alignment));
            c.maximum = (int) Math.min(bounded.maximum / c.alignment,
                    unbounded.maximum / (1.0f - c.alignment));
        }
        return c;
    }

    /**
     * Lays children end to end along the axis, growing each toward its maximum or shrinking it
     * toward its minimum in proportion to its room. For example, span 150 with two children of
     * preferred 100 and minimum 50 gives free -50, total 100 and factor -0.5. Each delta is -25,
     * each span becomes 74, and the offsets are 0 and 74.
     */
    protected void stretchSpans(int span, int axis, float[] offsets,
            float[] spans) {
        float totalMin = 0;
        float totalPref = 0;
        float totalMax = 0;

        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            spans[i] = v.getPreferredSpan(axis);
            totalPref += spans[i];
            totalMin += v.getMinimumSpan(axis);
            totalMax += v.getMaximumSpan(axis);
        }

        // A positive free span grows the children toward their maxima and a negative one shrinks
        // them toward their minima; factor is clamped to [-1, 1], so no child passes its limits.
        float free = (float) span - totalPref;
        float factor = 0f;
        if (free != 0f) {
            float total = (free > 0.0f) ? totalMax - totalPref : totalPref
                    - totalMin;
            if (total == 0.0f) {
                factor = 0.0f;
            } else {
                factor = free / total;
                factor = Math.max(Math.min(factor, 1.0f), -1.0f);
            }
        }

        float offset = 0f;
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            offsets[i] = offset;
            float delta = (factor > 0) ? factor
                    * (v.getMaximumSpan(axis) - spans[i]) : factor
                    * (spans[i] - v.getMinimumSpan(axis));
            // Adding 0.5 toward the sign of delta before truncating rounds the span away from
            // zero.
            spans[i] = (int) (spans[i] + delta + (delta < 0 ? -0.5f : 0.5f));
            // Offsets are cumulative, so each child starts where the previous one ends.
            offset = Math.min(offset + spans[i], Integer.MAX_VALUE);
        }
    }

    /**
     * Each child is sized on its own: one whose maximum is under the available span keeps its
     * maximum and is shifted by its alignment. For available 200, max 80 and alignment 0.5 that
     * gives offset 60 and span 80. Otherwise the child takes the available span, raised to its
     * minimum if needed, at offset 0.
     */
    protected void fitSpans(int span, int axis, float[] offsets, float[] spans) {
        float available = (float) span;

        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            float min = v.getMinimumSpan(axis);
            float max = v.getMaximumSpan(axis);
            if (max < available) {
                offsets[i] = (available - max) * v.getAlignment(axis);
                spans[i] = max;
            } else {
                offsets[i] = 0;
                spans[i] = Math.max(min, available);
            }
        }
    }

    /**
     * Adds the children's spans along the axis and truncates the totals to int; mins 10 and 20,
     * preferreds 30 and 40 and maxima 50 and 60 give 30, 70 and 110.
     */
    protected SizeRequirements sumRequirements(int axis, SizeRequirements r) {
        float totalMin = 0;
        float totalPref = 0;
        float totalMax = 0;
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            totalMin += v.getMinimumSpan(axis);
            totalPref += v.getPreferredSpan(axis);
            totalMax += v.getMaximumSpan(axis);
        }

        if (r == null) {
            r = new SizeRequirements();
        }
        r.alignment = 0.5f;
        r.minimum = (int) totalMin;
        r.preferred = (int) totalPref;
        r.maximum = (int) totalMax;
        return r;
    }

    /**
     * Uses the largest child minimum and preferred spans, rounded up, as this view's minor
     * requirements.
     */
    protected SizeRequirements maxRequirements(int axis, SizeRequirements r) {
        float totalMin = 0;
        float totalPref = 0;
        float totalMax = Integer.MAX_VALUE;
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            totalMin = Math.max(v.getMinimumSpan(axis), totalMin);
            totalPref = Math.max(v.getPreferredSpan(axis), totalPref);
            totalMax = Math.max(v.getMaximumSpan(axis), totalMax);
        }

        if (r == null) {
            r = new SizeRequirements();
            // The alignment is set only when a new object is made; a reused object keeps its
            // earlier alignment.
            r.alignment = 0.5f;
        }
        r.preferred = (int) Math.ceil(totalPref);
        r.minimum = (int) Math.ceil(totalMin);
        r.maximum = (int) Math.ceil(totalMax);
        return r;
    }

    /**
     * Lazily rebuilds the requirements of one axis: the layout axis sums the children and the
     * other axis takes their largest spans. Any axis value other than X_AXIS or Y_AXIS is
     * rejected.
     */
    void ensureRequirements(int axis) {
        if ((axis != X_AXIS) && (axis != Y_AXIS)) {
            throw new IllegalArgumentException("Invalid axis: " + axis);
        }
        if (axis == this.axis) {
            if (!majorRequestValid) {
                majorRequirements = sumRequirements(axis, majorRequirements);
                majorRequestValid = true;
            }
        } else {
            if (!minorRequestValid) {
                minorRequirements = maxRequirements(axis, minorRequirements);
                minorRequestValid = true;
            }
        }
    }

    protected float getChildOffset(int axis, int index) {
        // Reads the cached arrays as they stand, so index must be below the child count.
        float[] offsets = (axis == this.axis) ? majorOffsets : minorOffsets;
        return offsets[index];
    }

    protected float getChildSpan(int axis, int index) {
        float[] spans = (axis == this.axis) ? majorSpans : minorSpans;
        return spans[index];
    }

    @Override
    public boolean flipEastAndWestAtEnds(int offset, Position.Bias bias) {
        // Only a vertical box passes the question on; a horizontal one answers false.
        if (axis == Y_AXIS) {
            // With backward bias the character before the offset decides, clamped at 0, so the
            // line holding it is asked.
            int index = getViewIndexAtPosition((bias == Position.Bias.Backward) ? Math
                    .max(0, offset - 1) : offset);
            if (index != -1) {
                View v = getView(index);
                if ((v != null) && (v instanceof AxisBoxView)) {
                    AxisBoxView cv = (AxisBoxView) v;
                    return cv.flipEastAndWestAtEnds(offset, bias);

                }
            }
        }
        return false;
    }

    public void createChildViews() {
        // Uses the factory from the parent chain as given by getViewFactory.
        ViewFactory vf = getViewFactory();
        createViews(vf);
    }

    protected void createViews(ViewFactory factory) {
        if (factory == null) {
            // no factory set
            return;
        }
        Element elem = getElement();
        int nchildren = elem.getElementCount();
        // When the element has no children the current child views stay in place.
        if (nchildren > 0) {

            View[] added = new View[nchildren];
            for (int i = 0; i < nchildren; i++) {
                Element chld = elem.getElement(i);
                View v = factory.create(chld);
                added[i] = v;
            }
            // Replaces every existing child at once, which also resizes the layout arrays and
            // clears all valid flags.
            replace(0, getViewCount(), added);
        }
    }

    protected void updateLayoutStamp() {
        layoutStamp = TextUtils.nextSequence();
    }

    /**
     * vereilen View'in dizi indeksi sıfır tabansa
     * döndürülür. Eğer View bulunamazsa -1 döndürülür.
     * @param v
     * @return int
     */
    public int getViewIndex(View v) {
        // Compares by identity, so an equal but different view object is not found.
        for (int i = 0, len = getViewCount(); i < len; i++) {
            if (v == getView(i)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Bu view'leri barındıran host view'ı bulmak için kullanılır.
     * @return View
     */
    public View getHostView() {
        // A host view is found only when this view sits in an EditorPane; otherwise null is
        // returned.
        View hostView = null;
        Container container = getContainer();
        if (container instanceof EditorPane) {
            hostView = ((EditorPane) container).findRootView();
        }

        return hostView;
    }

    /**
     * View'in layout durumu açısından sağlıklı olup
     * olmadığını anlamak için kullanılır.
     * @return boolean
     */
    @Override
    public boolean isLayoutComplete() {
        // Same test as isAllocated: both axes must hold a valid allocation.
        return majorAllocationValid && minorAllocationValid;
    }

    /**
     * View ve onun altına bağlı Childlere ait layout
     * geçerliliklerini yitirmiş duruma getirir.
     */
    @Override
    public void invalidateRecursive(boolean traverseChildren) {
        // All cached requirements and allocations are dropped, so the next size query or setSize
        // recomputes them.
        minorRequestValid = false;
        minorAllocationValid = false;
        majorRequestValid = false;
        majorAllocationValid = false;

        if (traverseChildren) {
            View v;
            for (int i = 0, len = getViewCount(); i < len; i++) {
                v = getView(i);
                // Children that do not implement Invalidatable keep their own caches.
                if (v instanceof Invalidatable) {
                    ((Invalidatable) v).invalidateRecursive(traverseChildren);
                }
            }
        }
    }


    /**
     * Verilen yerel noktayı içeren alt view'in indeksini döndürür;
     * bulunamazsa -1 döndürülür.
     * @param localX
     * @param localY
     * @return int
     */
    protected int getChildIndexAt(float localX, float localY) {

        // The insets are removed so the point is measured from the inner origin, like the cached
        // offsets.
        float mouseX = localX - getLeftInset();
        float mouseY = localY - getTopInset();

        if(this.getAxis() == X_AXIS) {
            // Ranges are half-open and the first match wins; with left inset 5, localX 55 and
            // major offsets 0 and 40 with spans 40, mouseX is 50 and child 1 is chosen if the y
            // test also passes.
            for(int i=0; i<majorOffsets.length; i++) {
                if(mouseX >= majorOffsets[i] && mouseX < (majorOffsets[i] + majorSpans[i])) {
                    if(mouseY >= minorOffsets[i] && mouseY < (minorOffsets[i] + minorSpans[i])) {
                        return i;
                    }
                }
            }
        } else {
            for(int i=0; i<majorOffsets.length; i++) {
                if(mouseY >= majorOffsets[i] && mouseY < (majorOffsets[i] + majorSpans[i])) {
                    if(mouseX >= minorOffsets[i] && mouseX < (minorOffsets[i] + minorSpans[i])) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }


    @Override
    public void mousePressed(MouseEvent e, float localX, float localY) {
        // An event a child or listener has already consumed is not passed further down.
        if(!e.isConsumed()) {
            int childIndex = getChildIndexAt(localX, localY);
            if(childIndex > -1) {
                View child = getView(childIndex);
                if(child instanceof MouseAwareView) {
                    // The point is moved into the child's own space by removing the insets and the
                    // child's offsets; for a horizontal box the major offset applies to x and the
                    // minor offset to y.
                    if(this.getAxis() == X_AXIS)
                        ((MouseAwareView)child).mousePressed(e, localX - getLeftInset() - majorOffsets[childIndex], localY - getTopInset() - minorOffsets[childIndex]);
                    else
                        ((MouseAwareView)child).mousePressed(e, localX - getLeftInset() - minorOffsets[childIndex], localY - getTopInset() - majorOffsets[childIndex]);
                }
            }
        }
    }

    @Override
    public void mouseReleased(MouseEvent e, float localX, float localY) {
        // Release is routed like press, to the child under the point in child-local coordinates.
        if(!e.isConsumed()) {
            int childIndex = getChildIndexAt(localX, localY);
            if(childIndex > -1) {
                View child = getView(childIndex);
                if(child instanceof MouseAwareView) {
                    // For a vertical box the minor offset is removed from x and the major offset
                    // from y.
                    if(this.getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseReleased(e, localX - getLeftInset() - majorOffsets[childIndex], localY - getTopInset() - minorOffsets[childIndex]);
                    else
                        ((MouseAwareView)child).mouseReleased(e, localX - getLeftInset() - minorOffsets[childIndex], localY - getTopInset() - majorOffsets[childIndex]);
                }
            }
        }
    }

    @Override
    public void mouseDragged(MouseEvent e, float localX, float localY) {
        // A drag goes to the child under the current point, not to the child where the press
        // began.
        if(!e.isConsumed()) {
            int childIndex = getChildIndexAt(localX, localY);
            if(childIndex > -1) {
                View child = getView(childIndex);
                if(child instanceof MouseAwareView) {
                    if(this.getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseDragged(e, localX - getLeftInset() - majorOffsets[childIndex], localY - getTopInset() - minorOffsets[childIndex]);
                    else
                        ((MouseAwareView)child).mouseDragged(e, localX - getLeftInset() - minorOffsets[childIndex], localY - getTopInset() - majorOffsets[childIndex]);
                }
            }
        }
    }

    @Override
    public void mouseMoved(MouseEvent e, float localX, float localY) {
        // Moves are delivered only to a MouseAwareView child under the point; gaps between
        // children receive nothing.
        if(!e.isConsumed()) {
            int childIndex = getChildIndexAt(localX, localY);
            if(childIndex > -1) {
                View child = getView(childIndex);
                if(child instanceof MouseAwareView) {
                    if(this.getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseMoved(e, localX - getLeftInset() - majorOffsets[childIndex], localY - getTopInset() - minorOffsets[childIndex]);
                    else
                        ((MouseAwareView)child).mouseMoved(e, localX - getLeftInset() - minorOffsets[childIndex], localY - getTopInset() - majorOffsets[childIndex]);
                }
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent e, float localX, float localY) {
        // Clicks use the same hit test, so a click outside every child's rectangle is dropped.
        if(!e.isConsumed()) {
            int childIndex = getChildIndexAt(localX, localY);
            if(childIndex > -1) {
                View child = getView(childIndex);
                if(child instanceof MouseAwareView) {
                    if(this.getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseClicked(e, localX - getLeftInset() - majorOffsets[childIndex], localY - getTopInset() - minorOffsets[childIndex]);
                    else
                        ((MouseAwareView)child).mouseClicked(e, localX - getLeftInset() - minorOffsets[childIndex], localY - getTopInset() - majorOffsets[childIndex]);
                }
            }
        }
    }

    @Override
    public void mouseEntered(MouseEvent e, float localX, float localY) {
        // Enter events are also sent to the child under the point, translated into its
        // coordinates.
        if(!e.isConsumed()) {
            int childIndex = getChildIndexAt(localX, localY);
            if(childIndex > -1) {
                View child = getView(childIndex);
                if(child instanceof MouseAwareView) {
                    if(this.getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseEntered(e, localX - getLeftInset() - majorOffsets[childIndex], localY - getTopInset() - minorOffsets[childIndex]);
                    else
                        ((MouseAwareView)child).mouseEntered(e, localX - getLeftInset() - minorOffsets[childIndex], localY - getTopInset() - majorOffsets[childIndex]);
                }
            }
        }
    }

}
