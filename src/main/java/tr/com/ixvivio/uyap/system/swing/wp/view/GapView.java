/*
 * Container view that moves its margins so that its content lines up with gap positions supplied
 * by a PageLayoutStrategy. margins holds this view's working copy of the superclass margins;
 * syncInsets resets it before layout, before rendering and after allocation, and each
 * compute*Inset method resets one side before trying to move it to a gap. findGap turns a child's
 * request into this view's coordinates by adding the margin and the child's offset. It then hands
 * the request to a LayoutNode parent, or to the manager at the top of the chain, and subtracts the
 * same offset from the answer. getGapManager follows the same chain of parents to find the nearest
 * view that has a manager.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.security.InvalidParameterException;

import javax.swing.text.Element;

/**
 * Container view whose insets are aligned to the gaps of a gap manager along
 * an axis.
 */
public class GapView extends LayoutContainerView implements LayoutNode {

	public GapView(Element elem, int d) {
		super(elem, d);
	}

	protected void setupDefaults() {
		super.setupDefaults();
		// gapSize is later changed by setPhase and read back by getIndex; the two spans are what
		// getOffsetAt returns for axes 0 and 1.
		gapSize = 2;
		verticalSpan = 3;
		horizontalSpan = 3;
		Insets tmp = super.getMargins();
		// margins is a new Insets filled from the superclass values, and the compute*Inset methods
		// write into it.
		margins = new Insets(tmp.top, tmp.left, tmp.bottom, tmp.right);
	}

	public void setManager(PageLayoutStrategy manager) {
		this.manager = manager;
	}

	protected void preLayout() {
		// Resets the margins to the superclass values before the superclass layout step runs.
		syncInsets();
		super.preLayout();
	}

	protected void preRender() {
		syncInsets();
		super.preRender();
	}

	public Insets getMargins() {
		return margins;
	}

