/*
 * Vector of View entries with bulk helpers that work directly on Vector's protected element array
 * and count. appendAll adds a whole array with a single capacity check, truncateTo drops the tail,
 * and replaceViews inserts every entry into a parent view. Each method is synchronized on the
 * vector, as Vector's own methods are.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.util.Vector;

import javax.swing.text.View;

/**
 * Vector for keeping View entries.
 */
public class ViewVector extends Vector {

	public ViewVector(int initialCapacity, int capacityIncrement) {
		super(initialCapacity, capacityIncrement);
	}

	public synchronized void replaceViews(View parentView, int startOffset) {
		// A length of 0 means the entries are inserted at startOffset and no existing children are
		// removed.
		parentView.replace(startOffset, 0, (View[]) toArray(new View[elementCount]));
	}

    /**
     * Same as {@link java.util.Vector#setSize} but doesn't
     * call {@link #ensureCapacity} .
     */
    public synchronized void truncateTo(int newSize) {
		// The modification count is bumped even when the size check below then throws.
		modCount++;
        // The vector can only shrink: with 5 entries, truncateTo(5) throws, while truncateTo(3)
        // clears slots 3 and 4.
        if (newSize >= elementCount) {
            throw new ArrayIndexOutOfBoundsException(newSize);
        }
		for (int i = newSize; i < elementCount; i++) {
			elementData[i] = null;
		}
		elementCount = newSize;
	}

	public synchronized void appendAll(Object[] array) {
		// Grows the array once to the final size so that arraycopy fits.
		ensureCapacity(elementCount + array.length);
		System.arraycopy(array, 0, elementData, elementCount, array.length);
		elementCount += array.length;
	}

}
