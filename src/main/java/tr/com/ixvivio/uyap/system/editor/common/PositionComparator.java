package tr.com.ixvivio.uyap.system.editor.common;

import java.io.Serializable;
import java.util.Comparator;

import javax.swing.text.Position;

/**
 * Orders selection ranges given as {start, end} position pairs by start offset, then end offset.
 */
class PositionComparator implements Comparator, Serializable {

    private static final long serialVersionUID = 1L;

    final SelectionCaret caret;

    PositionComparator(SelectionCaret caret) {
        this.caret = caret;
    }

    public int compare(Object o1, Object o2) {
        Position[] p1 = (Position[]) o1;
        Position[] p2 = (Position[]) o2;
        int c = Integer.compare(p1[0].getOffset(), p2[0].getOffset());
        if (c != 0)
            return c;
        return Integer.compare(p1[1].getOffset(), p2[1].getOffset());
    }
}
