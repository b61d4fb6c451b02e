package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * One part of CompositeGapView: along its axis every stride units end in a gap of gap units, the
 * space between two pages. Positions are answered only for the part's own axis.
 */
public class HSpan implements PageLayoutStrategy {

	protected int axis;

	protected int gap;

	protected int stride;

	public HSpan(int axis, int gap, int stride) {
		this.axis = axis;
		this.gap = gap;
		this.stride = stride;
	}

	public boolean isViewMode(int axis) {
		return axis == this.axis;
	}

	/**
	 * The nearest position when span units from position reach into a gap; NO_POSITION when they
	 * fit before it.
	 */
	public int findPosition(int axis, int position, int span, int direction) {
		if (!isViewMode(axis) || (position % stride) + span <= stride - gap) {
			return NO_POSITION;
		}
		return findNearestPosition(axis, position, direction);
	}

	/** MODE_WORD gives the start of the next stride, any other direction the start of this gap. */
	public int findNearestPosition(int axis, int position, int direction) {
		if (!isViewMode(axis)) {
			return NO_POSITION;
		}
		int start = (position / stride) * stride;
		return (direction == MODE_WORD) ? start + stride : start + stride - gap;
	}

	public Flags32 getTextLayout() {
		return new Flags32();
	}

	/** Fills the gaps inside the shape with the colour around the pages. */
	public void paintPage(Graphics g, Shape s) {
		Rectangle r = s.getBounds();
		g.setColor(PageColors.paneBackgroundColor);
		int from = (axis == X_AXIS_PART) ? r.x : r.y;
		int to = from + ((axis == X_AXIS_PART) ? r.width : r.height);
		for (int p = (from / stride) * stride + stride - gap; p < to; p += stride) {
			if (axis == X_AXIS_PART) {
				g.fillRect(p, r.y, gap, r.height);
			} else {
				g.fillRect(r.x, p, r.width, gap);
			}
		}
	}

	/** Sets the stride of the part's own axis. */
	public void setAxisValues(int axis, int value) {
		if (axis == this.axis) {
			stride = value;
		}
	}

	/** True when position lies in a gap on the part's axis. */
	public boolean hitTest(int axis, int position) {
		return axis == this.axis && (position % stride) >= stride - gap;
	}

	public boolean isPainting() {
		return false;
	}

	/** CompositeGapView gives axis 0 to the horizontal part. */
	protected static final int X_AXIS_PART = 0;
}
