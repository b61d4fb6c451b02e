package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Processes a list of items against the items it was built with: gives back those of the list it
 * knows, in list order.
 */
public class ItemListProcessor {

	private final List known;

	public ItemListProcessor(List known) {
		this.known = known;
	}

	public List process(List items) throws ProcessingException {
		if (items == null)
			throw new ProcessingException("no items");
		List found = new ArrayList();
		for (int i = 0; i < items.size(); i++)
			if (known.contains(items.get(i)))
				found.add(items.get(i));
		return found;
	}
}
