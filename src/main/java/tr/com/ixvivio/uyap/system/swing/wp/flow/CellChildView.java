package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * One row of a CellView: its views lie across (X axis), and it covers the offsets of the views it
 * holds.
 */
public class CellChildView extends BoxView {
    protected final CellView cell;

    public CellChildView(CellView cell, Element elem) {
        super(elem, View.X_AXIS);
        this.cell = cell;
    }

    @Override
    public int getStartOffset() {
        return getViewCount() > 0 ? getView(0).getStartOffset() : super.getStartOffset();
    }

    @Override
    public int getEndOffset() {
        return getViewCount() > 0 ? getView(getViewCount() - 1).getEndOffset() : super.getEndOffset();
    }
}
