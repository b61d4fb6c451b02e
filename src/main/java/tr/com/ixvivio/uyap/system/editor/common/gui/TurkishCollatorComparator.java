package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders entries by name using Turkish collation rules, so Turkish letters sort by that locale's
 * alphabet rather than by char code.
 */
class TurkishCollatorComparator implements Comparator
{
	Collator collator;

	final AutoTextPanel panel;

	TurkishCollatorComparator(AutoTextPanel autotextpanel)
	{
		super();
		panel = autotextpanel;
		collator = Collator.getInstance(new Locale("tr", "TR"));
	}

	public int compareEntries(AutoTextEntry autotextentry,
			AutoTextEntry autotextentry1)
	{
		return collator.compare(autotextentry.getName(), autotextentry1.getName());
	}

    @Override
    public int compare(Object o, Object object) {
        return this.compareEntries((AutoTextEntry)o, (AutoTextEntry)object);
    }
}
