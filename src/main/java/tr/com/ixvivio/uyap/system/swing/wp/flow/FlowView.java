package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;

import javax.swing.event.DocumentEvent;

/**
 * The strategy that fills the rows of a BoxView4 (javax FlowView.FlowStrategy): layout(bv) lays
 * the rows out and every document change (insert, remove, attribute change) reaches
 * flowElementChanged.
 */
public class FlowView extends javax.swing.text.FlowView.FlowStrategy {

    public void layout(BoxView4 bv) {
        super.layout(bv);
    }

    @Override
    public void layout(javax.swing.text.FlowView fv) {
        layout((BoxView4) fv);
    }

    /** Marks the rows from the change on for layout again and repaints. */
    protected void flowElementChanged(BoxView4 bv, DocumentEvent de, Rectangle alloc) {
        super.insertUpdate(bv, de, alloc);
    }

    @Override
    public void insertUpdate(javax.swing.text.FlowView fv, DocumentEvent e, Rectangle alloc) {
        flowElementChanged((BoxView4) fv, e, alloc);
    }

    @Override
    public void removeUpdate(javax.swing.text.FlowView fv, DocumentEvent e, Rectangle alloc) {
        flowElementChanged((BoxView4) fv, e, alloc);
    }

    @Override
    public void changedUpdate(javax.swing.text.FlowView fv, DocumentEvent e, Rectangle alloc) {
        flowElementChanged((BoxView4) fv, e, alloc);
    }
}
