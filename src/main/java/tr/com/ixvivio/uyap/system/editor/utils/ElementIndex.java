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

import javax.swing.text.View;

/**
 * An index of element views grouped by key.
 *
 * The views under each key are kept sorted by start offset. While the index
 * is enabled, sorting is deferred: modified keys are marked dirty and sorted
 * on their next modification or when the index is disabled again.
 */
public class ElementIndex
{
	/** Default order is by start offset. */
	public static final Comparator OFFSET_ORDER =
		new ViewOffsetComparator();
	
	/** Map of entry lists by key. */
	private Map entriesByKey =
		Collections.synchronizedMap(new HashMap());
	
	/** Whether sorting is deferred by marking keys dirty. */
	private boolean enabled;
	
	/** A set of keys marked 'dirty' during modification. */
	private Set dirtyKeys = Collections.synchronizedSet(new HashSet());
	
	/**
	 * When disabled, detached entries (null parent) under the key are purged first and the list is
	 * re-sorted after the add. When enabled, the key is only marked dirty, and sorting waits for
	 * its next add or remove or for disabling.
	 */
	public synchronized void add(View wrapper, long key)
	{
		if (!isEnabled())
		{
			purgeDetachedFor(key);
		}
		
		// When modified, entries for key need to be sorted.
		if (isEnabled() && dirtyKeys.contains(key))
		{
			sortFor(key);
		}
		
		List entries = (List) entriesByKey.get(key);
		// The first add for a key creates its list, so a key with no list has never been added to.
		if (entries == null)
		{
			entries = new LinkedList();
			entries.add(wrapper);
			entriesByKey.put(key, entries);
		}
		else 
		{
			entries.add(wrapper);
		}
		
		if (isEnabled())
		{
			dirtyKeys.add(key);
		}
		else
		{
			sortFor(key);
		}
	}
	
	public synchronized void remove(View wrapper, long key)
	{
		// When modified, entries for key need to be sorted.
		if (isEnabled() && dirtyKeys.contains(key))
		{
			sortFor(key);
		}
		
		List entries = (List) entriesByKey.get(key);
		if (entries != null)
		{
			// binarySearch needs the list sorted by OFFSET_ORDER, which the dirty-key sort above
			// ensures while enabled. If the wrapper is not found, the list is left as is.
			int i = Collections.binarySearch(
							entries, wrapper, ElementIndex.OFFSET_ORDER);
			if (i >= 0)
			{
				entries.remove(i);
			}
		}
		
		if (isEnabled())
		{
			dirtyKeys.add(key);
		}
		else
		{
			purgeDetachedFor(key);
			sortFor(key);
		}
	}
	
	/**
	 * Returns the live list, not a copy, or null for an unknown key.
	 */
	public List getEntries(long key)
	{
		return (List) entriesByKey.get(key);
	}
	
	/**
	 * Returns null for an unknown key, otherwise a new list of the wrapped elements in index
	 * order.
	 */
	public List getElements(long key)
	{
		List entries = (List) entriesByKey.get(key);
		if (entries == null)
		{
			return null;
		}
		
		List elements = new ArrayList();
		for (Iterator iter = entries.iterator(); iter.hasNext();)
		{
			View wapper = (View) iter.next();
			elements.add(wapper.getElement());
		}
		
		return elements;
	}
	
	public synchronized boolean isEnabled()
	{
		return this.enabled;
	}
	
	public synchronized void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		
		if (this.enabled)
		{
			dirtyKeys.clear();
		}
		else if (!this.enabled)
		{
			// A synchronized set must be locked by hand while iterated, and purgeDetached and
			// sortAll both iterate dirtyKeys.
			synchronized (dirtyKeys)
			{
				// Disabling purges and sorts only the keys marked dirty while the index was
				// enabled.
				if (!dirtyKeys.isEmpty())
				{
					purgeDetached();
					sortAll();
				}
			}
		}
	}
	
	/**
	 * Removes entries whose parent is null, but only under dirty keys.
	 */
	private void purgeDetached()
	{
		synchronized(entriesByKey)
		{
			for (Iterator iter = dirtyKeys.iterator(); iter.hasNext();)
			{
				// Keys were boxed from long when added, so every key here is a Long.
				Long key = (Long) iter.next();
				List entries = (List) entriesByKey.get(key);
				if (entries == null)
				{
					continue;
				}
				
				for (Iterator iter2 = entries.iterator(); iter2.hasNext();)
				{
					View entry = (View) iter2.next();
					if (entry.getParent() == null)
					{
						iter2.remove();
					}
				}
			}
		}
	}
	
	private void purgeDetachedFor(long key)
	{
		synchronized(entriesByKey)
		{
			List entries = (List) entriesByKey.get(key);
			if (entries == null)
			{
				return;
			}
			
			for (Iterator iter2 = entries.iterator(); iter2.hasNext();)
			{
				View entry = (View) iter2.next();
				if (entry.getParent() == null)
				{
					iter2.remove();
				}
			}
		}
	}
	
	private void sortAll()
	{
		synchronized(entriesByKey)
		{
			for (Iterator iter = dirtyKeys.iterator(); iter.hasNext();)
			{
				Long key = (Long) iter.next();
				List entries = (List) entriesByKey.get(key);
				if (entries != null)
				{
					Collections.sort(entries, OFFSET_ORDER);
				}
			}
		}
	}
	
	private void sortFor(long key)
	{
		synchronized(entriesByKey)
		{
			List entries = (List) entriesByKey.get(key);
			if (entries != null)
			{
				Collections.sort(entries, OFFSET_ORDER);
			}
		}
	}
	
	/**
	 * Drops every key together with its dirty mark.
	 */
	public void clear()
	{
		entriesByKey.clear();
		dirtyKeys.clear();
	}
}
