/*
 * Vector of views with synchronized bulk helpers for inserting them into a parent view, cutting
 * the list short and appending arrays.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.util.Vector;

import javax.swing.text.View;

public class ViewList extends Vector {

    public ViewList(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }

    // Inserts all held views into the given view at the given child index.
    public synchronized void insertInto(View to, int offset) {
        // Replacing zero children at offset makes this a pure insertion.
        to.replace(offset, 0, (View[]) this.toArray(new View[elementCount]));
    }

    public synchronized void truncate(int start) {
        modCount++;
        // start must be below the current size, so truncating to the current length throws; with 5
        // views, truncate(2) keeps indexes 0 and 1.
        if (start >= elementCount) throw new ArrayIndexOutOfBoundsException(start);
        for (int i = start; i < elementCount; i++) elementData[i] = null;
        elementCount = start;
    }

    public synchronized void appendAll(Object[] newBall) {
        int newcount = elementCount + newBall.length;
        ensureCapacity(newcount);
        System.arraycopy(newBall, 0, elementData, elementCount, newBall.length);
        elementCount = newcount;
    }
}
