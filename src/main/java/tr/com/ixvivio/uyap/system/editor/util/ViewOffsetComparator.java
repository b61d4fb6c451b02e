/*
 * Orders Views by start offset by subtracting one from the other; ElementIndex uses it to sort its
 * lists and to search them.
 */
package tr.com.ixvivio.uyap.system.editor.util;

import java.util.Comparator;

import javax.swing.text.View;

class ViewOffsetComparator implements Comparator {
    public int compareOffsets(View v1, View v2) {
        return v1.getStartOffset() - v2.getStartOffset();
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareOffsets((View)o1, (View)o2);
    }
}
