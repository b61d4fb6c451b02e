/*
 * Sorts text views by the document offset at which each starts; INSTANCE can be reused for every
 * sort.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.util.Comparator;

import javax.swing.text.View;

/**
 * Gorunumleri belgedeki baslangic konumlarina gore siralar.
 */
public class PositionComparator implements Comparator {

	public static final PositionComparator INSTANCE = new PositionComparator();

	public int compare(Object o1, Object o2) {
		// Non-View arguments fail the cast.
		return Integer.compare(((View) o1).getStartOffset(), ((View) o2).getStartOffset());
	}
}
