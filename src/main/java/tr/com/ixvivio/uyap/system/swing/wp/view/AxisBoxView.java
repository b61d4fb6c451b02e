/*
 * Lays out child views one after another along a major axis and places each child within the span
 * of the other (minor) axis, then paints, hit-tests and forwards mouse events using that layout.
 * The size requests are cached in majorRequest and minorRequest, each with a valid flag. The
 * per-child offsets and spans are cached in four arrays, with one "layout done" flag per axis.
 * preferenceChanged, replace, setAxis and invalidateRecursive clear these flags.
 * ensureRequirements, setAxisSpan and updateRequests recompute them. setSize strips the insets and
 * calls setAxisSpan for X and then Y, which lays out and pushes the new sizes to the children.
 * Painting, getChildIndexAt, the mouse methods and getViewOffsets read the arrays as offsets
 * measured from the inside of this view's insets.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.io.OutputStream;

import javax.swing.SizeRequirements;
import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Box view that tiles its children along a major axis and aligns them
 * along the orthogonal axis.
 */
public class AxisBoxView extends ContainerView implements MouseAwareView, Reflowable, Invalidatable, StreamWritable {

    /**
     * The major axis, compared against the View constants X_AXIS and Y_AXIS; every other axis
     * value is handled as the minor axis.
     */
    protected int axis;
    /**
     * Inside spans, without insets, last given to setAxisSpan along the major and minor axis;
     * getWidth and getHeight add the insets back.
     */
    protected int axisSpan;
    protected int orthogonalSpan;
    protected boolean majorRequestValid;
    /**
     * These request flags tell whether majorRequest and minorRequest still match the children;
     * ensureRequirements sets them and preferenceChanged, replace and invalidateRecursive clear
     * them.
     */
    protected boolean minorRequestValid;
    /**
     * majorRequest is null until ensureRequirements or updateRequests first runs, so validateAxis
     * or layoutMajor called before that throws NullPointerException.
     */
    protected SizeRequirements majorRequest;
    protected SizeRequirements minorRequest;
    protected boolean majorLayoutDone;
    /**
     * Entry i belongs to child i; replace keeps each array's length equal to the child count,
     * which layoutSpans, alignOffsets and getChildIndexAt rely on.
     */
    protected float majorOffsets[];
    protected float majorSpans[];
    protected boolean minorLayoutDone;
    protected float minorOffsets[];
    protected float minorSpans[];
    protected int cachedStartIndex;
    protected int cachedEndIndex;
	/**
	 * Scratch rectangle that paint replaces once for each child it visits.
	 */
	private Rectangle2D childBounds;
    /**
     * Filled by updateTimestamp with the next value from TextHelper.nextSequence.
     */
    protected long layoutStamp;

    /**
     * initialize runs inside the constructor, so an overriding prepareLayout runs before the
     * subclass's own field initializers have executed.
     */
    public AxisBoxView(Element elem, int axis) {
        super(elem);
        this.axis = axis;
        initialize();
    }

    protected void initialize() {
        resetLayoutCache();
        prepareLayout();
    }

    /**
     * Empty arrays and cleared flags make the first ensureRequirements or setAxisSpan recompute
     * everything; replace later grows the arrays to the child count.
     */
    protected void resetLayoutCache() {
        childBounds = new Rectangle();

        majorOffsets = new float[0];
        majorSpans = new float[0];
        majorRequestValid = false;
        majorLayoutDone = false;
        minorOffsets = new float[0];
        minorSpans = new float[0];
        minorRequestValid = false;
        minorLayoutDone = false;

        cachedStartIndex = -1;
        cachedEndIndex = -1;
    }

    /**
     * Hook run once during initialization and again before each changedUpdate; it does nothing
     * here.
     */
    protected void prepareLayout() {}

    public int getAxis() {
        return axis;
    }

    /**
     * Passing true for both width and height makes preferenceChanged clear the request and layout
     * flags of both axes; an unchanged axis leaves the caches alone.
     */
    public void setAxis(int axis) {
        boolean changed = axis != this.axis;
        this.axis = axis;
        if(changed) {
            preferenceChanged(null, true, true);
        }
    }

    /**
     * Only the layout flag is cleared, so the cached request stays in use and the next
     * validateAxis reuses it.
     */
    public void invalidateAxis(int axis) {
        if(axis == this.axis) {
            majorLayoutDone = false;
        } else {
            minorLayoutDone = false;
        }
    }

    @Override
    public boolean isAxisValid(int axis) {
        if(axis == this.axis) {
            return majorLayoutDone;
        } else {
            return minorLayoutDone;
        }
    }

    /**
     * Lays out at the request's preferred span rather than at the span given through setAxisSpan.
     */
    @Override
    public void validateAxis(int axis) {
        if(axis == this.axis) {
            layoutMajor();
        } else {
            layoutMinor();
        }
    }

    protected void layoutMajor() {
        layoutSpans(
            majorRequest.preferred, this.axis,
            majorOffsets, majorSpans
        );
        majorLayoutDone = true;
    }

    protected void layoutMinor() {
        alignOffsets(
            minorRequest.preferred, axis == X_AXIS ? Y_AXIS : X_AXIS,
            minorOffsets, minorSpans
        );
        minorLayoutDone = true;
    }

