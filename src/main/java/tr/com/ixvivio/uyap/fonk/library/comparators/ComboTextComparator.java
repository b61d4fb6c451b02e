package tr.com.ixvivio.uyap.fonk.library.comparators;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Combo ogelerini gorunen metinlerine (toString) gore Turkce alfabe sirasiyla dizer.
 */
public class ComboTextComparator implements Comparator {

	private final Collator collator = Collator.getInstance(new Locale("tr", "TR"));

	public int compare(Object item1, Object item2) {
		return collator.compare(String.valueOf(item1), String.valueOf(item2));
	}
}
