/*
 * Forwards each List method to the inner list items and adds only a name. The constructor sets
 * just the name, so any list call made before initHook has created items throws
 * NullPointerException. subList returns a second NamedList with the same name, backed by a view of
 * items rather than by its own list.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import tr.com.ixvivio.uyap.system.swing.wp.LifecycleBase;

/**
 * A List that carries a name; every list operation delegates to items, which is null until initHook
 * has run.
 */
public class NamedList extends LifecycleBase implements NamedCollection {

    protected String name;
    protected List items;

    public NamedList(String name) {
        this.name = name;
    }

    @Override
    protected void initHook() {
        // super.initHook runs first so LifecycleBase finishes its own setup before items exists;
        // calling initHook again would replace items with an empty list and drop its contents.
        super.initHook();

        items = new ArrayList(10);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object remove(int index) {
        // With both overloads present, remove(3) removes the item at index 3, while
        // remove(Integer.valueOf(3)) removes the first element equal to 3.
        return items.remove(index);
    }

    @Override
    public void add(int index, Object data) {
        items.add(index, data);
    }

    @Override
    public int indexOf(Object data) {
        return items.indexOf(data);
    }

    @Override
    public int lastIndexOf(Object data) {
        return items.lastIndexOf(data);
    }

    @Override
    public boolean add(Object data) {
        return items.add(data);
    }

    @Override
    public boolean contains(Object data) {
        return items.contains(data);
    }

    @Override
    public boolean remove(Object data) {
        return items.remove(data);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        return items.addAll(index, c);
    }

    @Override
    public boolean addAll(Collection c) {
        return items.addAll(c);
    }

    @Override
    public boolean containsAll(Collection c) {
        return items.containsAll(c);
    }

    @Override
    public boolean removeAll(Collection c) {
        return items.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection c) {
        return items.retainAll(c);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public List subList(int min, int max) {
        // For an ArrayList the view writes through: clearing the returned list removes those items
        // from this one, and structural changes made to this list outside the view invalidate it.
        List wrapper = items.subList(min, max);
        if (wrapper != null) {
            NamedList retval = new NamedList(this.name);
            // items is assigned directly, so the new NamedList can be used at once without running
            // initHook.
            retval.items = wrapper;

            return retval;
        }

        return null;
    }

    @Override
    public ListIterator listIterator() {
        return items.listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    public Object set(int index, Object data) {
        return items.set(index, data);
    }

    @Override
    public Object[] toArray(Object[] data) {
        return items.toArray(data);
    }

    public static void main(String[] args) {

    }
}
