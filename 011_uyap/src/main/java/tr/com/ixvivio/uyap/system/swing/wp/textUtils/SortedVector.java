package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * A Vector implementation which creates an ordered list according to a
 * comparator specified.
 * All data are added via addXXX methods. Positional inserts and sets ignore
 * the given position and add the item at its sorted place.
 */
public class SortedVector extends Vector {

	private static final long serialVersionUID = -6221421979567525934L;

	// Comparator to create the sorted set.
	protected Comparator comparator = null;


	/**
	 * Creates an adder which sorts the Vector according to the supplied comparator.
	 * @param comp The comparator to sort objects with.
	 */
	public SortedVector(Comparator comp){
		comparator = comp;
	}


	/**
	 * The only method that is used, i.e. modifies vector contents.
	 * @param pos
	 * @param item
	 */
	protected void insertAt(int pos,Object item){
		// Goes to Vector directly, because the overridden insertElementAt would re-enter add and
		// never return.
		super.insertElementAt(item, pos);
	}


	/**
	 * Linear scan for the first element not smaller than the item, so an equal item lands before
	 * existing equals. For [3, 5] and 4 it returns 1.
	 */
	public synchronized int indexFor(Object intItem){
		int n = size();
		for(int i = 0;i < n;i++){
			Object curItem = get(i);
			if(comparator.compare(intItem, curItem) <= 0){
				return i;
			}
		}
		// If not found, its the greatest. at end.
		return n;
	}


	/**
	 * Adds the item at its sorted position.
	 * @param item
	 */
	public synchronized boolean add(Object item){
		int pos = indexFor(item);
		insertAt(pos, item);
		return true;
	}

	/**
	 * @see java.util.Collection#addAll(java.util.Collection)
	 */
	public synchronized boolean addAll(Collection c) {

		Iterator iter = c.iterator();
		while(iter.hasNext()){
			add(iter.next());
		}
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

	/**
	 * Nothing is replaced. The element is added at its sorted place, the list grows by one, and
	 * the element itself is returned.
	 */
	public synchronized Object set(int index, Object element) {
		add(element);
		return element;
	}

	public synchronized void setElementAt(Object obj, int index) {
		add(obj);
	}



	/**
	 * Ends as [3, 4, 5, 6], with 4 at index 1.
	 */
	public static void main(String[] args) {
		IntegerComparator comp = new IntegerComparator();
		SortedVector sv = new SortedVector(comp);

		sv.insertElementAt(new Integer(5), 5);
		sv.add(3,new Integer(3));
		sv.addElement(new Integer(4));
		sv.insertElementAt(new Integer(6), 0);

		EditorLogger.getLogger().info("Pos for 4 is: {}", Integer.valueOf(sv.indexFor(Integer.valueOf(4))));
		EditorLogger.getLogger().info("SortedVector = {}", sv);
		
	}


}
