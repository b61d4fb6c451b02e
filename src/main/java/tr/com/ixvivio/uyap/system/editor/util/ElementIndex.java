package tr.com.ixvivio.uyap.system.editor.util;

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
 * Keeps View lists keyed by offset, each list ordered by start offset except while
 * batching. Keys are boxed Long values, which is why every method takes a long.
 */
public class ElementIndex {
    public static final Comparator offsetComparator = new ViewOffsetComparator();
    /** Index map */
    private Map listsByOffset = Collections.synchronizedMap(new HashMap());
    /**
     * Flag that switches the batching mode, on or off. In batching mode
     * element views are not sorted after added or removed. Instead the
     * lists at all dirty offsets are sorted when batching is switched off.
     * By default, this field is set to "false" state. To enter in batching
     * mode use {@link #setBatching setBatching} call.
     */
    private boolean batching = false;
    /** Collection of view offsets that have been changed
        after entering in batching mode. */
    private Set dirtyOffsets = Collections.synchronizedSet(new HashSet());

    /**
     * Outside batching, detached entries at this offset are dropped and the list is sorted again
     * after the add.
     */
    public synchronized void addElement( View ev, long pos ) {
        if(!isBatching())
            purgeDetachedAt(pos);
        if(isBatching() && dirtyOffsets.contains(pos))
            sortAt(pos);
        
        List elems = (List)listsByOffset.get(pos);
        if( elems == null ) {
            elems = new LinkedList();
            elems.add(ev);
            listsByOffset.put(pos, elems);
        }
        else {
            elems.add(ev);
        }
        
        // While batching only the offset is recorded; the sort happens when batching is switched
        // off.
        if(isBatching())
            dirtyOffsets.add(pos);
        else
            sortAt(pos);
    }

    /**
     * Binary search needs the list ordered by start offset, so a dirty list is sorted first while
     * batching.
     */
    public synchronized void removeElement( View ev, long offset ) {
        if(isBatching() && dirtyOffsets.contains(offset))
            sortAt(offset);
        List list = (List)listsByOffset.get(offset);
        if(list != null) {
            // The view itself is matched first, otherwise an entry with its start offset; a negative
            // index means no such entry and nothing is removed.
            int index = list.indexOf(ev);
            if(index < 0)
                index = Collections.binarySearch(list, ev, offsetComparator);
            if(index >= 0)
                list.remove(index);
        }
        if(isBatching())
            dirtyOffsets.add(offset);
        else {
            purgeDetachedAt(offset);
            sortAt(offset);
        }
        }

    /**
     * Returns the stored list itself, or null when nothing was ever added at the key.
     */
    public List getElementsAt( long key ) {
        return (List)listsByOffset.get(key);
    }

    /**
     * Null when the key is absent, otherwise a new list of each entry's element in list order.
     */
    public List getContentAt(long key) {
        List result = null;

        List elems = (List)listsByOffset.get(key);
        if(elems != null) {
            result = new ArrayList();
            for(Iterator i = elems.iterator(); i.hasNext();) {
                View ev = (View)i.next();
                result.add(ev.getElement());
            }
        }

        return result;
    }

    public synchronized boolean isBatching() {
        return batching;
    }

    /**
     * Switching on clears the dirty set; switching off purges and sorts only the offsets changed
     * in between.
     */
    public synchronized void setBatching(boolean batching) {
        this.batching = batching;
        if(this.batching) {
            dirtyOffsets.clear(); // start dirty checking
        } else if(!this.batching) {
            synchronized (dirtyOffsets) {
                if(!dirtyOffsets.isEmpty()) {
                    purgeDetached(); // removal of detached entries at all dirty offsets
                    sortDirty();
                }
            }
        }
    }

    /**
     * Finds and removes detached entries from
     * all lists at all dirty offsets.
     */
    private void purgeDetached() {
        synchronized(listsByOffset) {
            for (Iterator di = dirtyOffsets.iterator(); di.hasNext();) {
                Object offset = di.next();
                List list = (List)listsByOffset.get(offset);
                if(list != null) {
                    for(Iterator i = list.iterator(); i.hasNext();) {
                        View ev = (View)i.next();
                        if(ev.getParent() == null) // detached
                            i.remove();
                    }
                }
            }
        }
    }

    private void purgeDetachedAt(long pos) {
        synchronized(listsByOffset) {
            List list = (List)listsByOffset.get(pos);
            if(list != null) {
                for(Iterator i = list.iterator(); i.hasNext();) {
                    View ev = (View)i.next();
                    if(ev.getParent() == null) // detached
                        i.remove();
                }
            }
        }
    }
    
    /**
     * Sorts all lists at all dirty offsets.
     */
    private void sortDirty() {
        synchronized(listsByOffset) {
            for (Iterator di = dirtyOffsets.iterator(); di.hasNext();) {
                Object offset = di.next();
                List list = (List)listsByOffset.get(offset);
                if(list != null) {
                    Collections.sort(list, offsetComparator);
                }
            }
        }
    }

    private void sortAt(long offset) {
        synchronized(listsByOffset) {
            List list = (List)listsByOffset.get(offset);
            if(list != null) {
                Collections.sort(list, offsetComparator);
            }
        }
    }

    public void clear() {
        listsByOffset.clear();
        dirtyOffsets.clear();
    }
}