    /**
     * The single place where paint hands a child its rectangle, so a subclass can wrap or replace
     * child painting here.
     */
    protected void paintChild(Graphics g, Rectangle2D alloc, int index) {
        View child = getView(index);
        child.paint(g, alloc);
    }

    /**
     * The base class has already changed the children. Each of the four arrays is rebuilt at the
     * new child count, and every flag is cleared so that the next query recomputes requests and
     * layout.
     */
    @Override
    public void replace(int offset, int length, View elems[]) {
        super.replace(offset, length, elems);
        int nElems = elems == null ? 0 : elems.length;
        majorOffsets = shiftArray(
            majorOffsets == null ? new float[0] : majorOffsets, offset, nElems
        );
        majorSpans = shiftArray(
            majorSpans == null ? new float[0] : majorSpans, offset, nElems
        );
        majorRequestValid = false;
        majorLayoutDone = false;
        minorOffsets = shiftArray(
            minorOffsets == null ? new float[0] : minorOffsets, offset, nElems
        );
        minorSpans = shiftArray(
            minorSpans == null ? new float[0] : minorSpans, offset, nElems
        );
        minorRequestValid = false;
        minorLayoutDone = false;
    }

    /**
     * Builds an array at the child count after the replace, copies the entries before offset as
     * they are and moves the rest nAdded places up, leaving the new slots at zero. For example, 5
     * children with 1 inserted at offset 2 gives length 6: src[0..2) stays, src[2..5) moves to
     * 3..6 and slot 2 is 0.
     */
    float[] shiftArray(float src[], int offset, int nAdded) {
        int length = getViewCount();
        float float1[] = new float[length];
        System.arraycopy(src, 0, float1, 0, offset);
        System.arraycopy(
            src, offset, float1, offset + nAdded,
            length - nAdded - offset
        );
        return float1;
    }

    @Override
    protected void forwardUpdate(
        javax.swing.event.DocumentEvent.ElementChange ec,
        javax.swing.event.DocumentEvent e, Shape a, ViewFactory f
    ) {
        // Records whether the major layout was valid before forwarding, so that afterwards it can
        // tell whether forwarding the change invalidated it.
        boolean prefChanged = isAxisValid(axis);
        super.forwardUpdate(ec, e, a, f);
        if(prefChanged && !isAxisValid(axis)) {
            Component c = getContainer();
            if(a != null && c != null) {
                int offset = e.getOffset();
                // The offsets read below are still the ones from the previous layout, since
                // nothing has recomputed them yet.
                int index = getViewIndexAtPosition(offset);
                Rectangle alloc = getInsideAllocation(a);
                // Repaints from the changed child's start to the far end of the inside area. For
                // example, on Y_AXIS with a child offset of 40, the rectangle starts 40 below the
                // inside top and is 40 shorter.
                if(axis == X_AXIS) {
                    alloc.x += majorOffsets[index];
                    alloc.width -= majorOffsets[index];
                } else {
                    alloc.y += majorOffsets[index];
                    alloc.height -= majorOffsets[index];
                }
                c.repaint(alloc.x, alloc.y, alloc.width, alloc.height);
            }
        }
    }

    @Override
    public void preferenceChanged(View child, boolean width, boolean height) {
        // Maps width and height onto major and minor. For example, a Y_AXIS box receiving a width
        // change invalidates only its minor request and minor layout.
        boolean majorChanged, minorChanged;
        if(axis == X_AXIS) {
            majorChanged = width;
            minorChanged = height;
        } else {
            majorChanged = height;
            minorChanged = width;
        }
        if(majorChanged) {
            majorLayoutDone = false;
            majorRequestValid = false;
        }
        if(minorChanged) {
            minorLayoutDone = false;
            minorRequestValid = false;
        }
        super.preferenceChanged(child, width, height);
    }

    /**
     * Returns 1 when the request on that axis can stretch or shrink (preferred differs from
     * minimum or maximum) and 0 when all three are equal; an axis other than X or Y throws from
     * ensureRequirements.
     */
    @Override
    public int getResizeWeight(int axis) {
        ensureRequirements(axis);
        if(axis == this.axis) {
            if(majorRequest.preferred != majorRequest.minimum
                    || majorRequest.preferred != majorRequest.maximum) {
                return 1;
            }
        } else if(minorRequest.preferred != minorRequest.minimum
                || minorRequest.preferred != minorRequest.maximum) {
            return 1;
        }
        return 0;
    }

    /**
     * The span is truncated to int before it is compared, so 300.7 against a stored 300 counts as
     * unchanged and nothing is recomputed while the layout is still done.
     */
    protected void setAxisSpan(int axis, float span) {
        if(axis == this.axis) {
            if(axisSpan != (int)span) {
                majorLayoutDone = false;
            }
            if(!majorLayoutDone) {
                axisSpan = (int)span;
                ensureRequirements(this.axis);
                layoutSpans(
                    axisSpan, axis,
                    majorOffsets, majorSpans
                );
                majorLayoutDone = true;
                // Pushes both axes' spans to every child, so the other axis's arrays are sent with
                // whatever they currently hold.
                updateChildSizes();
            }
        } else {
            if((int)span != orthogonalSpan) {
                minorLayoutDone = false;
            }
            if(!minorLayoutDone) {
                orthogonalSpan = (int)span;
                ensureRequirements(axis);
                alignOffsets(
                    orthogonalSpan, axis,
                    minorOffsets, minorSpans
                );
                minorLayoutDone = true;
                updateChildSizes();
            }
        }
    }

