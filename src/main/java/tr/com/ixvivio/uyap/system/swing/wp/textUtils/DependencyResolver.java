package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Resolves the dependencies of any objects that implements
 * DependentItem interface. <br>
 * The result list of this resolver object is filled with the
 * list of DependentItem's. So when the result is needed
 * you don't need to cast this list.
 * 
 *
 */
public class DependencyResolver implements Resolver {
	
	/**
	 * Is used to find out if an item has any child dependencies
	 */
	protected Hashtable dependencyOf;

	/**
	 * Is used to lookup items waiting to be resolved, when the dependent item is resolved.
	 */
	protected Hashtable waiting;
	
	/**
	 * Keys of the Hashtable are the item names. Values are the DependentItem instances.
	 */
	protected Hashtable resolved;
	
	/**
	 * Is the input list of objects that will be going to be resolved
	 */
	protected List items;
	
	/**
	 * Current index of the processed item.
	 */
	protected int index;
	
	/**
	 * Is the list of objects that the resolver resolved
	 */
	protected List result;
	
	// ------------------------------------------------------------------------
	
	/**
	 * Constructor
	 * @param items is the list of Objects that will be resolved.
	 */
	public DependencyResolver(List items) {
		// items may be null here. reset then sizes the tables for 20 entries.
		this.items = items;
		initialize();
	}	
	
	// ------------------------------------------------------------------------
	
	protected void initialize() {
		reset();
	}
	
	/**
	 * Create hashtable objects
	 */
	protected void reset() {
		int initSize = 20;
		
		if (items != null) {
			initSize = items.size();
		}
		
		// "waiting" does not need as much space as others requires. So given div by 2.
		// Don't need to use +1 because this is initial value, Hashtable reallocs itself if capacity exceeded.
		waiting = new Hashtable(initSize >> 1);
		resolved = new Hashtable(initSize);
		// Half of initSize, e.g. 20 items give 10. An empty list gives 0, which Hashtable accepts.
		dependencyOf = new Hashtable(initSize >> 1);
		result = null;
		// -1 means no item has been processed yet. resolve restarts it from 0.
		index = -1;
	}	

	
	// ------------------------------------------------------------------------
	

	/**
	 * combine the items that has same key/dependent values
	 */
	public DependentItem combine(DependentItem item1, DependentItem item2) {
		// For items without a dependency, resolveItem passes null as item2, so combine
		// implementations must accept null.
		return item1.merge(item2);
	}	
	
	
	/**
	 * Puts <b>item</b> into the list of items waiting for its dependency
	 * to be resolved, keyed by the item's dependency.
	 * <li>The item's name is also mapped to its dependency; this map
	 * is used to detect cyclic dependencies.
	 * 
	 * @param item is the item addressed by its name and dependency.
	 * 
	 * @throws CyclicDependencyException thrown when an item refer itself as a dependent.
	 */
	protected void enqueue(DependentItem item) throws CyclicDependencyException {
		// Runs before this item's own name-to-dependency entry is stored, so the walk sees only
		// entries from items queued earlier.
		checkCycle(item);
		
		// 1. Put item into the list of waiting for a given dependent ref. 
		Object key = item.getValue();
		List dlist = (List) waiting.get(key);
		
		if (dlist == null) {
			// List not found for the dependent item, item-to-dep. item is not solved yet.
			dlist = newList();
			waiting.put(key , dlist);
		}
		
		// An item equal to one already waiting on the same key is not added twice.
		if (!dlist.contains(item)) {
			dlist.add(item);
		}
		// The entry is removed when the item's name is resolved, so checkCycle follows only chains
		// of unresolved names.
		dependencyOf.put(item.getKey(), item.getValue());
	}
	
	
	/**
	 * Check if the references <b>item</b> or any of its parents ref-dependent references
	 * refers the same <b>item</b>.
	 * 
	 * @param item is the item escaped from dependency cycle.
	 * @throws CyclicDependencyException is thrown if the item name has itself above its
	 * dependency.
	 */
	protected void checkCycle(DependentItem item) throws CyclicDependencyException {
		Object key = item.getValue();
		// Follows name -> dependency links until a name has no entry. It throws if the chain comes
		// back to item's own name.
		do {
			if (key == null) break;
			if (key.equals(item.getKey())) {
				throw new CyclicDependencyException("Item [" + item + "] depends itself.");
			}
			key = dependencyOf.get(key);
		} while (true);
	}
	
	
	/**
	 * All the items in <b>list</b> must be put in the correct position of 
	 * their value.<p>
	 * So all the dependent items must be resolved.
	 * 
	 * @param item is the item that just resolved.
	 * @param list is the list of items that depends on the <b>item</b>.
	 * 
	 * @throws CyclicDependencyException is thrown if there is any cyclic dependency. I.e. 
	 * an item depends on itself (or its dependent item depends on itself).
	 */
	protected void processDependents(DependentItem item, List list) throws CyclicDependencyException {
		// The size is read once, so entries appended to list during the loop are not visited here.
		final int size = list.size();
		DependentItem item2;
		for (int i = 0; i < size; i++) {
			item2 = (DependentItem) list.get(i);
			resolveItem(item2);
		}
	}	
	
