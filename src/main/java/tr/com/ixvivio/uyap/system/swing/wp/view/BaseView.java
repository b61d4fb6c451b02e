package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.SizeRequirements;
import javax.swing.event.DocumentEvent;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Base of the page, paragraph and table views: a box that lines its children up along the major
 * axis. The requirements, spans and per-child offsets of both axes are kept in fields that
 * subclasses read and fill. Subclasses change the layout through computeMajorRequirements,
 * computeMinorRequirements, fetchMajorSpans and fetchMinorSpans; by default they are those of a
 * plain box.
 */
public class BaseView extends BoxView implements OffsetListener, Activatable, Reflowable, MouseAwareView {

    protected int majorAxis;

    /** The inner spans given by the last layout, insets excluded. */
    protected int majorSpan;

    protected int minorSpan;

    protected SizeRequirements majorRequirements;

    protected SizeRequirements minorRequirements;

    protected boolean majorRequirementsValid;

    protected boolean minorRequirementsValid;

    protected boolean majorSpanValid;

    protected boolean minorSpanValid;

    /** One entry per child, in child order, relative to the inner origin. */
    protected int[] majorOffsets = new int[0];

    protected int[] majorSpans = new int[0];

    protected int[] minorOffsets = new int[0];

    protected int[] minorSpans = new int[0];

    protected boolean active = true;

    /** The factory set on this view; when null the parent's factory is used. */
    protected ViewFactory viewFactory;

    public BaseView(Element elem, int axis) {
        super(elem, axis);
        majorAxis = axis;
        initInsets();
    }

    /** Reads the insets and the border from the element attributes. */
    protected void initInsets() {
        setParagraphInsets(getAttributes());
        updateBorder();
    }

    /** Reads the border from the element attributes; a plain box has none. */
    protected void updateBorder() {
    }

