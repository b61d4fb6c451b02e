package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.test.ListProcessException;

/**
 * Merges each item with its parent's result; an item whose parent is not yet in results waits
 * under the parent's name until that parent is resolved.
 */
public class DependencySorter implements Sorter {
	protected Hashtable waiting;
	protected Hashtable results;
	protected List items;
	protected int index;
	protected List sorted;
	protected Hashtable resolved;

	public DependencySorter(List items) {
		this.items = items;
		
		init();
	}

	protected void init() {
		createMaps();
	}

	protected void createMaps() {	
		int size = 20;
		
		if (items != null) {
			size = items.size();
		}
		
		// Capacity follows the item count, or 20 when no list was given; the waiting and resolved
		// maps get half of it, e.g. 40 items give 20.
		waiting = new Hashtable(size >> 1);
		results = new Hashtable(size);
		resolved = new Hashtable(size >> 1);
		
		sorted = null;
		index = -1;
	}


	/**
	 * You can override here to provide actual item join
	 * behaviour.
	 */
	public StyleNode merge(StyleNode aChild, StyleNode existing) {
		return aChild.attachParent(existing);
	}

	protected void register(StyleNode anItem) throws ListProcessException {
		checkSelfDependency(anItem);
		Object parentName = anItem.getParentName();
		List sll = (List)waiting.get(parentName);
		if (sll == null) {
			sll = newList();
			waiting.put(parentName, sll);
		}
		if (!sll.contains(anItem)) {
			sll.add(anItem);
		}
		// Records name to parent for each waiting item so checkSelfDependency can walk the chain;
		// resolve drops the entry once the item itself is processed.
		resolved.put(anItem.getName(), anItem.getParentName());
	}

	/**
	 * Throws when walking the recorded parent links from the item's parent leads back to the item's
	 * name, e.g. A waits for B and B waits for A.
	 */
	protected void checkSelfDependency(StyleNode anItem) throws ListProcessException {
		Object itemName = anItem.getName();
		Object key = anItem.getParentName(); 
		
		// follow the chain of unresolved parents back to the item
		while (key != null) {
			if (key.equals(itemName)) {
				throw new ListProcessException("Item [" + anItem + "] depends itself.") {};
			}
			key = resolved.get(key);
		}
			
	}

	protected void resolveDependents(StyleNode processedItem, List dependents) throws ListProcessException {
		StyleNode aChild;
		for (int i = 0, sz = dependents.size(); i < sz; i++) {
			aChild = (StyleNode)dependents.get(i);
			resolve(aChild);
		}
	}
	
	/**
	 * Default implementation throws runtime exception.
	 * Subclasses should override this method to return an IDependentItem
	 * instance for each object in its sorting list.
	 */
	public StyleNode toItem(Object obj) {
		throw new RuntimeException("Itemlist does not contain a IDependentItem instance or this method must have been overridden!");
	}
	
	protected List newList() {
		return new Vector();
	}

	public void setItems(List aList) {
		this.items = aList;
		this.sorted = null;
	}

	/**
	 * Items are resolved in list order; index holds the current position while the loop runs.
	 */
	public List sort(List aList)  throws ListProcessException{
		setItems(aList);

		int sz = items.size();
		index = 0;
		while (index < sz) {
			StyleNode anItem = itemAt(index);
			resolve(anItem);
			index++;
		}

		return getSorted();
	}
	
	/**
	 * Entries that are not StyleNode go through toItem, which throws unless a subclass overrides
	 * it.
	 */
	protected StyleNode itemAt(int aPosition) {
		Object anItem = null;
		StyleNode m = null;
		
		anItem = items.get(aPosition);
		
		if (anItem instanceof StyleNode) {
			m = (StyleNode)anItem;
		} else {
			m = toItem(anItem);
		}
		return m;
	}
	
	/**
	 * Merges the item with its already resolved parent, or registers
	 * it as waiting for its parent, then resolves the items waiting
	 * for this one.
	 */
	protected StyleNode resolve(StyleNode processedItem) throws ListProcessException {
		StyleNode mem = null;
		Object itemName = processedItem.getName();
		Object parentName = processedItem.getParentName();
		List dependents = null;
		
		System.out.println("processing item: " + processedItem);
		
		// An item without a parent name is merged with null and needs no waiting.
		if (parentName != null) {
			if (results.containsKey(parentName)) {
				mem = (StyleNode)results.get(parentName);
				mem = merge(processedItem, mem);
			} else {
				register(processedItem);
			}
		} else {
			mem = merge(processedItem, null);	
		}
		
		// Items waiting for this name are resolved now, then their list is removed so they are not
		// resolved twice.
		if (mem != null) {
			results.put(itemName, mem);
			if (resolved.containsKey(itemName)) {
				resolved.remove(itemName);
			}
			if (waiting.containsKey(itemName)) {
				dependents = (List)waiting.get(itemName);
				resolveDependents(processedItem, dependents);
				waiting.remove(itemName);
			}
		}
		return mem;
	}

	/**
	 * The list is built once and reused until setItems clears it.
	 */
	protected List getSorted() {
		if (sorted == null) {
			sorted = new Vector(results.size());
			Collection tmp = results.values();
			if (!(tmp instanceof List)) {
				for (Iterator it = tmp.iterator(); it.hasNext();) {
					sorted.add(it.next());
				}
			} else {
				sorted = (List)tmp;
			}
		}
		return sorted;
	}
}
