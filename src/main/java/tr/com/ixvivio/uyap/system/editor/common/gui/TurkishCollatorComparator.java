/*
 * Orders AutoTextEntry objects by name with a Turkish-locale Collator. For example, Cam, Çay and
 * Dal sort in that order, whereas plain String comparison puts Çay after Dal.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

class TurkishCollatorComparator implements Comparator
{
	Collator collator;

	final AutoTextPanel panel;

	TurkishCollatorComparator(AutoTextPanel panel)
	{
		super();
		this.panel = panel;
		collator = Collator.getInstance(new Locale("tr", "TR"));
	}

	public int compareEntries(AutoTextEntry first,
			AutoTextEntry second)
	{
		return collator.compare(first.getName(), second.getName());
	}

    @Override
    public int compare(Object first, Object second) {
        return this.compareEntries((AutoTextEntry)first, (AutoTextEntry)second);
    }
}