	public int indexOfChild(CompositeView2 child) {
		// Matches by identity against children up to childCount and returns -1 if the given view
		// is not a direct child.
		int count = childCount;
		for (int i = 0; i < count; i++) {
			if (child == getChildView(i)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Aligns the top inset to the next gap found on the vertical axis.
	 */
	protected int computeTopInset(int axis, int crossSpan) {
		// Starts from the superclass top so earlier adjustments do not build up. With top 10 and
		// crossSpan 40, a gap found at 72 gives top 32; when no gap is found, top stays 10.
		Insets tmp = super.getMargins();
		margins.top = tmp.top;
		if (getGapManager().isViewMode(1)) {
			if (axis == 1) {
				int next = findGap(this, 1, crossSpan,
						margins.top);
				if (next != -1) {
					margins.top = next - crossSpan;
				}
			}
		}
		return margins.top;
	}

	/**
	 * Aligns the bottom inset to the next gap found on the vertical axis.
	 */
	protected int computeBottomInset(int axis, int crossSpan) {
		Insets tmp = super.getMargins();
		margins.bottom = tmp.bottom;
		// The bottom side changes only for axis 1 and only when the manager is in view mode on the
		// vertical axis.
		if (getGapManager().isViewMode(1)) {
			if (axis == 1) {
				int next = findGap(this, 1, crossSpan,
						margins.bottom);
				if (next != -1) {
					margins.bottom = next - crossSpan;
				}
			}
		}
		return margins.bottom;
	}

	protected int computeLeftInset(int axis, int crossSpan) {
		Insets tmp = super.getMargins();
		margins.left = tmp.left;
		// The left and right sides use axis 0 in the same way the top and bottom sides use axis 1.
		if (getGapManager().isViewMode(0)) {
			if (axis == 0) {
				int next = findGap(this, 0, crossSpan,
						margins.left);
				if (next != -1) {
					margins.left = next - crossSpan;
				}
			}
		}
		return margins.left;
	}

	protected int computeRightInset(int axis, int crossSpan) {
		Insets tmp = super.getMargins();
		margins.right = tmp.right;
		if (getGapManager().isViewMode(0)) {
			if (axis == 0) {
				int next = findGap(this, 0, crossSpan,
						margins.right);
				if (next != -1) {
					margins.right = next - crossSpan;
				}
			}
		}
		return margins.right;
	}

	public boolean isVertical(int axis) {
		return true;
	}

	public void setPhase(int v) {
		gapSize = v;
	}

	public int getIndex() {
		return gapSize;
	}

	public void notifyChildChanged(LayoutNode child, int axis, int crossSpan) {
	}

	public boolean isExpandable() {
		return false;
	}

	public boolean isBreakable(LayoutNode child, int axis, int span) {
		return false;
	}

	/**
	 * Finds the next gap position for the caller, translated into the caller's
	 * coordinates, or -1 if there is none.
	 */
	public int findGap(LayoutNode caller, int axis, int crossSpan, int minimumSpan) {
		CompositeView2 parent = getParentView();
		int offsetDelta = 0;
		// When the view queries for itself, offsetDelta stays 0 and the answer is not shifted.
		if (caller != this) {
			int idx = this.indexOfChild((CompositeView2) caller);
			if (idx < 0) {
				// The caller must be a direct child, or the request fails with a LayoutException.
				throw new LayoutException("Caller child index cannot be found");
			}
			Insets tmp = getMargins();
			offsetDelta += (axis == 0) ? tmp.left : tmp.top;
			// On the major axis a child starts where the previous child ends. With top margin 5,
			// major axis 1 and child 2, where child 1 has offset 30 and span 20, the delta is 5 +
			// 30 + 20 = 55; the first child gets only the margin.
			if (idx > 0 && axis == majorAxis) {
				offsetDelta += majorOffsets[idx - 1] + majorSpans[idx - 1];
			} else if (axis == ((majorAxis == 0) ? 1 : 0)) {
				offsetDelta += minorOffsets[idx];
			}
		}

		int retv = -1;
		// A view whose parent is not a LayoutNode is the top of the chain and needs its own
		// manager.
		if (!(parent instanceof LayoutNode)) {
			if (manager == null) {
				throw new LayoutException(
						"A gap container must also have a gap container parent or a manager");
			}
			if (manager.isViewMode(axis)) {
				// minimumSpan is passed as the stride and 3 as the hint; if the manager is not in
				// view mode on the axis, retv stays -1.
				retv = manager.findPosition(axis, crossSpan + offsetDelta,
						minimumSpan, 3);
			}
		} else {
			// Each parent adds its own offset in turn, so the request reaches the manager in that
			// top view's coordinates.
			retv = ((LayoutNode) parent).findGap(this, axis, crossSpan
					+ offsetDelta, minimumSpan);
		}

		if (retv == -1) {
			return -1;
		} else {
			// Converts the answer back to the caller's coordinates: a manager result of 120 with a
			// delta of 55 returns 65.
			return retv - offsetDelta;
		}
	}

	public boolean setRange(int range, int anchor) {
		return false;
	}

	public int findBreak(LayoutNode child, int axis, int crossSpan,
			int minimumSpan) {
		return 0;
	}

	public boolean isGappable(int axis) {
		return false;
	}

	public boolean isBreakable(int axis) {
		return false;
	}

	public Rectangle getChildBounds(LayoutNode child, int axis,
			int preferredSize) {
		return null;
	}

	public PageLayoutStrategy getGapManager() {
		// Walks up the parents until one has a manager, assuming every parent is a LayoutNode.
		if (manager == null) {
			return ((LayoutNode) parentView).getGapManager();
		} else {
			return manager;
		}
	}

	public int getOffsetAt(int axis) {
		if (axis == 0) {
			return horizontalSpan;
		} else if (axis == 1) {
			return verticalSpan;
		} else {
			// Only axes 0 and 1 are accepted.
			throw new InvalidParameterException("Invalid axis: " + axis);
		}
	}

	public void setSpanPhase(int phase) {
	}

	public void paint(Graphics2D g, Rectangle allocation) {
		super.paint(g, allocation);
	}

	public void allocate(int newX, int newY, int newWidth, int newHeight) {
		super.allocate(newX, newY, newWidth, newHeight);

		// The margins are reset and the caches flushed after the new bounds are applied.
		syncInsets();

		// invalidate caches
		flush();
	}

	protected void syncInsets() {
		Insets tmp = super.getMargins();
		// Creates margins on the first call and later overwrites its fields in place, so the same
		// Insets object is kept.
		if (margins == null) {
			margins = new Insets(tmp.top, tmp.left, tmp.bottom, tmp.right);
		} else {
			margins.left = tmp.left;
			margins.right = tmp.right;
			margins.top = tmp.top;
			margins.bottom = tmp.bottom;
		}
	}

	/**
	 * When null, getGapManager asks the parent view instead.
	 */
	protected PageLayoutStrategy manager;

	protected int gapSize;

	protected Insets margins;

	protected int horizontalSpan;
	protected int verticalSpan;

	protected static final int DEFAULT_GAP = 2;

}
