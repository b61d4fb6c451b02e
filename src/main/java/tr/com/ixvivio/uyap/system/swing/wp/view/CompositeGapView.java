/*
 * Combines two HSpan parts into one page layout strategy and sends each request to a part chosen
 * by axis. The constructor runs init and then createParts, which a subclass can override to supply
 * other parts. findPosition and findNearestPosition choose a part by comparing the axis with each
 * part's axis field, while setAxisValues and hitTest use the literal axes 0 and 1. View mode and
 * text-layout flags are merged across both parts, and painting draws both parts onto the same
 * graphics and shape.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Page layout made of one gap part for the horizontal axis and one for the
 * vertical axis.
 */
public class CompositeGapView implements PageLayoutStrategy {

	public CompositeGapView() {
		// Because this runs inside the constructor, an override of createParts in a subclass runs
		// before that subclass's own field initializers.
		init();
	}

	protected void init() {
		this.createParts();
	}

	protected void createParts() {
		this.firstPart = new HSpan(0, 100, 200);
		this.secondPart = new HSpan(1, 100, 150);
	}

	public boolean isViewMode(int axis) {
		// Reports view mode if at least one of the two parts does.
		if (firstPart.isViewMode(axis)
				|| secondPart.isViewMode(axis)) {
			return true;
		} else {
			return false;
		}
	}

	public int findPosition(int axis, int c, int stride, int hint) {
		// If both parts report the same axis, the first part is always chosen; the caller's hint
		// is not passed on and a fixed 3 is used in its place.
		if (axis == firstPart.axis) {
			return firstPart.findPosition(axis, c, stride, 3);
		} else if (axis == secondPart.axis) {
			return secondPart.findPosition(axis, c, stride, 3);
		} else {
			return -1;
		}
	}

	public int findNearestPosition(int axis, int c, int stride) {
		if (axis == firstPart.axis) {
			// The stride argument is not passed on; the part always receives 3.
			return firstPart.findNearestPosition(axis, c, 3);
		} else if (axis == secondPart.axis) {
			return secondPart.findNearestPosition(axis, c, 3);
		} else {
			return -1;
		}
	}

	/**
	 * Not supported; the parts are painted through paintPage(Graphics, Shape).
	 */
	public Painter getPainter() {
		throw new Error("Will be used internally. Call paint(Graphics, Shape) instead...");
	}

	public Flags32 getTextLayout() {
		// Unions the two parts' flags, for example bits 0b01 and 0b10 give 0b11.
		return new Flags32(firstPart.getTextLayout().getBits()
				| secondPart.getTextLayout().getBits());
	}

	public void paintPage(Graphics g, Shape s) {
		// The second part is painted after the first, so it draws over the first wherever they
		// overlap.
		firstPart.paintPage(g, s);
		secondPart.paintPage(g, s);
	}

	public void setAxisValues(int axis, int value) {
		if (axis == 0) {
			this.firstPart.setAxisValues(axis, value);
		} else if (axis == 1) {
			this.secondPart.setAxisValues(axis, value);
		}
	}

	public boolean hitTest(int axis, int position) {
		if (axis == 0) {
			return firstPart.hitTest(axis, position);
		} else if (axis == 1) {
			return secondPart.hitTest(axis, position);
		}
		return false;
	}

	public boolean isPainting() {
		return false;
	}

	public boolean isMutable() {
		return false;
	}

	HSpan firstPart;

	HSpan secondPart;

}
