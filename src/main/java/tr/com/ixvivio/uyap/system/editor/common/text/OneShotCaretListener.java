package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * A one-shot caret listener: stops listening after the first caret update.
 */
class OneShotCaretListener implements CaretListener {
    final BarcodeView owner;

    OneShotCaretListener(BarcodeView owner) {
        this.owner = owner;
    }

    @Override
    public void caretUpdate(CaretEvent e) {
        // The caret event source must be an EditorPane2.
        EditorPane2 tc = (EditorPane2) e.getSource();
        owner.caretPending = false;
        // Removes owner.caretListener, not this, so detaching only works when that field holds
        // this listener.
        tc.removeCaretListener(owner.caretListener);
    }

}
