package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.utils.PositionComparator;

/**
 * Bir editordeki numarali liste ogelerini liste kimligine gore tutar. getItems listeyi
 * belgedeki konuma gore sirali dondurur; numaralandirma bu siraya gore ikili arama yapar.
 */
public class ListRegistry {

	private final Map lists = new HashMap();

	public synchronized void register(View item, long listId) {
		List items = (List) lists.get(Long.valueOf(listId));
		if (items == null) {
			items = new ArrayList();
			lists.put(Long.valueOf(listId), items);
		}
		if (!items.contains(item)) {
			items.add(item);
		}
	}

	public synchronized void unregister(View item, long listId) {
		List items = (List) lists.get(Long.valueOf(listId));
		if (items != null) {
			items.remove(item);
			if (items.isEmpty()) {
				lists.remove(Long.valueOf(listId));
			}
		}
	}

	/**
	 * Kayitli degilse null doner.
	 */
	public synchronized List getItems(long listId) {
		List items = (List) lists.get(Long.valueOf(listId));
		if (items == null) {
			return null;
		}
		// Agacindan ayrilan gorunumler (belgesi pencerede degisen) sayilmaz; ElementIndex de ayrilan
		// kayitlarini boyle atar.
		items.removeIf(item -> ((View) item).getParent() == null);
		List sorted = new ArrayList(items);
		Collections.sort(sorted, PositionComparator.INSTANCE);
		return sorted;
	}
}