    /**
     * Converts the major and minor spans into the width and height that each child's setSize
     * expects.
     */
    void updateChildSizes() {
        int n = getViewCount();
        for(int i = 0; i < n; i++) {
            View v = getView(i);
            v.setSize(
                axis == X_AXIS ? majorSpans[i] : minorSpans[i],
                axis == X_AXIS ? minorSpans[i] : majorSpans[i]
            );
        }
    }

    float getAxisSpan(int axis) {
        if(axis == this.axis) {
            return (float)axisSpan;
        } else {
            return (float)orthogonalSpan;
        }
    }

    /**
     * Requests and spans exclude insets. For example, a width of 200 with left and right insets of
     * 10 stores an inside span of 180; X is laid out before Y.
     */
    @Override
    public void setSize(float width, float height) {
        setAxisSizes(
            (int)((width - getLeftInset()) - getRightInset()),
            (int)((height - getTopInset()) - getBottomInset())
        );
    }

    protected int getOrthogonalAxis() {
        return getAxis() == X_AXIS ? Y_AXIS : X_AXIS;
    }

    /**
     * Recomputes stale requests and lays out at the last stored spans, but sets none of the four
     * flags, so a later ensureRequirements or setAxisSpan computes them again.
     */
    public void updateRequests() {
        if(!majorRequestValid) {
            majorRequest = sumRequirements(getAxis(), majorRequest);
        }
        if(!minorRequestValid) {
            minorRequest = maxRequirements(getOrthogonalAxis(), minorRequest);
        }
        if(!majorLayoutDone) {
            layoutSpans(
                axisSpan, getAxis(),
                majorOffsets, majorSpans
            );
        }
        if(!minorLayoutDone) {
            alignOffsets(
                orthogonalSpan, getOrthogonalAxis(),
                minorOffsets, minorSpans
            );
        }
    }

    @Override
    public void paint(Graphics g, Shape alloc) {
        Rectangle2D a;
        if(alloc instanceof Rectangle2D) {
            a = (Rectangle2D)alloc;
        } else {
            a = alloc.getBounds();
        }
        int n = getViewCount();
        // Child rectangles start at the inside origin, while right and bottom are the allocation's
        // outer edges without the insets removed.
        float left = (float)(a.getX() + getLeftInset());
        float top = (float)(a.getY() + getTopInset());
        Rectangle clip = g.getClipBounds();
        float right = (float)(a.getX() + a.getWidth());
        float bottom = (float)(a.getY() + a.getHeight());
        int bp1 = 0;
        for(int i = 0; i < n; i++) {
            childBounds = new java.awt.geom.Rectangle2D.Float(
                    left + getOffset(X_AXIS, i), top + getOffset(Y_AXIS, i), 
                    getSpan(X_AXIS, i), getSpan(Y_AXIS, i));
            // UnclippedView children skip the starting-point test and are the only ones painted
            // even when their clipped width or height truncates to 0.
            boolean bp3 = getView(i) instanceof UnclippedView;
            if(!bp3 &&
                    !(childBounds.getX() < right && childBounds.getY() < bottom))
            {
                // child starts outside this view's span; stop once past the end of the major axis
                if(
                        (axis == X_AXIS && childBounds.getX() > right) ||
                                        (axis == Y_AXIS && childBounds.getY() > bottom)
                ) {
                    return;
                }
                // Only elements named "table" log an out-of-span child; any other element skips it
                // silently.
                if(getElement().getName().equals("table")) {
                    EditorLogger.getLogger().info("child " + i + " of " + getElement().getName() + " is out of parent span..");
                }
            } else {
                // Trims the rectangle so it never reaches past this view's right or bottom edge
                // before the clip test.
                childBounds.setRect(
                    childBounds.getX(),
                    childBounds.getY(),
                    Math.min(right - childBounds.getX(), childBounds.getWidth()),
                    Math.min(bottom - childBounds.getY(), childBounds.getHeight())
                );
                if(
                    (childBounds.intersects(clip)
                    || (bp3 && ((int)(childBounds.getWidth()) == 0 || (int)childBounds.getHeight() == 0)))
                ) {
                    paintChild(g, childBounds, i);
                }
            }
        }
    }

    /**
     * Returns null when no allocation is given, or when the layout is incomplete and the base
     * class gives back an empty 0x0 rectangle; otherwise it returns the base result.
     */
    @Override
    public Shape getChildAllocation(int index, Shape alloc)
    {
        Shape ret = null;
        if(alloc != null) {
            ret = super.getChildAllocation(index, alloc);
            if(ret != null) 
	            if (!isAllocationValid()){

	              Rectangle rect = (ret instanceof Rectangle)?(Rectangle)ret:ret.getBounds();
	                if(rect.width == 0 && rect.height == 0){
		                ret = null;
	                }
                }
        }

        return ret;
    }

    @Override
    public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException {
        // Lays out at the size of the given shape first when either axis is stale, so the base
        // class maps positions using current offsets; a must then be non-null.
        if(!isAllocationValid()) {
            Rectangle alloc = a.getBounds();
            setSize(alloc.width, alloc.height);
        }
        return super.modelToView(pos, a, b);
    }

