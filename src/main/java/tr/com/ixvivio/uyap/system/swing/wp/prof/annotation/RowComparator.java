package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.util.Comparator;

import com.sun.star.beans.Pair;

/**
 * Orders (span, annotation) pairs by span, smallest first; equal spans keep the order the
 * annotations have in the layout view's rows.
 */
public class RowComparator implements Comparator {

    protected final AlignedLayoutView owner;

    public RowComparator(AlignedLayoutView owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Pair p1 = (Pair) o1;
        Pair p2 = (Pair) o2;
        int result = ((Integer) p1.First).compareTo((Integer) p2.First);
        if (result != 0) {
            return result;
        }
        return owner.getRows().indexOf(p1.Second) - owner.getRows().indexOf(p2.Second);
    }
}
