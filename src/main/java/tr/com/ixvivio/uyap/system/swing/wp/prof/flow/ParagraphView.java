package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * The paragraph that {@link LineBreaker} fills: a Swing paragraph view whose layout pool, flow
 * axis, row start, row span and new rows go under the names the breaker uses.
 */
public class ParagraphView extends javax.swing.text.ParagraphView {

    /** The logical view holding the paragraph's unbroken children. */
    View layoutView;

    /** When set, a relayout starts at the earliest damaged offset instead of the paragraph start. */
    boolean incremental;

    public ParagraphView(final Element elem) {
        super(elem);
    }

    @Override
    protected void loadChildren(final ViewFactory f) {
        super.loadChildren(f);
        layoutView = layoutPool;
    }

    @Override
    protected int getViewIndexAtPosition(final int pos) {
        return super.getViewIndexAtPosition(pos);
    }

    View newRow() {
        return createRow();
    }

    int getRowAxis() {
        return getFlowAxis();
    }

    int getRowOffset(final int row) {
        return getFlowStart(row);
    }

    int getRowSpan(final int row) {
        return getFlowSpan(row);
    }
}