    @Override
    public int viewToModel(float x, float y, Shape a, Position.Bias bias[]) {
        if(!isAllocationValid()) {
            Rectangle alloc = a.getBounds();
            setSize(alloc.width, alloc.height);
        }
        return super.viewToModel(x, y, a, bias);
    }

    /**
     * The request builders in this class only ever store 0.5 as alignment.
     */
    @Override
    public float getAlignment(int axis) {
        ensureRequirements(axis);
        if(axis == this.axis) {
            return majorRequest.alignment;
        } else {
            return minorRequest.alignment;
        }
    }

    /**
     * Adds back the insets of the queried axis. For example, a Y_AXIS box with preferred 100 and
     * top and bottom insets of 5 reports 110.
     */
    @Override
    public float getPreferredSpan(int axis) {
        ensureRequirements(axis);
        float inset = axis != X_AXIS ? getTopInset() + getBottomInset() : getLeftInset() + getRightInset();
        if(axis == this.axis) {
            return (float)majorRequest.preferred + inset;
        } else {
            return (float)minorRequest.preferred + inset;
        }
    }

    @Override
    public float getMinimumSpan(int axis) {
        ensureRequirements(axis);
        float inset = axis != X_AXIS ? getTopInset() + getBottomInset() : getLeftInset() + getRightInset();
        if(axis == this.axis) {
            return (float)majorRequest.minimum + inset;
        } else {
            return (float)minorRequest.minimum + inset;
        }
    }

    @Override
    public float getMaximumSpan(int axis) {
        ensureRequirements(axis);
        float inset = axis != X_AXIS ? getTopInset() + getBottomInset() : getLeftInset() + getRightInset();
        if(axis == this.axis) {
            return (float)majorRequest.maximum + inset;
        } else {
            return (float)minorRequest.maximum + inset;
        }
    }