	// ------------------------------------------------------------------------	
	
	/**
	 * Override this method for the list of items <b>items</b> cannot contain
	 * DependentItem instance directly.
	 * 
	 * @param object is the object in the <b>items</b> list
	 * 
	 * @return the DependendItem instance associated with <b>object</b>.
	 */
	public DependentItem getItem(Object object) {
		// This default always throws. Subclasses override it when items holds objects that are not
		// DependentItem.
		throw new RuntimeException("Itemlist does not contain a IDependentItem instance or this method must have been overridden!");
	}
	
	/**
	 * Create a necessary list instance for class's internal usage
	 * @return a new list instance
	 */
	protected List newList() {
		return new Vector();
	}
	
	/**
	 * Sets the items to be resolved and clears the previous result.
	 */
	public void setItems(List items) {
		// Only the cached result is cleared. resolved, waiting and dependencyOf keep entries from
		// earlier calls until reset is called.
		this.items = items;
		this.result = null;
	}
	
	
	/**
	 * From a given <b>items</b>, constructs a
	 * list of DependentItem's. 
	 * 
	 * @return a list that contains the resolved items.
	 *
	 * @throws CyclicDependencyException when an item depends on itself.
	 */
	public List resolve(List items) throws CyclicDependencyException {
		setItems(items);
		
		DependentItem item;
		// A null items list throws NullPointerException here.
		final int size = this.items.size();
		
		// index is a field, so it equals size after the loop.
		for (index = 0; index < size; index++) {
			item  = getItemAt(index);
			resolveItem(item);
		}
		
		// Return result
		return getResult();
	}
	
	
	/** 
	 * Retrieves a List element at position <b>index</b> and return
	 * as an DependentItem. If the list element is not a DependentItem instance
	 * then calls getItem method.
	 * 
	 * @param index is the location of the element 
	 * @return an instance of DependentItem
	 * 
	 * @see #getItem(Object) 
	 */
	protected DependentItem getItemAt(final int index) {
		DependentItem item = null;
		final Object listItem = items.get(index);
		// Elements that are already DependentItem are used as they are. Any other element goes
		// through getItem.
		if (listItem instanceof DependentItem) {
			item = (DependentItem) listItem;
		}
		else {
			item = getItem(listItem);
		}
		return item;
	}
	

	/**
	 * This adds item into the model list and updates all its dependent items
	 * waiting for this item to be resolved.
	 * 
	 * @param item to be resolved.
	 * 
	 * @return combined and resolved new item that 
	 * has been added.  
	 * 
	 * @throws CyclicDependencyException must be thrown when a cyclic 
	 * dependency is found.
	 */
	protected DependentItem resolveItem(DependentItem item) throws CyclicDependencyException {
		Object name;
		Object value;
		
		DependentItem item2 = null;
		
		// 1 - Update Data Model, simply add this item into the reference model based on its name
		// and dependency. This also helps to find out which element depends on which one (checks for
		// cyclic dependency problems). The depending (refering to) item will be added when the non resolved
		// element is resolved.  
		name = item.getKey();
		value = item.getValue();
		
		// Prints every processed item to standard output.
		System.out.println("processing item: " + item);

		// Three cases: the dependency is already resolved, so combine now; the dependency is
		// unresolved, so queue the item; there is no dependency, so combine with null.
		if (value != null) {
			// Dependent item is defined, send this item to queue list
			if (resolved.containsKey(value)) {
				// Resolved dependent found, combine the values of the items based on the dependent info. 
				item2 = (DependentItem) resolved.get(value);
				final DependentItem ditem = item;
				// The new item is the receiver and the resolved one is the argument.
				item2 = combine(ditem, item2);				
			}
			else {
				enqueue(item);
			}
		}
		else {				
			// Call combine method even when there are items to dependent on this item
			// this is important to combine similar dependent items into one combined
			// dependent items. 
			item2 = combine(item, (DependentItem)null);
		}
		
		// Add this into the resolved dependent items.
		if (item2 != null) {
			resolved.put(name, item2);
			if (dependencyOf.containsKey(name)) {
				dependencyOf.remove(name);
			}
		}
		
		if (item2 != null && waiting.containsKey(name)) {
			// Found - Adjust the indexes, when new element is added, all the items waiting for this 
			// element must be processed
			List depList = (List) waiting.get(name);
			processDependents(item, depList);
			waiting.remove(name);
		}
		
		// Returns the combined item, or null when the item was only queued.
		return item2;
	}
	

	// ------------------------------------------------------------------------
	
	/**
	 * Get created result after execution of <code>resolve</code> method
	 * @return a list that contains the resolved items
	 * 
	 * @see #resolve(List)
	 */
	protected List getResult() {
		// Built once and cached until setItems clears it.
		if (result == null) {
			result = new Vector(resolved.size());
			Collection values = resolved.values();
			
			
			// When the values view is itself a List, it is used directly and reflects later
			// changes to resolved. Otherwise the copy follows Hashtable iteration order, not input
			// order.
			if (values instanceof List) {
				result = (List) values;
			}
			else {
				for (DependentItem item : (Collection<DependentItem>) values) {
					result.add(item);
				}
			}
		}
		return result;
	}	

}
