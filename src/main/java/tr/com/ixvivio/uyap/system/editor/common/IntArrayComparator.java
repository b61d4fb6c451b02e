/*
 * Orders int arrays by their first element, ascending, so ranges stored start-first sort by start;
 * later elements are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.util.Comparator;

class IntArrayComparator implements Comparator {
	
	final SelectionCaret owner;

	IntArrayComparator(SelectionCaret owner) {
		this.owner = owner;
	}

	public int compareByStart(int[] rangeA, int[] rangeB) {
		return rangeA[0] - rangeB[0];
	}

	@Override
	public int compare(Object a, Object b) {
		int[] rangeA = (int[]) a;
		int[] rangeB = (int[]) b;
		return compareByStart(rangeA, rangeB);
	}

}