    /**
     * True only when both axes have been laid out since their last invalidation; isLayoutComplete
     * gives the same answer.
     */
    protected boolean isAllocationValid() {
        if(majorLayoutDone && minorLayoutDone) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the major-axis coordinate is compared, so a point beside the box on the minor axis
     * counts as neither before nor after.
     */
    @Override
    protected boolean isBefore(int x, int y, Rectangle alloc) {
        if(axis == X_AXIS) {
            if(x < alloc.x) {
                return true;
            } else {
                return false;
            }
        }
        if(y < alloc.y) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean isAfter(int x, int y, Rectangle alloc) {
        if(axis == X_AXIS) {
            if(x > alloc.width + alloc.x) {
                return true;
            } else {
                return false;
            }
        }
        if(y > alloc.height + alloc.y) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds the first child whose major offset lies beyond the point and picks the child before
     * it. Points before child 0 pick child 0, and points past every offset pick the last child.
     * For example, offsets 0, 50 and 120 with x 70 inside pick child 1. Because the first test
     * already handles child 0, the loop never reaches index -1. alloc is rewritten to the chosen
     * child's rectangle, and an empty box returns null.
     */
    @Override
    protected View getViewAtPoint(int x, int y, Rectangle alloc) {
        int n = getViewCount();
        if(n > 0) {
            if(axis == X_AXIS) {
                if(x < alloc.x + majorOffsets[0]) {
                    childAllocation(0, alloc);
                    return getView(0);
                }
                for(int i = 0; i < n; i++) {
                    if(x < alloc.x + majorOffsets[i]) {
                        childAllocation(i - 1, alloc);
                        return getView(i - 1);
                    }
                }

                childAllocation(n - 1, alloc);
                return getView(n - 1);
            }
            if(y < alloc.y + majorOffsets[0]) {
                childAllocation(0, alloc);
                return getView(0);
            }
            for(int i = 0; i < n; i++) {
                if(y < alloc.y + majorOffsets[i]) {
                    childAllocation(i - 1, alloc);
                    return getView(i - 1);
                }
            }
            childAllocation(n - 1, alloc);
            return getView(n - 1);
        } else {
            return null;
        }
    }

    /**
     * alloc comes in as the inside area; offsets and spans are truncated to int when they are
     * added.
     */
    @Override
    protected void childAllocation(int index, Rectangle a) {
        a.x = (int)(a.x + getOffset(X_AXIS, index));
        a.y = (int)(a.y + getOffset(Y_AXIS, index));
        a.width = (int)getSpan(X_AXIS, index);
        a.height = (int)getSpan(Y_AXIS, index);
    }

    protected void setAxisSizes(int width, int height) {
        setAxisSpan(X_AXIS, width);
        setAxisSpan(Y_AXIS, height);
    }

    /**
     * Returns the last allocated inside span plus insets, not the preferred width.
     */
    public int getWidth()
    {
        int w = 0;
        if(axis == X_AXIS)
            w = axisSpan;
        else
            w = orthogonalSpan;
        return w + (getLeftInset() + getRightInset());
    }

    public int getHeight()
    {
        int h = 0;
        if(axis == Y_AXIS)
            h = axisSpan;
        else
            h = orthogonalSpan;
        return h + (getTopInset() + getBottomInset());
    }

    /**
     * Starts every child at its preferred span, truncated to int, and sums the preferred, minimum
     * and maximum spans as longs so large totals do not overflow.
     */
    protected void layoutSpans(int targetSpan, int axis, float offsets[], float spans[]) {
        long prefSpan = 0L; long minSpan = 0L; long maxSpan = 0L;
        int n = getViewCount();
        long desiredSpan;
        for(int i = 0; i < n; i++) {
            View v = getView(i);
            spans[i] = (int)v.getPreferredSpan(axis);
            prefSpan += spans[i];
            minSpan += v.getMinimumSpan(axis);
            maxSpan += v.getMaximumSpan(axis);
        }

        // The gap is shared out in proportion to each child's room to grow (maximum minus
        // preferred) or shrink (preferred minus minimum), with the ratio clamped to [-1, 1]; zero
        // room or a zero gap leaves every span at its preferred size.
        desiredSpan = (long)targetSpan - prefSpan;
        float adj = 0.0F;
        if(desiredSpan != 0L) {
            float availableSpan = (float)(desiredSpan > 0L ? maxSpan
								- prefSpan : prefSpan - minSpan);
            if(availableSpan == 0.0F) {
                adj = 0.0F;
            } else {
                adj = (float)desiredSpan / availableSpan;
                adj = Math.min(adj, 1.0F);
                adj = Math.max(adj, -1F);
            }
        }
        int pack;
        for(
            int o = pack = 0; pack < n; pack++) {
            View v = getView(pack);
            offsets[pack] = o;
            // Example: target 300, two children with preferred 100 and maximum 200 and 150 give a
            // gap of 100, room 150 and adj 0.667. The diffs 66.7 and 33.3 round half away from
            // zero to 67 and 33, giving spans 167 and 133 at offsets 0 and 167.
            float diff = adj * (adj > 0.0F ? v.getMaximumSpan(axis) - spans[pack] : spans[pack] - v.getMinimumSpan(axis));
            spans[pack] += (float)(int)(diff + (diff < 0.0F ? -0.5F : 0.5F));
            // Each offset is the running sum of the earlier spans, capped at Integer.MAX_VALUE.
            o = (int)Math.min((long)o + (long)spans[pack], 0x7fffffffL);
        }

    }

    /**
     * pref holds the child's maximum span. A child whose maximum fits in the target keeps that
     * span and is shifted by its alignment share of the slack; otherwise it starts at 0 and fills
     * the target, but never goes below its minimum.
     */
    protected void alignOffsets(int targetSpan, int axis, float offsets[], float spans[]) {
        int n = getViewCount();
        for(int i = 0; i < n; i++) {
            View v = getView(i);
            int min = (int)v.getMinimumSpan(axis);
            int pref = (int)v.getMaximumSpan(axis);
            if(pref < targetSpan) {
                // Example: target 200, maximum 120 and alignment 0.5 give offset 40 and span 120;
                // with a maximum of 300 and a minimum of 50, the child gets offset 0 and span 200.
                offsets[i] = (int)((targetSpan - pref) * v.getAlignment(axis));
                spans[i] = pref;
            } else {
                offsets[i] = 0.0F;
                spans[i] = Math.max(min, targetSpan);
            }
        }

    }

    /**
     * Sums are kept as floats and truncated to int; a float above the int range narrows to
     * Integer.MAX_VALUE. r is reused when one is given, and an empty box yields all zeros.
     */
    protected SizeRequirements sumRequirements(int axis, SizeRequirements r) {
        float min = 0;
        float pref = 0;
        float max = 0;
        int n = getViewCount();
        for(int i = 0; i < n; i++) {
            View v = getView(i);
            min += v.getMinimumSpan(axis);
            pref += v.getPreferredSpan(axis);
            max += v.getMaximumSpan(axis);
        }

        if(r == null) {
            r = new SizeRequirements();
        }
        r.alignment = 0.5F;
        r.minimum = (int)min;
        r.preferred = (int)pref;
        r.maximum = (int)max;
        return r;
    }

    /**
     * Takes the largest minimum and preferred span among the children. The running maximum starts
     * at Integer.MAX_VALUE, so r.maximum always ends there, even with no children.
     */
    protected SizeRequirements maxRequirements(int axis, SizeRequirements r) {
        int min = 0;
        long pref = 0L;
        int max = Integer.MAX_VALUE;
        int n = getViewCount();
        long v;
	    for(int i = 0; i < n; i++){
		    View view = getView(i);
		    min = Math.max((int)view.getMinimumSpan(axis), min);
		    v = Math.max((int)view.getPreferredSpan(axis), pref);
		    pref = v;
		    max = Math.max((int) view.getMaximumSpan(axis), max);
	    }

        // Alignment is set only on a newly created request; a reused r keeps the alignment it
        // already had.
        if(r == null) {
            r = new SizeRequirements();
            r.alignment = 0.5F;
        }
        r.preferred = (int)pref;
        r.minimum = min;
        r.maximum = max;
        return r;
    }

    /**
     * Lazily fills whichever request the axis maps to and marks it valid; the layout flags are
     * left untouched.
     */
    void ensureRequirements(int axis) {
        if(axis != X_AXIS && axis != Y_AXIS)
            throw new IllegalArgumentException("Invalid axis: " + axis);
        if(axis == this.axis) {
            if(!majorRequestValid) {
                majorRequest = sumRequirements(axis, majorRequest);
                majorRequestValid = true;
            }
        } else if(!minorRequestValid) {
            minorRequest = maxRequirements(axis, minorRequest);
            minorRequestValid = true;
        }
    }

    /**
     * align is the point, at this view's own alignment, inside the target, and lIns is the room
     * after it. Fixed-size children use their preferred span. Resizable children are sized so that
     * their own alignment point can sit on align within that room, clamped between their minimum
     * and maximum.
     */
    protected void alignIntOffsets(int targetSpan, int axis, int offsets[], int spans[]) {
        int n = getViewCount();
        int align = (int)((float)targetSpan * getAlignment(axis));
        int lIns = targetSpan - align;
        for(int i = 0; i < n; i++) {
            View v = getView(i);
            float a = v.getAlignment(axis);
            int pref;
            if(v.getResizeWeight(axis) > 0) {
                int t = (int)v.getMinimumSpan(axis);
                int t1 = (int)v.getMaximumSpan(axis);
                if(a == 0.0F) {
                    pref = Math.max(Math.min(t1, lIns), t);
                } else if(a == 1.0F) {
                    pref = Math.max(Math.min(t1, align), t);
                } else {
                    // Example: target 100 with this view's alignment 0.5 gives align 50 and lIns
                    // 50. A child with alignment 0.25, minimum 10 and maximum 300 gets min1 200
                    // and min2 66, so span 66 and offset 50 - 16 = 34.
                    int min1 = (int)((float)align / a);
                    int min2 = (int)((float)lIns / (1.0F - a));
                    int minSp = Math.min(min1, min2);
                    pref = Math.max(Math.min(t1, minSp), t);
                }
            } else {
                pref = (int)v.getPreferredSpan(axis);
            }
            offsets[i] = align - (int)(a * (float)pref);
            spans[i] = pref;
        }

    }

    /**
     * Splits every child at its alignment point into a leading part (tracked in a) and a trailing
     * part (tracked in b), and keeps the largest of each; fixed-size children use their preferred
     * parts for the minimum and maximum as well.
     */
    protected SizeRequirements alignedRequirements(int axis, SizeRequirements r) {
        SizeRequirements a = new SizeRequirements();
        SizeRequirements b = new SizeRequirements();
        if(r == null) {
            r = new SizeRequirements();
        }
        r.alignment = 0.5F;
        int n = getViewCount();
        for(int i = 0; i < n; i++) {
            View v = getView(i);
            float align = v.getAlignment(axis);
            int pref = (int)v.getPreferredSpan(axis);
            int inner = (int)(align * (float)pref);
            int outer = pref - inner;
            a.preferred = Math.max(inner, a.preferred);
            b.preferred = Math.max(outer, b.preferred);
            if(v.getResizeWeight(axis) > 0) {
                int min = (int)v.getMinimumSpan(axis);
                inner = (int)(align * (float)min);
                outer = min - inner;
                a.minimum = Math.max(inner, a.minimum);
                b.minimum = Math.max(outer, b.minimum);
                int max = (int)v.getMaximumSpan(axis);
                inner = (int)(align * (float)max);
                outer = max - inner;
                a.maximum = Math.max(inner, a.maximum);
                b.maximum = Math.max(outer, b.maximum);
            } else {
                a.minimum = Math.max(inner, a.minimum);
                b.minimum = Math.max(outer, b.minimum);
                a.maximum = Math.max(inner, a.maximum);
                b.maximum = Math.max(outer, b.maximum);
            }
        }

        // Example: child pref 100 at alignment 0.5 and child pref 60 at alignment 0 give leading
        // 50 and trailing 60, so preferred 110 and alignment 50/110, about 0.45. With no positive
        // preferred span, the alignment stays 0.5.
        long longprefSpan = (long)a.preferred + (long)b.preferred;
        int prefSpan = (int)Math.min(longprefSpan, 0x7fffffffL);
        r.preferred = prefSpan;
        if(r.preferred > 0)
            r.alignment = (float)a.preferred / (float)r.preferred;
        if(r.alignment == 0.0F) {
            r.minimum = b.minimum;
            r.maximum = b.maximum;
        } else if(r.alignment == 1.0F) {
            r.minimum = a.minimum;
            r.maximum = a.maximum;
        } else {
            int min1 = (int)((float)a.minimum / r.alignment);
            int min2 = (int)((float)b.minimum / (1.0F - r.alignment));
            r.minimum = Math.max(min1, min2);
            int max1 = (int)((float)a.maximum / r.alignment);
            int max2 = (int)((float)b.maximum / (1.0F - r.alignment));
            r.maximum = Math.min(max1, max2);
        }
        return r;
    }

    /**
     * Any axis other than the major one reads the minor arrays; n must be below the child count.
     */
    protected float getOffset(int axis, int n) {
        float offsets[];
        if(axis == this.axis) {
            offsets = majorOffsets;
        } else {
            offsets = minorOffsets;
        }
        return offsets[n];
    }

    protected float getSpan(int axis, int n) {
        float spans[];
        if(axis == this.axis) {
            spans = majorSpans;
        } else {
            spans = minorSpans;
        }
        return spans[n];
    }

    @Override
    public boolean flipEastAndWestAtEnds(int position, Position.Bias bias)
    {
        // Only a vertical box delegates, to the child holding the position, stepping back one
        // position (not below 0) for backward bias; a horizontal box, or a position with no child
        // index, gives false.
        int viewIndex = axis != Y_AXIS ?
                        -1 :
                        getViewIndexAtPosition(bias == Position.Bias.Backward ?
                                Math.max(0, position - 1) : position);
        if(viewIndex != -1)
        {
            View view = getView(viewIndex);
            if(view != null && view instanceof ContainerView)
                return ((ContainerView)view).flipEastAndWestAtEnds(position, bias);
        }
        return false;
    }

    /**
     * Replaces all children with views freshly built from the element through the current view
     * factory.
     */
    public void rebuildViews()
    {
        ViewFactory vf = getViewFactory();
        createViews(vf);
    }

    /**
     * Builds one view per child element and swaps out every existing child in a single replace;
     * with no factory or no child elements, the current children are kept.
     */
    protected void createViews(ViewFactory f) {
        View v[] = null;
        if(f != null) {
            Element e = getElement();
            int n = e.getElementCount();
            if(n > 0) {
                v = new View[n];
                for(int i = 0; i < n; i++) {
                    v[i] = f.create(e.getElement(i));
                }
                replace(0, getViewCount(), v);
            }
        }
    }

    protected void updateTimestamp() {
        layoutStamp = TextHelper.nextSequence();
    }

    /**
     * Returns the host pane's root view rather than this view, and null when the container is not
     * an EditorPane2.
     */
    public View getHostView() {
        View thisView = null;
        Container container = getContainer();
        if(container instanceof EditorPane2) {
            EditorPane2 host = (EditorPane2)container;
            thisView = host.getRootView();
        }
        return thisView;
    }

    @Override
    public boolean isLayoutComplete() {
        if(majorLayoutDone && this.minorLayoutDone)
            return true;
        else
            return false;
    }

    // also alloc valid-ligi dusurur
    @Override
    public void invalidateRecursive(boolean invalidateChildren) {
        minorRequestValid = false;
        minorLayoutDone = false;
        majorRequestValid = false;
        majorLayoutDone = false;
        // Passing the flag on clears the whole subtree, but only through children that implement
        // Invalidatable.
        if(invalidateChildren) {
            int count = getViewCount();
            for(int i = 0; i < count; i++) {
                View subview = getView(i);
                if(subview instanceof Invalidatable)
                    ((Invalidatable)subview).invalidateRecursive(invalidateChildren);
            }
        }
    }

    /**
     * The point is relative to this view's outer origin; insets are removed, and the first child
     * whose rectangle contains it (start inclusive, end exclusive) wins. For example, on X_AXIS
     * with left inset 5, x 57 and spans of 50 at offsets 0 and 50 gives fX 52 and child 1,
     * provided y also falls inside it; otherwise -1.
     */
    protected int getChildIndexAt(float vfX, float vfY) {
        float fX = vfX - getLeftInset();
        float fY = vfY - getTopInset();
        if(getAxis() == X_AXIS) {
            for(int i = 0; i < majorOffsets.length; i++) {
                if(fX >= majorOffsets[i] && fX < majorOffsets[i] + majorSpans[i] && 
                        fY >= minorOffsets[i] && fY < minorOffsets[i] + minorSpans[i])
                    return i;
            }

        } else {
            for(int i = 0; i < majorOffsets.length; i++) {
                if(fY >= majorOffsets[i] && fY < majorOffsets[i] + majorSpans[i] && 
                        fX >= minorOffsets[i] && fX < minorOffsets[i] + minorSpans[i])
                    return i;
            }

        }
        return -1;
    }

    /**
     * Converts the point into the child's own coordinates by removing this view's insets and the
     * child's offsets. Consumed events and children that are not MouseAwareView receive nothing. The
     * other forwardMouse methods follow the same rule.
     */
    @Override
    public void mousePressed(MouseEvent e, float vfX, float vfY) {
        if(!e.isConsumed()) {
            int childIdx = getChildIndexAt(vfX, vfY);
            if(childIdx > -1) {
                View child = getView(childIdx);
                if(child instanceof MouseAwareView) {
                    // On X_AXIS the major offset is the child's x and the minor offset its y; on
                    // Y_AXIS the roles swap, so the offsets that are subtracted swap too.
                    if(getAxis() == X_AXIS)
                        ((MouseAwareView)child).mousePressed(e, vfX - (float)getLeftInset() - majorOffsets[childIdx], 
                                vfY - (float)getTopInset() - minorOffsets[childIdx]);
                    else
                        ((MouseAwareView)child).mousePressed(e, vfX - (float)getLeftInset() - minorOffsets[childIdx], 
                                vfY - (float)getTopInset() - majorOffsets[childIdx]);
                }
            }
        }
    }

    @Override
    public void mouseReleased(MouseEvent e, float vfX, float vfY) {
        if(!e.isConsumed()) {
            int childIdx = getChildIndexAt(vfX, vfY);
            if(childIdx > -1) {
                View child = getView(childIdx);
                if(child instanceof MouseAwareView) {
                    if(getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseReleased(e, vfX - (float)getLeftInset() - majorOffsets[childIdx], 
                                vfY - (float)getTopInset() - minorOffsets[childIdx]);
                    else
                        ((MouseAwareView)child).mouseReleased(e, vfX - (float)getLeftInset() - minorOffsets[childIdx], 
                                vfY - (float)getTopInset() - majorOffsets[childIdx]);
                }
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent e, float vfX, float vfY) {
        if(!e.isConsumed()) {
            int childIdx = getChildIndexAt(vfX, vfY);
            if(childIdx > -1) {
                View child = getView(childIdx);
                if(child instanceof MouseAwareView) {
                    if(getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseClicked(e, vfX - (float)getLeftInset() - majorOffsets[childIdx], 
                                vfY - (float)getTopInset() - minorOffsets[childIdx]);
                    else
                        ((MouseAwareView)child).mouseClicked(e, vfX - (float)getLeftInset() - minorOffsets[childIdx], 
                                vfY - (float)getTopInset() - majorOffsets[childIdx]);
                }
            }
        }
    }

    @Override
    public void mouseDragged(MouseEvent e, float vfX, float vfY) {
        if(!e.isConsumed()) {
            int childIdx = getChildIndexAt(vfX, vfY);
            if(childIdx > -1) {
                View child = getView(childIdx);
                if(child instanceof MouseAwareView) {
                    if(getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseDragged(e, vfX - (float)getLeftInset() - majorOffsets[childIdx], 
                                vfY - (float)getTopInset() - minorOffsets[childIdx]);
                    else
                        ((MouseAwareView)child).mouseDragged(e, vfX - (float)getLeftInset() - minorOffsets[childIdx], 
                                vfY - (float)getTopInset() - majorOffsets[childIdx]);
                }
            }
        }
    }

    @Override
    public void mouseMoved(MouseEvent e, float vfX, float vfY) {
        if(!e.isConsumed()) {
            int childIdx = getChildIndexAt(vfX, vfY);
            if(childIdx > -1) {
                View child = getView(childIdx);
                if(child instanceof MouseAwareView) {
                    if(getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseMoved(e, vfX - (float)getLeftInset() - majorOffsets[childIdx], 
                                vfY - (float)getTopInset() - minorOffsets[childIdx]);
                    else
                        ((MouseAwareView)child).mouseMoved(e, vfX - (float)getLeftInset() - minorOffsets[childIdx], 
                                vfY - (float)getTopInset() - majorOffsets[childIdx]);
                }
            }
        }
    }

    /**
     * The exit point also chooses the child, so a child is told of an exit only when the point
     * still lies inside one of the child rectangles.
     */
    @Override
    public void mouseExited(MouseEvent e, float vfX, float vfY) {
        if(!e.isConsumed()) {
            int childIdx = getChildIndexAt(vfX, vfY);
            if(childIdx > -1) {
                View child = getView(childIdx);
                if(child instanceof MouseAwareView) {
                    if(getAxis() == X_AXIS)
                        ((MouseAwareView)child).mouseExited(e, vfX - (float)getLeftInset() - majorOffsets[childIdx], 
                                vfY - (float)getTopInset() - minorOffsets[childIdx]);
                    else
                        ((MouseAwareView)child).mouseExited(e, vfX - (float)getLeftInset() - minorOffsets[childIdx], 
                                vfY - (float)getTopInset() - majorOffsets[childIdx]);
                }
            }
        }
    }

    /**
     * Walks up from sub, adding each parent's child offsets plus its left and top insets, until it
     * reaches ancestor. The result is sub's origin relative to ancestor's outer origin. Reaching
     * the root first returns the total gathered so far, a parent that is not an AxisBoxView gives
     * null, and sub equal to ancestor gives (0,0).
     */
    public static Point getViewOffsets(AxisBoxView ancestor, View sub) {
        Point relAlloc = new Point();
        View view = sub;
        View parent = sub.getParent();
        do{
		    if (view == ancestor || parent == null)
			    break;

		    if (!(parent instanceof AxisBoxView)) {
			    EditorLogger.getLogger().info("TextPanePX.getViewOffsets(BoxView7, BoxView7) -> "
					    + "Hyerarchical error.. non-BoxView7 parent found");
			    return null;
		    }

		    AxisBoxView parentView = (AxisBoxView) parent;

		    int index = parentView.indexOfChild(view);
		    // Inset'ler de offset'e ekleniyor
		    if (parentView.getAxis() == X_AXIS) {
			    relAlloc.x += parentView.majorOffsets[index] + parentView.getLeftInset();
			    relAlloc.y += parentView.minorOffsets[index] + parentView.getTopInset();
		    } else {
			    relAlloc.x += parentView.minorOffsets[index] + parentView.getLeftInset();
			    relAlloc.y += parentView.majorOffsets[index] + parentView.getTopInset();
		    }
		    view = parentView;
		    parent = view.getParent();
	    }while(true);

        return relAlloc;
    }

    @Override
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        // prepareLayout runs before the base class applies the change, so its effects are in place
        // when the update reaches the children.
        prepareLayout();
        super.changedUpdate(e, a, f);
    }

    /**
     * Passes all three arguments unchanged to each StreamWritable child, in child order; other
     * children write nothing.
     */
    @Override
    public void writeChildren(OutputStream os, Object charSet, String isoCResInBase64) {
        int idx = 0;
        for(int count = getViewCount(); idx < count; idx++) {
            View tmp = getView(idx);
            if(tmp instanceof StreamWritable)
                ((StreamWritable)tmp).writeChildren(os, charSet, isoCResInBase64);
        }

    }
}
