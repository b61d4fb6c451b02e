/*
 * A Vector that keeps its elements in the order given by its Comparator. Every insertion path,
 * including those that take an index, goes through add, which finds the position by a linear
 * search. Index arguments are ignored, and set and setElementAt insert a new element rather than
 * replace an existing one.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

/**
 * A vector that inserts every object at its sorted position. The constructor
 * accepts the Comparator used to compare the objects; see java.util.Comparator
 * for further information.
 */
public class SortedVector extends Vector {
	private static final long serialVersionUID = -6221421979567525934L;
	protected Comparator comparator;
	
	public SortedVector(Comparator aComparator) {
		super();
		comparator = null;
		comparator = aComparator;
	}
	
	protected void insertAt(int aPos, Object obj) {
		// Calls the superclass insert directly, because this class's own insertElementAt would
		// call add again and discard aPos.
		super.insertElementAt(obj, aPos);
		
	}
	
	public synchronized int findIndex(Object obj) {
		int i, sz = size();
		for (i = 0; i < sz; i++) {
			// Stops at the first element that obj does not exceed, so a new element goes before
			// any equal ones. For example, inserting 4 into [3,5] compares positive against 3,
			// then negative against 5, which gives index 1.
			if (comparator.compare(obj, get(i)) <= 0) {
				break;
			} 
		}
		return i;
	}

	public synchronized boolean add(Object obj) {
		insertAt(findIndex(obj), obj);
		return true;
	}
	
	public synchronized boolean addAll(Collection c) {
		for (Iterator it = c.iterator(); it.hasNext();) {
			add(it.next()); // behave exactly like add(obj)
		}
		return true;
	}
	
	public synchronized boolean addAll(int index, Collection c) {
		return addAll(c);
		// You can not use index value without breaking the 
		// sorted vector behaviour
	}
	
	public synchronized void addElement(Object obj) {
		add(obj);
	}					  

	public synchronized void insertElementAt(Object obj, int index) {
		add(obj);
	}
	
	/**
	 * Returns the element just inserted rather than the one previously at index, and the size
	 * grows by one.
	 */
	public synchronized Object set(int index, Object element) {
		add(element);
		return element;
	}

	public synchronized void setElementAt(Object obj, int aPos) {
		add(obj);
	}
	
	public static void main(String[] args) {
		Comparator c = new Comparator(){
			public int compare(Object arg0, Object arg1) {
				if (arg0 instanceof Integer && arg1 instanceof Integer) {
					if (arg0.equals(arg1)) {
						return 0;
					} else {
						if (((Integer)arg0).intValue() < ((Integer)arg1).intValue()) {
							return -1;
						} else {
							return 1;
						}
					}
				}
				// Any pair that is not two Integers compares as equal.
				return 0;
			}				
		};
				
		SortedVector aSv = new SortedVector(c);
		// The index 5 is ignored, which is why this call works on an empty vector.
		aSv.insertElementAt(new Integer(5), 5);
		aSv.add(3, new Integer(3));
		aSv.addElement(new Integer(4));
		aSv.insertElementAt(new Integer(6), 0);
		
		System.out.println("Pos for 4 is: " + aSv.findIndex(new Integer(4)));
		System.out.println("SortedVector = " + aSv);
		
	}
	
}
