package tr.com.ixvivio.uyap.fonk.models;

import java.util.Iterator;
import java.util.List;

import javax.swing.ComboBoxModel;

/**
 * Bir listenin ogelerini gosteren combo modeli. sorted ise ogeler gorunen metinlerine gore
 * dizilir; withEmptyItem ise listenin basina bos bir secenek (EmptyComboItem) konur. Bos secenek
 * seciliyken getSelectedItem null doner.
 */
public class ComboListModel extends ArrayListModel implements ComboBoxModel {

	private Object selectedItem;

	public ComboListModel(List list, boolean sorted, boolean withEmptyItem) {
		super(list, sorted);
		if (withEmptyItem)
			items.add(0, new EmptyComboItem());
	}

	public ComboListModel(Iterator iterator, boolean sorted, boolean withEmptyItem) {
		super(iterator, sorted);
		if (withEmptyItem)
			items.add(0, new EmptyComboItem());
	}

	public ComboListModel(Iterator iterator, boolean sorted, boolean withEmptyItem, short modelType) {
		this(iterator, sorted, withEmptyItem);
	}

	public Object getSelectedItem() {
		return selectedItem instanceof EmptyComboItem ? null : selectedItem;
	}

	public void setSelectedItem(Object item) {
		selectedItem = item;
		fireContentsChanged(this, -1, -1);
	}

	public Iterator getIterator() {
		return items.iterator();
	}
}
