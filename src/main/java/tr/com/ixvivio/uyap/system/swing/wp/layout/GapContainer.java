/*
 * A box view whose margins on gap-managed axes are moved to the break points a GapManager reports.
 * A query travels upward through getChildSpan: for a child, each container adds its own margin and
 * the child's position inside it, so the manager sees an absolute offset, and that amount is
 * subtracted from the answer on the way back down. margins2 is a working copy returned by
 * getMargins; it is reset from the superclass margins before each axis layout and adjusted by the
 * compute inset methods. Several GapLayout callbacks return fixed answers here.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.security.InvalidParameterException;

import javax.swing.text.Element;

public class GapContainer extends AxisBoxView implements GapLayout {

    /**
     * Only consulted when the parent is not a GapLayout; when null, getGapManager borrows the
     * parent's manager instead.
     */
    protected GapManager gapManager;
    protected int spacing;
    /**
     * Mutable copy of the superclass margins that getMargins exposes, so callers see the
     * gap-adjusted values.
     */
    protected Insets margins2;
    protected int horizontalGap;
    protected int verticalGap;
    protected final static int DEFAULT_GAP = 2;

    public GapContainer(Element elem, int axis) {
        super(elem, axis);
    }

    @Override
    protected void initDefaults() {
        super.initDefaults();
        this.spacing = DEFAULT_GAP;
        // Both axis gaps start one above the spacing, at 3.
        this.verticalGap = DEFAULT_GAP + 1;
        this.horizontalGap = DEFAULT_GAP + 1;

        Insets m = super.getMargins();
        margins2 = new Insets(m.top, m.left, m.bottom, m.right);
    }

    public void setGapManager(GapManager gapManager) {
        this.gapManager = gapManager;
    }

    @Override
    protected void layoutMajorAxis() {
        // Resets margins2 to the plain margins so an adjustment from a previous pass does not
        // carry over.
        refreshMargins();
        super.layoutMajorAxis();
    }

    @Override
    protected void layoutMinorAxis() {
        refreshMargins();
        super.layoutMinorAxis();
    }

    @Override
    public Insets getMargins() {
        return margins2;
    }

    public int indexOfChild(WpView view) {
        int length = childCount;
        for (int i = 0; i < length; i++) {
            if (view == getChild(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Starts from the plain top margin and, only for the Y axis when the manager allows it, moves
     * it to the reported break point relative to offset: an offset of 20 and a break point of 28
     * give a top inset of 8. When there is no break point (-1), the plain margin is kept.
     */
    protected int computeTopInset(int axis, int offset) {
        Insets im = super.getMargins();
        margins2.top = im.top;
        GapManager n = getGapManager();
        if (n.allowsAxis(Y_AXIS) && axis == Y_AXIS) {
            int m = getChildSpan(this, axis, offset, margins2.top);
            if (m != -1) {
                margins2.top = m - offset;
            }
        }
        return margins2.top;
    }

    /**
     * Same scheme as computeTopInset, applied to the bottom margin.
     */
    protected int computeBottomInset(int axis, int offset) {
        Insets im = super.getMargins();
        margins2.bottom = im.bottom;
        GapManager n = getGapManager();
        if (n.allowsAxis(Y_AXIS) && axis == Y_AXIS) {
            int m = getChildSpan(this, axis, offset, margins2.bottom);
            if (m != -1) {
                margins2.bottom = m - offset;
            }
        }
        return margins2.bottom;
    }

    /**
     * Same scheme, applied to the left margin on the X axis.
     */
    protected int computeLeftInset(int axis, int offset) {
        Insets im = super.getMargins();
        margins2.left = im.left;
        GapManager n = getGapManager();
        if (n.allowsAxis(X_AXIS) && axis == X_AXIS) {
            int m = getChildSpan(this, axis, offset, margins2.left);
            if (m != -1) {
                margins2.left = m - offset;
            }
        }
        return margins2.left;
    }

    protected int computeRightInset(int axis, int offset) {
        Insets im = super.getMargins();
        margins2.right = im.right;
        GapManager n = getGapManager();
        if (n.allowsAxis(X_AXIS) && axis == X_AXIS) {
            int m = getChildSpan(this, axis, offset, margins2.right);
            if (m != -1) {
                margins2.right = m - offset;
            }
        }
        return margins2.right;
    }

    @Override
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public int getSpacing() {
        return spacing;
    }

    public boolean isExpandable() {
        return false;
    }

    @Override
    public int getChildSpan(GapLayout view, int axis, int offset, int span) {
        WpView parent = getParent();
        int puling = 0;
        if (view != this) {
            // An unknown caller is not a direct child of this container, so its position cannot be
            // added.
            int n = indexOfChild((WpView) view);
            if (n < 0) {
                throw new ViewException("Caller child index cannot be found");
            }
            Insets m = getMargins();
            puling += (axis == X_AXIS) ? m.left : m.top;
            // Along the layout axis a child starts where the previous sibling ends, and the first
            // child gets only the margin. Example on X: a left margin of 5 and a previous sibling
            // at 10 with span 30 give 45; if the manager answers 120, this returns 75.
            if (n > 0 && axis == this.axis) {
                puling += offsets[n - 1] + spans[n - 1];
            } else if (axis == (((this.axis == X_AXIS) ? Y_AXIS : X_AXIS))) {
                puling += minorOffsets[n];
            }
        }
        int re = -1;
        if (parent instanceof GapLayout) {
            // A GapLayout parent adds its own part and forwards the query, so only a container
            // without such a parent consults a manager.
            re = ((GapLayout) parent).getChildSpan(this, axis, offset + puling, span);
        } else if (gapManager != null) {
            if (gapManager.allowsAxis(axis)) {
                re = gapManager.findBreakPoint(axis, offset + puling, span, 3);
            } else {
                re = -1;
            }
        } else {
            throw new ViewException("A gap container must also have a gap container"
                    + " parent or a manager");
        }
        // -1 means no break point and is passed back unchanged.
        if (re == -1) {
            return -1;
        } else {
            return re - puling;
        }
    }

    @Override
    public int getChildAdjust(GapLayout layout, int axis, int offset, int span) {
        return 0;
    }

    @Override
    public Rectangle getChildBounds(GapLayout view, int axis, int offset) {
        return null;
    }

    /**
     * Returns the absolute gap manager
     */
    @Override
    public GapManager getGapManager() {
        // Recurses up through the parents until one has a manager set.
        if (gapManager == null) {
            return ((GapLayout) parent).getGapManager();
        }
        return this.gapManager;
    }

    @Override
    public int getAxisGap(int axis) {
        if (axis == X_AXIS) {
            return this.horizontalGap;
        } else if (axis == Y_AXIS) {
            return this.verticalGap;
        } else {
            throw new InvalidParameterException("Invalid axis: " + axis);
        }
    }

    @Override
    public void paintBox(Graphics2D g2, Rectangle alloc) {
        super.paintBox(g2, alloc);
    }

    @Override
    public void setMargins(int left, int top, int right, int bottom) {
        super.setMargins(left, top, right, bottom);
        // Copies the new values into margins2 and invalidates spans so the next layout uses them.
        refreshMargins();
        invalidateSpans();
    }

    protected void refreshMargins() {
        Insets mg = super.getMargins();
        if (margins2 == null) {
            margins2 = new Insets(mg.left, mg.top, mg.right, mg.bottom);
        } else {
            margins2.left = mg.left;
            margins2.right = mg.right;
            margins2.top = mg.top;
            margins2.bottom = mg.bottom;
        }
    }

    @Override
    public boolean canResize(int axis) {
        return true;
    }

    public void onChildRemoved(GapLayout child, int axis, int span) {
    }

    public boolean canAcceptChild(GapLayout child, int axis, int span) {
        return false;
    }

    @Override
    public void onAxisChanged(int axis) {
    }

    @Override
    public boolean isBreakPoint(int convGap, int axis) {
        return false;
    }

    @Override
    public boolean isAxisFixed(int axis) {
        return false;
    }

    @Override
    public boolean isLayoutDirty(int axis) {
        return false;
    }

    @Override
    public void onAxisReset(int convGap) {
    }
}
