/*
 * Keeps its elements ordered by the supplied Comparator: every insertion path (add, addElement,
 * insertElementAt, set, setElementAt, addAll) ends in add, which places the object at the slot
 * found by findIndex's linear scan. Positional arguments are ignored, and set and setElementAt
 * insert rather than replace, so the size grows on each call.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

/**
 * Sorts given objects implicitly.
 **/

public class SortedVector extends Vector {
	private static final long serialVersionUID = -6221421979567525934L;

  protected Comparator comparator = null;

  public SortedVector(Comparator comparator) {
    this.comparator = comparator;
  }

  /**
   * Calls the superclass method directly because this class's insertElementAt is rerouted to add,
   * which would call back here endlessly.
   */
  protected void insertAt(int index, Object obj) {
    super.insertElementAt(obj, index);
  }

  /**
   * Returns the first index whose element compares greater than or equal to obj, or size when none
   * does; with elements 3 and 5, obj 4 gives 1, and an equal element puts the new one in front.
   */
  public synchronized int findIndex(Object obj) {
    int size = size();
    for (int i = 0; i < size; i++)
      if (comparator.compare(obj, get(i)) <= 0) {
        size = i;
        break;
      }
    return size;
  }

  public synchronized boolean add(Object obj) {
    insertAt(findIndex(obj), obj);
    return true;
  }

  public synchronized boolean addAll(Collection c) {
    Iterator itr = c.iterator();
    while (itr.hasNext())
      add(itr.next());
    return true;
  }

  public synchronized boolean addAll(int index, Collection c) {
    return addAll(c);
  }

  public synchronized void addElement(Object obj) {
    add(obj);
  }

  public synchronized void insertElementAt(Object obj, int index) {
    add(obj);
  }

  public synchronized Object set(int index, Object obj) {
    add(obj);
    return obj;
  }

  public synchronized void setElementAt(Object obj, int index) {
    add(obj);
  }

  // For testing
  public static void main(String[] args) {
    Comparator c = new ValueComparator();
    SortedVector sv = new SortedVector(c);

    sv.insertElementAt(new Integer(5), 5);
    sv.add(3, new Integer(3));
    sv.addElement(new Integer(4));
    sv.insertElementAt(new Integer(6), 0);
    System.out.println("Pos for 4 is: " + sv.findIndex(new Integer(4)));

    System.out.println("SortedVector = " + sv);
  }
}
