/*
 * List model over its own copy of the given items, optionally kept in Turkish collation order of
 * each item's toString. Every bulk change re-sorts and reports the whole range as changed, while
 * single inserts and removals report exact intervals.
 */
package tr.com.ixvivio.uyap.fonk.models;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractListModel;

/**
 * Bir listenin kopyasini tutan liste modeli. sorted ise ogeler gorunen metinlerine (toString)
 * gore Turkce alfabe sirasiyla dizilir, degilse verilen sira korunur.
 */
public class ArrayListModel extends AbstractListModel {

	/**
	 * Protected so subclasses can edit it directly; ComboListModel inserts its empty item at index
	 * 0 here without re-sorting.
	 */
	protected ArrayList items = new ArrayList();

	private boolean sorted;

	public ArrayListModel(List list, boolean sorted) {
		this.sorted = sorted;
		items.addAll(list);
		sort();
	}

	public ArrayListModel(Iterator iterator, boolean sorted) {
		this.sorted = sorted;
		while (iterator.hasNext())
			items.add(iterator.next());
		sort();
	}

	private void sort() {
		if (!sorted)
			return;
		// String.valueOf lets a null item compare as the text "null" instead of failing.
		final Collator collator = Collator.getInstance(new Locale("tr", "TR"));
		Collections.sort(items, new Comparator() {
			public int compare(Object o1, Object o2) {
				return collator.compare(String.valueOf(o1), String.valueOf(o2));
			}
		});
	}

	public int getSize() {
		return items.size();
	}

	public Object getElementAt(int index) {
		return items.get(index);
	}

	/**
	 * Modelin kendi listesi (kopya degil).
	 */
	public ArrayList getItems() {
		return items;
	}

	public void setItems(List list) {
		items.clear();
		items.addAll(list);
		sort();
		// Integer.MAX_VALUE as the end index marks everything from row 0 as changed, whatever the
		// current size.
		fireContentsChanged(this, 0, Integer.MAX_VALUE);
	}

	public void addElement(Object o) {
		items.add(o);
		sort();
		fireContentsChanged(this, 0, Integer.MAX_VALUE);
	}

	public void addElements(Collection c) {
		items.addAll(c);
		sort();
		fireContentsChanged(this, 0, Integer.MAX_VALUE);
	}

	public void insertElementAt(Object o, int index) {
		// Does not call sort, so in a sorted model the item stays at the given index until the
		// next bulk change re-sorts it.
		items.add(index, o);
		fireIntervalAdded(this, index, index);
	}

	public void removeElement(Object o) {
		int index = items.indexOf(o);
		if (index >= 0)
			removeRow(index);
	}

	public void removeRow(int index) {
		items.remove(index);
		fireIntervalRemoved(this, index, index);
	}

	public void removeAllElements() {
		// Size is read before clearing so the removed interval can be reported; an empty list
		// fires nothing, since 0..-1 is no interval.
		int size = items.size();
		items.clear();
		if (size > 0)
			fireIntervalRemoved(this, 0, size - 1);
	}
}
