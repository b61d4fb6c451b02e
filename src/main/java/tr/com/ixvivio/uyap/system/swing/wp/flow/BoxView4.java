package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * A javax FlowView whose rows come from createView and whose row-filling strategy comes from
 * createRowBuffer, one per view.
 */
public abstract class BoxView4 extends javax.swing.text.FlowView {

    public BoxView4(Element elem, int axis) {
        super(elem, axis);
        strategy = createRowBuffer();
    }

    /** A new, empty row. */
    public abstract View createView();

    @Override
    protected View createRow() {
        return createView();
    }

    protected RowBuffer createRowBuffer() {
        return new RowBuffer();
    }
}
