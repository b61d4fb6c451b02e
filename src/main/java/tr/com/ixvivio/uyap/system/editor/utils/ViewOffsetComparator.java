package tr.com.ixvivio.uyap.system.editor.utils;

import java.util.Comparator;

import javax.swing.text.View;

/**
 * Simple Comparator for ordering views by their start offsets.
 */
class ViewOffsetComparator implements Comparator
{
	public int compareStartOffsets(View a, View b)
	{
		// Ascending by start offset; views starting at the same offset compare as equal.
		return a.getStartOffset() - b.getStartOffset();
	}
	
	@Override
	public int compare(Object a, Object b)
	{
		return compareStartOffsets((View) a, (View) b);
	}
}
