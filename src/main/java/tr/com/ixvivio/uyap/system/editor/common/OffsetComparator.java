package tr.com.ixvivio.uyap.system.editor.common;

import java.util.Comparator;

/**
 * Orders selection ranges given as offset pairs by their lower offset; a pair may be reversed.
 */
class OffsetComparator implements Comparator {

    final SelectionCaret caret;

    OffsetComparator(SelectionCaret caret) {
        this.caret = caret;
    }

    public int compare(Object o1, Object o2) {
        int[] r1 = (int[]) o1;
        int[] r2 = (int[]) o2;
        return Integer.compare(Math.min(r1[0], r1[1]), Math.min(r2[0], r2[1]));
    }
}
