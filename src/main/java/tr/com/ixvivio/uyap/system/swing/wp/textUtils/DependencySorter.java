package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Sorts the list according to the dependency between itmes.
 * An item that depends on another, must come after the dependee item.
 *
 * The algorithm here sorts the items so that the dependee items always
 * precede their dependents. <br>
 * The cyclical dependencies are checked for while enqueuing items.
 *
 */
public class DependencySorter implements Sorter{

	
	// This is where the items are stored in waiting until all their dependencies are resolved.
	protected Hashtable waiting;
	
	// Where all sorted items are stored and get result from.
	protected Hashtable resolved;
	
	
	// Holds parent-child structure to check cyclical dependencies
	protected Hashtable parents;
	
	
	protected List items;
	protected int index;
	protected List result;
	
	// Keys of resolved items, in the order they were resolved.
	private List resolvedOrder;
	
	
	
	/**
	 * The tables are sized from this list. sort later replaces the list but neither resizes nor
	 * clears them.
	 */
	public DependencySorter(List objectsFiltered){
		this.items = objectsFiltered;
		initialize();
	}
	
	
	protected void initialize(){
		reset();
	}
	
	
	/**
	 * Assignes all containers to new or clear ones. No previous state will be retained.
	 */
	protected void reset(){
		
		// This is the default when no list is given. With 10 items, waiting and parents start with
		// capacity 5 and resolved with 10.
		int numElements = 20;
		if(items != null){
			numElements = items.size();
		}
		// Create hashtables with estimated sizes
		waiting = new Hashtable(numElements >> 1);
		resolved = new Hashtable(numElements);
		parents = new Hashtable(numElements >> 1);
		resolvedOrder = new Vector(numElements);
		
		// Clear cache
		this.result = null;
		
		// Reset iteration index, to start from 0
		index = -1;
	}
	
	
	public DependentItem merge(DependentItem item1, DependentItem item2){
		return item1.merge(item2);
	
	}
	
	
	/**
	 * Files the item under its dependee's key, so processing that dependee later releases it. A
	 * duplicate is skipped by equals, and the item's link to its dependee is kept in parents for
	 * cycle checks.
	 */
	protected void enqueue(DependentItem toSchedule){
		// Check for cyclical dependency
		checkCycle(toSchedule);
		
		// This is the key used to store/retrieve this item's dependents, 
		// if any.
		Object schedulingKey = toSchedule.getValue();
		List dependents = (List) waiting.get(schedulingKey);
		
		// Create a container if this dependee does not have dependents list yet
		if(dependents == null){
			dependents = newList();
			waiting.put(schedulingKey,dependents);
		}
		
		// Add the child item to dependents list if its not in list already.
		if(!dependents.contains(toSchedule)){
			dependents.add(toSchedule);
		}
		
		
		// Update the parent-child structure
		parents.put(toSchedule.getKey(), toSchedule.getValue());
		
	}
	
	
	/**
	 * Follows parents links from the item's dependee and stops at a key with no recorded dependee. The
	 * checked exception leaves through rethrow, undeclared.
	 */
	protected void checkCycle(DependentItem item){
		Object current = item.getValue();
		
		// Walk up the parent chain; reaching the item's own key again means a cycle.
		while(current != null){
			if(current.equals(item.getKey())){
				throw rethrow(new CyclicDependencyException("Item [" + item + "] depends itself."));
			}
			
			current = parents.get(current);
		}
	}

	
	// Processes each item that was waiting for the given dependee.
	protected void processDependents(DependentItem dependee, List dependents){
		DependentItem dependent =null;
		for(int i = 0, n = dependents.size();i < n;i++){
			dependent = (DependentItem) dependents.get(i);
			process(dependent);
		}
	}
	
	/**
	 * Wraps an object of the item list that is not a DependentItem.
	 * Subclasses must override this; this implementation always throws an exception.
	 * @param unwrapped The item to wrap.
	 * @return Wrapped version of specified unwrapped object.
	 */
	public DependentItem wrap(Object unwrapped){
		// With this default, any entry that is not a DependentItem ends the sort here.
		throw new RuntimeException("Itemlist does not contain a IDependentItem instance or this method must have been overridden!");
	}
	
	protected List newList(){
		return new Vector();
	}
	
	
	/**
	 * Sets the list to be sorted next and clears the cached result.
	 * @param objectsToFilter
	 */
	public void setItems(List objectsToFilter){
		this.items = objectsToFilter;
		this.result = null;
	}
	

	/**
	 * Only the cached result is dropped. resolved, waiting and parents keep entries from earlier
	 * sorts unless reset is called.
	 */
	public List sort(List itemsToSort){
	
		// Set current sorting list
		setItems(itemsToSort);
		
		
		int sz = items.size();
		for(index = 0; index < sz;index++){
			process(itemAt(index));
		}
		
		return collectResults();
	}
	
	/**
	 * Returns the item at the specified index, wrapping it to a DependentItem
	 * if it is not one already.
	 */
	protected DependentItem itemAt(int index){
		DependentItem item = null;
		
		Object iobj = items.get(index);
		
		// Wrap it if wrapping is needed.
		if(iobj instanceof DependentItem){
			item =  (DependentItem) iobj;
		}
		else{
			item =  wrap(iobj);
		}
		return  item;
	}
	
	
	/**
	 * A parentless item is merged with null, and an item whose dependee is resolved is merged with
	 * it. Any other item is queued and yields null.
	 */
	protected DependentItem process(DependentItem dependent){
		DependentItem finalItem = null;
		Object id = dependent.getKey();
		Object parentId = dependent.getValue();
		EditorLogger.getLogger().info("processing item: "+ dependent);
		
		if(parentId != null){
			if(resolved.containsKey(parentId)){
				// We got the parent already, merge.
				DependentItem parent = (DependentItem) resolved.get(parentId);
				finalItem = merge(dependent, parent);
			}
			else{
				// This style depends on another one and that one is not in resolved list yet. Enqueue.
				enqueue(dependent);
			}
		}
		else{
			// This item has no parent, resolved.
			finalItem = merge(dependent,(DependentItem)null);
		}
		
		// Once resolved, put it in resolved so its dependents can merge with it
		if(finalItem != null){
			if(!resolved.containsKey(id)){
				resolvedOrder.add(id);
			}
			resolved.put(id, finalItem);
		}
		
		// After -or incase of- being processed, a style may have dependents. Process them too.
		if(finalItem != null && waiting.containsKey(id)){
			// This style has dependents, solve their dependencies too!
			processDependents(dependent, (List) waiting.get(id));
			
			// All directly dependent items have been processed, remove this item from dependside
			// table not to wait for it.
			waiting.remove(id);
		}
		
		// Once resolved, the item's dependee link is no longer needed for cycle checks.
		if(finalItem != null && parents.containsKey(id)){
			// No need to keep this item in parent-child structure 
			parents.remove(id);
		}

		return finalItem;
	}
	
	
	/**
	 * Built once and cached until setItems or reset clears it. Items come in the order they were
	 * resolved, so dependees precede their dependents.
	 */
	protected List collectResults(){
		if(result == null){

			result = new Vector(resolved.size());
			
			// Store the resolved items in result
			for(int i = 0, n = resolvedOrder.size(); i < n; i++){
				result.add(resolved.get(resolvedOrder.get(i)));
			}
		}
		return result;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
