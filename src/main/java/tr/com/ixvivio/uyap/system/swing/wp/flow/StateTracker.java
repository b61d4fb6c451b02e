/*
 * Holds changeable layout state for one StatedFlowView: start and end offsets, row, column and
 * line indices, a marker char, bounds, clip bounds, padding and the dirty and locked flags. The
 * start field also tags the state: INIT after a reset, VALID after markValid, and otherwise a real
 * offset that toString prints.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;

public class StateTracker {
	/**
	 * INIT and UNSET share the value -1, while VALID is -2.
	 */
	public static final int INIT = - 1;
	public static final int VALID = - 2;
	public static final int UNSET = - 1;
	public static final int SIDE_LEFT = 2;
	public static final int SIDE_CENTER = 3;
	public static final int SIDE_RIGHT = 4;
	int start;
	int end;
	int rowIndex;
	int colIndex;
	int lineIndex;
	char marker;
	boolean active;
	protected Rectangle bounds;
	protected Rectangle clipBounds;
	protected int leftPad;
	protected int rightPad;
	public boolean dirty;
	public boolean locked;
	final StatedFlowView owner;

	/**
	 * The owner is fixed here, and the call chain through initialize and initializeState runs
	 * resetState, so each new tracker starts in INIT with no marker.
	 */
	StateTracker(final StatedFlowView owner) {
		super();
		this.owner = owner;
		initialize();
	}

	protected void initialize() {
		this.initializeState();
	}

	protected void initializeState() {
		this.resetState();
	}

	/**
	 * leftPad and rightPad keep their values on reset.
	 */
	public void resetState() {
		rowIndex = INIT;
		end = INIT;
		start = INIT;
		colIndex = INIT;
		lineIndex = INIT;
		active = true;
		// '\u00b8' stands for "no marker"
		marker = '\u00b8';
		clipBounds = null;
		bounds = null;
		dirty = false;
		locked = false;
	}

	/**
	 * Only start is checked; end and the indices are not consulted.
	 */
	public boolean isInit() {
		if (start == INIT) {
			return true;
		}
		return false;
	}

	/**
	 * isValid now holds and isInit does not; a later setStart with any other value leaves both
	 * false.
	 */
	public void markValid() {
		start = end = VALID;
	}

	public boolean isValid() {
		if (start == VALID) {
			return true;
		}
		return false;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(final int end) {
		this.end = end;
	}

	public int getStart() {
		return start;
	}

	public void setStart(final int start) {
		this.start = start;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(final int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public int getColIndex() {
		return colIndex;
	}

	public void setColIndex(final int colIndex) {
		this.colIndex = colIndex;
	}

	public int getLineIndex() {
		return lineIndex;
	}

	public void setLineIndex(final int lineIndex) {
		this.lineIndex = lineIndex;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(final boolean active) {
		this.active = active;
	}

	public char getMarker() {
		return marker;
	}

	public void setMarker(final char marker) {
		this.marker = marker;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(final Rectangle bounds) {
		this.bounds = bounds;
	}

	public Rectangle getClipBounds() {
		return clipBounds;
	}

	public void setClipBounds(final Rectangle clipBounds) {
		this.clipBounds = clipBounds;
	}

	public int getRightPad() {
		return rightPad;
	}

	public void setRightPad(final int rightPad) {
		this.rightPad = rightPad;
	}

	public int getLeftPad() {
		return leftPad;
	}

	public void setLeftPad(final int leftPad) {
		this.leftPad = leftPad;
	}

	/**
	 * A fresh or reset tracker holds this value, so it reports no marker.
	 */
	public boolean hasMarker() {
		if (marker != '\u00b8') {
			return true;
		}

		return false;
	}

	/**
	 * INIT is checked before VALID; for example, start 3 and end 7 give StateTracker[start,
	 * end]=[3, 7].
	 */
	@Override
	public String toString() {
		String res = "StateTracker[start, end]=[";

		if (isInit()) {
			res += "INIT";
		} else if (isValid()) {
			res += "VALID";
		} else {
			res += start + ", " + end;
		}

		res += "].";

		return res;
	}
}
