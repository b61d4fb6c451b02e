package tr.com.ixvivio.uyap.system.editor.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.ixvivio.uyap.system.swing.wp.prof.element.ProfileEntry;

/**
 * Maintains a set of index buckets from numeric identifiers
 * to linked lists of ProfileEntries associated with the key.
 *
 * The collections contained in this index are automatically sorted by ELEMENT_ORDER.
 *
 * To take advantage of batch operations, start adding elements to the index
 * and call setBatchMode( true ).  While in batch mode purging of detached,
 * removed, elements, as well as sorting of affected index entries is deferred
 * until setBatchMode( false ) is called.
 *
 * In ordinary mode purging and sorting occurs with the addition or removal of elements.
 * When switching to ordinary mode the index is purged and resorted as a batch operation.
 *
 */
public class ElementIndex {
	
	public static final Comparator ELEMENT_ORDER = new ElementComparator();
	/**
	 * The map and the set are synchronized collections, but every iteration below also holds the
	 * map's or the set's lock explicitly.
	 */
	private Map elementsByKey = Collections.synchronizedMap( new HashMap() );
	
	private boolean batchMode;
	private Set dirtyKeys = Collections.synchronizedSet( new HashSet() );
	
	/**
	 * Synchronously adds element to the index.
	 * @param entry
	 * @param key the index key
	 */
	public synchronized void addElement( ProfileEntry entry, long key ) {
		// In ordinary mode, entries whose parent is null are dropped from this key before the new
		// entry is added.
		if( !isBatchMode() )
			purgeKey( key );
		
		if( isBatchMode() ) {
			// A key already touched during this batch is sorted before the new entry is appended.
			if( dirtyKeys.contains( key ) ) {
				sortKey( key );
			}
		}
		List elements = (List)elementsByKey.get( key );
		
		if( elements == null ) {
			elements = new LinkedList();
			elements.add( entry );
			elementsByKey.put( key, elements );
		} else {
			elements.add( entry );
		}
		
		// Batch mode defers sorting by marking the key dirty. Ordinary mode sorts at once, so the
		// list stays in ELEMENT_ORDER.
		if( isBatchMode() )
			dirtyKeys.add( key );
		else
			sortKey( key );
	}
	
	/**
	 * Removes element from the index.
	 * @param entry
	 * @param key the index key
	 */
	public synchronized void removeElement( ProfileEntry entry, long key ) {
		int position = -1;
		
		// binarySearch needs the list sorted by ELEMENT_ORDER, which is why a dirty key is sorted
		// first.
		if( isBatchMode() && ( dirtyKeys.contains( key ) ) )
			sortKey( key );
		
		List elements = (List)elementsByKey.get( key );
		if( elements != null ) {
			position = Collections.binarySearch( elements, entry, ELEMENT_ORDER );
			// A negative position means the entry was not found, and nothing is removed.
			if( position >= 0 )
				elements.remove( position );
		}
		
		if( isBatchMode() )
			dirtyKeys.add( key );
		else {
			purgeKey( key );
			sortKey( key );
		}
	}
	
	/**
	 * Returns a collection containing all the entry data associated with this key.
	 * @param key the index key
	 */
	public List getEntries( long key ) {
		// Returns the stored list itself, or null for an unknown key.
		return (List)elementsByKey.get( key );
	}
	
	/**
	 * Returns a collection containing the elements/widgets associated with this key.
	 * @param key the index key
	 */
	public List getItems(long key) {
		// Returns null for an unknown key. Otherwise it returns a new list of each entry's
		// getElement(), in index order.
		List elements = null;
		List items = (List)elementsByKey.get( key );
		if( items != null ) {
			ProfileEntry entry = null;
			elements = new ArrayList();
			for( Iterator item = items.iterator(); item.hasNext(); ) {
				entry = (ProfileEntry)item.next();
				elements.add( entry.getElement() );
			}
		}
		return elements;
	}
	
	/**
	 * While batch mode is on, purging and sorting are deferred until it is turned off.
	 * @return true if batch mode is on.
	 */
	public synchronized boolean isBatchMode() {
		return batchMode;
	}
	
	public synchronized void setBatchMode( boolean mode ) {
		batchMode = mode;
		if( batchMode ) {
			// Entering batch mode discards the dirty keys recorded earlier.
			dirtyKeys.clear();
		} else if ( !batchMode ) {
			synchronized( dirtyKeys ) {
				// Leaving batch mode purges and sorts only the keys touched during the batch. The
				// set is emptied when the next batch starts.
				if( !dirtyKeys.isEmpty() ) {
					purgeDetached();
					sortDirty();
				}
			}
		}
	}
	
	/**
	 * An entry with a null parent counts as detached and is removed in place through the iterator.
	 */
	private void purgeDetached() {
		ProfileEntry entry = null;
		
		synchronized( elementsByKey ) {
			for( Iterator key = dirtyKeys.iterator(); key.hasNext(); ) {
				List entries = (List)elementsByKey.get( key.next() );
				if( entries != null ) {
					for( Iterator i = entries.iterator(); i.hasNext(); ) {
						entry = (ProfileEntry)i.next();
						if( entry.getParent() == null ) {
							i.remove();
						}
					}
				}
			}
		}
	}
	
	private void purgeKey( long key ) {
		ProfileEntry entry = null;
		synchronized( elementsByKey ) {
			List entries = (List)elementsByKey.get( key );
			if( entries != null ) {
				for( Iterator i = entries.iterator(); i.hasNext(); ) {
					entry = (ProfileEntry)i.next();
					if( entry.getParent() == null ) {
						i.remove();
					}
				}
			}
		}
	}
	
	private void sortDirty() {
		synchronized( elementsByKey ) {
			for( Iterator key = dirtyKeys.iterator(); key.hasNext(); ) {
				List entries = (List)elementsByKey.get( key.next() );
				if( entries != null ) {
					sortEntries( entries );
				}
			}
		}
	}
	
	private void sortKey( long key ) {
		synchronized( elementsByKey ) {
			List entries = (List)elementsByKey.get( key );
			if( entries != null )
				sortEntries( entries );
		}
	}
	
	private void sortEntries( List entries ) {
		Collections.sort( entries, ELEMENT_ORDER );
	}
	
	public void clear() {
		elementsByKey.clear();
		dirtyKeys.clear();
	}
}
