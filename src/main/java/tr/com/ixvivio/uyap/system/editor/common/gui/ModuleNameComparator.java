/*
 * Orders AutoTextEntry objects by name with a Turkish-locale Collator, so, for example, ç sorts
 * between c and d; other argument types throw ClassCastException.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

class ModuleNameComparator implements Comparator {
	Collator collator;
	final AutoTextEditor editor;
	
	ModuleNameComparator (AutoTextEditor editor) {
		this.editor = editor;
		this.collator = Collator.getInstance(new Locale ("tr", "TR"));
	}

	public int compareByName (AutoTextEntry me1, AutoTextEntry me2) {
		return (collator.compare(me1.getName (), me2.getName ()));
	}
	
	@Override
	public int compare (Object nd1, Object nd2) {
		return compareByName ((AutoTextEntry)nd1, (AutoTextEntry)nd2);
	}
}
