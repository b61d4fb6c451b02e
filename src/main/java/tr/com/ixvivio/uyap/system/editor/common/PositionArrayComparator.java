/*
 * Orders arrays of text positions by the offset of each array's first position, so such arrays
 * sort by where they start in the document.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.util.Comparator;

import javax.swing.text.Position;

class PositionArrayComparator implements Comparator {
	final SelectionCaret owner;

	PositionArrayComparator(SelectionCaret parent) {
		owner = parent;
	}

	/**
	 * Only element 0 of each array is read. Offsets 5 and 12 give -1, equal offsets give 0, and 12
	 * against 5 gives 1.
	 */
	public int comparePositions(Position[] p1, Position[] p2) {
		int offset1 = p1[0].getOffset();
		int offset2 = p2[0].getOffset();
		int result = 0;

		if(offset1 == offset2) {
			result = 0;
		} else if(offset1 < offset2) {
			result = -1;
		} else {
			result = 1;
		}
		return result;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return comparePositions((Position[]) o1, (Position[]) o2);
	}
}
