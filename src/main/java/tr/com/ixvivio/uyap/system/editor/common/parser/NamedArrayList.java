/*
 * List that carries a name and forwards its List calls to an internal items list. items is
 * assigned in initHook, not in the constructor, so the forwarding methods need initHook to have
 * run first. The constructor only stores the name.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import tr.com.ixvivio.uyap.system.swing.wp.LifecycleBase;

/**
 * ArrayList container with a name defined for identification.
 */
public class NamedArrayList extends LifecycleBase implements NamedList
{
    /**
     * Name identifying this list.
     */
    protected String name;

    /**
     * Backing list; the List methods read and write it directly, so index and null rules are those
     * of the backing list.
     */
    protected List items;

    public NamedArrayList(String name)
    {
        this.name = name;
    }

    /**
     * Calls the parent hook first, then replaces items with a new empty list of initial capacity
     * 10; running it again discards any items held.
     */
    protected void initHook()
    {
        super.initHook();
        items = new ArrayList(10);
    }

    public String getName()
    {
        return name;
    }

    public int size()
    {
        return items.size();
    }

    public void clear()
    {
        items.clear();
    }

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    public Object[] toArray()
    {
        return items.toArray();
    }

    public Object get(int index)
    {
        return items.get(index);
    }

    public Object remove(int index)
    {
        return items.remove(index);
    }

    public void add(int index, Object element)
    {
        items.add(index, element);
    }

    public int indexOf(Object o)
    {
        return items.indexOf(o);
    }

    public int lastIndexOf(Object o)
    {
        return items.lastIndexOf(o);
    }

    public boolean add(Object o)
    {
        return items.add(o);
    }

    public boolean contains(Object o)
    {
        return items.contains(o);
    }

    public boolean remove(Object o)
    {
        return items.remove(o);
    }

    public boolean addAll(int index, Collection c)
    {
        return items.addAll(index, c);
    }

    public boolean addAll(Collection c)
    {
        return items.addAll(c);
    }

    public boolean containsAll(Collection c)
    {
        return items.containsAll(c);
    }

    public boolean removeAll(Collection c)
    {
        return items.removeAll(c);
    }

    public boolean retainAll(Collection c)
    {
        return items.retainAll(c);
    }

    public Iterator iterator()
    {
        return items.iterator();
    }

    public List subList(int fromIndex, int toIndex)
    {
        // Returns a NamedArrayList with the same name that wraps the backing list's view, so
        // changes through it write through to this list. It takes items directly and does not rely
        // on initHook.
        List sub = items.subList(fromIndex, toIndex);
        if (sub != null)
        {
            NamedArrayList list = new NamedArrayList(name);
            list.items = sub;
            return list;
        }
        else
        {
            return null;
        }
    }

    public ListIterator listIterator()
    {
        return items.listIterator();
    }

    public ListIterator listIterator(int index)
    {
        return items.listIterator(index);
    }

    public Object set(int index, Object element)
    {
        return items.set(index, element);
    }

    public Object[] toArray(Object a[])
    {
        return items.toArray(a);
    }

    public static void main(String[] args)
    {
    }
}
