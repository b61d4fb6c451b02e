/*
 * Heap helpers built on Runtime. One group checks free memory against a reserve, running garbage
 * collection once when it falls short. Another estimates a text document's memory cost from the
 * number of elements in its Swing element tree. The rest print used, free, max and total memory in
 * megabytes.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

public class MemoryUtils {

	/**
	 * Estimate modes for estimateSize: FLAG_FOUR scales by 1.3, FLAG_ONE by 0.8, and FLAG_TWO or
	 * any other value leaves the count unchanged.
	 */
	public static final int FLAG_ONE = 0x01;
	public static final int FLAG_TWO = 0x02;
	public static final int FLAG_FOUR = 0x04;
	public static final float MEGABYTE = 1024*1024;//1048576

	/**
	 * Assumed bytes per document element, plus a fixed 3 MB (3145728 bytes) added to every
	 * estimate.
	 */
	protected static final int BYTES_PER_ELEMENT = 700;
	protected static final float BASE_OVERHEAD = 3*MEGABYTE;

	/** returns the (free - reserved) memory
	 * negative result means not enough free memory
	 */
	public static long getFreeMemoryMargin(long reserve, boolean collectGarbage) {
		// Compares only the heap's current free memory and ignores room it could still grow into.
		// A reserve of 10 MB with 4 MB free gives -6 MB.
		Runtime r = Runtime.getRuntime();
		long free = 0;

		free = r.freeMemory();
		long remainder = free - reserve;
		// On a shortfall, the recursive call passes false, so garbage collection runs at most once
		// per call before the result is final.
		if (remainder < 0 && collectGarbage) {
			r.gc();
			remainder = getFreeMemoryMargin(reserve, false);
		}

		return remainder;
	}

	/** checks if margin of (free - reserved) is sufficient
	 */
	public static boolean hasFreeMemory(long reserve, boolean collectGarbage) {
		long remainder = getFreeMemoryMargin(reserve, collectGarbage);
		// Zero margin counts as enough.
		if (remainder >= 0) return true;

		return false;
	}

	/** estimates memory consumption of a wpDocument by iterating over all textElements/attributes
	 */
	public static long estimateSize(EditorConnector pane, int estimateBy) {
		long space = 0;

		// The document must be an DocumentEx, or the cast throws.
		DocumentEx doc = (DocumentEx) pane.getTextView().getDocument();
		Element root = doc.getDefaultRootElement();
		// Counts the root and all its descendants; the attribute count is only printed, not used
		// in the estimate.
		int elCount = countElements(root);

		space =  elCount * BYTES_PER_ELEMENT;
		// estimate attribCount
		System.out.println("- elCount = " + elCount + ", attrCount=" + countAttributes(root));
		// The compound assignment truncates back to long. For example, 1000 elements with FLAG_ONE
		// give about 560000 bytes, then 3145728 is added.
		if (estimateBy == FLAG_FOUR) space *= 1.3;
		else if (estimateBy == FLAG_ONE) space *= 0.80;

		return (long) (space + BASE_OVERHEAD);
	}

	/** estimateSize for an editor component: the same estimate over its text pane's document */
	public static long estimateSize(EditorComponent editor, int estimateBy) {
		// Same estimate as the EditorConnector version, taken from the component's text pane,
		// without the console output.
		DocumentEx doc = (DocumentEx) editor.getTextPane().getDocument();
		long space = countElements(doc.getDefaultRootElement()) * BYTES_PER_ELEMENT;
		if (estimateBy == FLAG_FOUR) space *= 1.3;
		else if (estimateBy == FLAG_ONE) space *= 0.80;

		return (long) (space + BASE_OVERHEAD);
	}

	/**
	 * Counts this element plus every descendant recursively, so a lone leaf gives 1.
	 */
	protected static int countElements(Element el) {
		int count = 0;
		count++; // take this node into account

		if(el.isLeaf()) // no subelements
			return count;

		int subCount = el.getElementCount();

		for(int i = 0; i < subCount; i++) {
			count += countElements(el.getElement(i));
		}
		return count;
	}

	/**
	 * Sums attribute counts over this element and its whole subtree.
	 */
	protected static int countAttributes(Element el) {
		int count = 0;
		count += el.getAttributes().getAttributeCount();

		if(el.isLeaf()) // no subelements
			return count;

		int subCount = el.getElementCount();

		for(int i = 0; i < subCount; i++) {
			count += countAttributes(el.getElement(i));
		}
		return count;
	}

	public static void printMemoryStats(Runtime r) {
		System.out.println("Free = " + ((float) r.freeMemory()) / MEGABYTE);//1048576
		System.out.println("Max  = " + ((float) r.maxMemory()) / MEGABYTE);
		System.out.println("Total = " + ((float) r.totalMemory())/ MEGABYTE);
	}

	public static long getUsedMemory(boolean gc) {
		long used = 0;
		Runtime r = Runtime.getRuntime();

		if(gc) {
			r.gc();
		}
		// Used memory is total heap minus free, so it grows and shrinks with the heap size as well
		// as with object use; gc first makes it closer to live data.
		used = r.totalMemory() - r.freeMemory();

		return used;
	}

	public static void printUsedMemory(String msg) {
		long used = getUsedMemory(false);

		System.out.println("Used Memory " + ((msg == null) ? "" : msg) + " : " + ((float)used / MEGABYTE) + " mb");
	}

	public static void printUsedMemoryAfterGc(String msg) {
		long used = getUsedMemory(true);

		System.out.println("Used Memory " + ((msg == null) ? "" : msg) + " : " + ((float)used / MEGABYTE) + " mb");
	}

	public static void main(String[] args) {

	}
}