    /** Forgets where the last layout placed gaps; a plain box places none. */
    protected void resetGapFlags() {
    }

    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        initInsets();
        super.changedUpdate(e, a, f);
    }

    public void setAxis(int axis) {
        super.setAxis(axis);
        majorAxis = axis;
        updateLayout();
    }

    /** The insets are read by the page layout and the rulers, outside the view package. */
    public short getTopInset() {
        return super.getTopInset();
    }

    public short getLeftInset() {
        return super.getLeftInset();
    }

    public short getBottomInset() {
        return super.getBottomInset();
    }

    public short getRightInset() {
        return super.getRightInset();
    }

    public void setInsets(short top, short left, short bottom, short right) {
        super.setInsets(top, left, bottom, right);
    }

    public int getMajorAxis() {
        return majorAxis;
    }

    public int getMinorAxis() {
        return (majorAxis == X_AXIS) ? Y_AXIS : X_AXIS;
    }

    /** The index of the child view, or -1 when v is not a child of this view. */
    public int indexOfView(View v) {
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            if (getView(i) == v) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(View v) {
        return indexOfView(v);
    }

    public void setViewFactory(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public ViewFactory getViewFactory() {
        return (viewFactory != null) ? viewFactory : super.getViewFactory();
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            updateLayout();
        }
    }

    /** Drops the requirements and spans of both axes, so the next layout computes them again. */
    protected void updateLayout() {
        resetGapFlags();
        majorRequirementsValid = false;
        minorRequirementsValid = false;
        majorSpanValid = false;
        minorSpanValid = false;
        layoutChanged(X_AXIS);
        layoutChanged(Y_AXIS);
    }

    public boolean isAxisValid(int axis) {
        return (axis == majorAxis) ? (majorRequirementsValid && majorSpanValid)
                                   : (minorRequirementsValid && minorSpanValid);
    }

    public void validateAxis(int axis) {
        if (axis == majorAxis) {
            if (!majorRequirementsValid) {
                calculateMajorAxisRequirements(axis, majorRequirements);
            }
        } else if (!minorRequirementsValid) {
            calculateMinorAxisRequirements(axis, minorRequirements);
        }
    }

    /** The parent hands the span it gives this view on the axis. */
    public void onOffsetChanged(int axis, int span) {
        if (axis == majorAxis) {
            majorSpan = span;
        } else {
            minorSpan = span;
        }
        layoutChanged(axis);
    }

    public void replace(int offset, int length, View[] views) {
        super.replace(offset, length, views);
        int n = getViewCount();
        if (majorOffsets.length != n) {
            majorOffsets = new int[n];
            majorSpans = new int[n];
            minorOffsets = new int[n];
            minorSpans = new int[n];
        }
        majorRequirementsValid = false;
        minorRequirementsValid = false;
        majorSpanValid = false;
        minorSpanValid = false;
    }

    /** Marks the layout along the axis as stale. */
    public void invalidateAxis(int axis) {
        layoutChanged(axis);
    }

    /** Invalidates both axes, and with deep those of the BaseView children too. */
    public void invalidateLayout(boolean deep) {
        invalidateAxis(X_AXIS);
        invalidateAxis(Y_AXIS);
        if (deep)
            for (int i = 0; i < getViewCount(); i++)
                if (getView(i) instanceof BaseView)
                    ((BaseView) getView(i)).invalidateLayout(true);
    }

    /** The outermost BaseView this view sits in (the page content), or this view itself. */
    public View getContentView() {
        View v = this;
        while (v.getParent() instanceof BaseView)
            v = v.getParent();
        return v;
    }

    public void preferenceChanged(View child, boolean width, boolean height) {
        if ((majorAxis == X_AXIS) ? width : height) {
            majorRequirementsValid = false;
            majorSpanValid = false;
        }
        if ((majorAxis == X_AXIS) ? height : width) {
            minorRequirementsValid = false;
            minorSpanValid = false;
        }
        super.preferenceChanged(child, width, height);
    }

    protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
        majorRequirements = computeMajorRequirements(axis, r);
        majorRequirementsValid = true;
        return majorRequirements;
    }

    protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
        minorRequirements = computeMinorRequirements(axis, r);
        minorRequirementsValid = true;
        return minorRequirements;
    }

    /** The requirements along the major axis: the children's spans summed. */
    protected SizeRequirements computeMajorRequirements(int axis, SizeRequirements r) {
        return super.calculateMajorAxisRequirements(axis, r);
    }

    /** The requirements across the minor axis: the largest child span. */
    protected SizeRequirements computeMinorRequirements(int axis, SizeRequirements r) {
        return super.calculateMinorAxisRequirements(axis, r);
    }

    protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        fetchMajorSpans(targetSpan, axis, offsets, spans);
    }

    protected void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        fetchMinorSpans(targetSpan, axis, offsets, spans);
    }

    /** Lays the children out along the major axis and keeps the result in majorOffsets/majorSpans. */
    protected void fetchMajorSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
        super.layoutMajorAxis(targetSpan, axis, offsets, spans);
        System.arraycopy(offsets, 0, majorOffsets, 0, Math.min(offsets.length, majorOffsets.length));
        System.arraycopy(spans, 0, majorSpans, 0, Math.min(spans.length, majorSpans.length));
        majorSpan = targetSpan;
        majorSpanValid = true;
    }

    /** Lays the children out across the minor axis and keeps the result in minorOffsets/minorSpans. */
    protected void fetchMinorSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
        super.layoutMinorAxis(targetSpan, axis, offsets, spans);
        System.arraycopy(offsets, 0, minorOffsets, 0, Math.min(offsets.length, minorOffsets.length));
        System.arraycopy(spans, 0, minorSpans, 0, Math.min(spans.length, minorSpans.length));
        minorSpan = targetSpan;
        minorSpanValid = true;
    }

    /** Sets the alignment of the requirements kept for the axis. */
    protected void adjustAlignment(int axis, float a) {
        SizeRequirements r = (axis == majorAxis) ? majorRequirements : minorRequirements;
        if (r != null) {
            r.alignment = a;
        }
    }

    /** Lays the children out along the axis within the span. */
    protected void layoutChildren(int axis, int span, int[] offsets, int[] spans) {
        if (axis == majorAxis) {
            layoutMajorAxis(span, axis, offsets, spans);
        } else {
            layoutMinorAxis(span, axis, offsets, spans);
        }
    }

    /** The origin of view, a descendant of root, in root's coordinates. */
    public static Point locationOf(BaseView root, View view) {
        java.util.LinkedList path = new java.util.LinkedList();
        for (View v = view; v != null && v != root; v = v.getParent()) {
            path.addFirst(v);
        }
        Shape alloc = new Rectangle(0, 0, root.getWidth(), root.getHeight());
        View parent = root;
        for (java.util.Iterator i = path.iterator(); i.hasNext() && alloc != null;) {
            View child = (View) i.next();
            int index = -1;
            for (int k = 0; k < parent.getViewCount(); k++) {
                if (parent.getView(k) == child) {
                    index = k;
                    break;
                }
            }
            if (index < 0) {
                break;
            }
            alloc = parent.getChildAllocation(index, alloc);
            parent = child;
        }
        Rectangle r = (alloc == null) ? new Rectangle() : alloc.getBounds();
        return new Point(r.x, r.y);
    }

    /**
     * The child under the point, when it takes mouse events, with the point moved into its
     * coordinates; null otherwise.
     */
    protected MouseAwareView childAt(float x, float y, Point origin) {
        Rectangle alloc = new Rectangle(0, 0, getWidth(), getHeight());
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            Shape ca = getChildAllocation(i, alloc);
            if (ca != null && ca.contains(x, y)) {
                View child = getView(i);
                if (child instanceof MouseAwareView) {
                    Rectangle r = ca.getBounds();
                    origin.setLocation(r.x, r.y);
                    return (MouseAwareView) child;
                }
                return null;
            }
        }
        return null;
    }

    public void mousePressed(MouseEvent e, float x, float y) {
        Point p = new Point();
        MouseAwareView child = childAt(x, y, p);
        if (child != null) {
            child.mousePressed(e, x - p.x, y - p.y);
        }
    }

    public void mouseDragged(MouseEvent e, float x, float y) {
        Point p = new Point();
        MouseAwareView child = childAt(x, y, p);
        if (child != null) {
            child.mouseDragged(e, x - p.x, y - p.y);
        }
    }

    public void mouseReleased(MouseEvent e, float x, float y) {
        Point p = new Point();
        MouseAwareView child = childAt(x, y, p);
        if (child != null) {
            child.mouseReleased(e, x - p.x, y - p.y);
        }
    }

    public void mouseMoved(MouseEvent e, float x, float y) {
        Point p = new Point();
        MouseAwareView child = childAt(x, y, p);
        if (child != null) {
            child.mouseMoved(e, x - p.x, y - p.y);
        }
    }

    public void mouseEntered(MouseEvent e, float x, float y) {
        Point p = new Point();
        MouseAwareView child = childAt(x, y, p);
        if (child != null) {
            child.mouseEntered(e, x - p.x, y - p.y);
        }
    }

    public void mouseExited(MouseEvent e, float x, float y) {
        Point p = new Point();
        MouseAwareView child = childAt(x, y, p);
        if (child != null) {
            child.mouseExited(e, x - p.x, y - p.y);
        }
    }
}
