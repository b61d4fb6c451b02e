package tr.com.ixvivio.uyap.system.editor.common.udf;

import javax.swing.JComponent;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.pki.impl.BooleanListener;

class ReadWorker extends SwingWorker<Void, Void> {

    private boolean result;
    private BooleanListener callback;
    private JComponent component;

    final SignedDocument owner;

    public ReadWorker(SignedDocument owner, BooleanListener callback, JComponent comp) {
        super();

        this.owner = owner;
        this.component = comp;
        this.callback = callback;
    }

    /**
     * Runs isSignatureValid off the event thread; done, which SwingWorker runs on the event
     * dispatch thread, passes the result on.
     */
    protected Void computeResult() {
        this.result = this.owner.isSignatureValid();
        return null;
    }

    @Override
    protected void done() {
        // If isSignatureValid throws, result stays false and done still runs, so the animation
        // stops and the callback receives false.
        BusyIndicator.setBusy(this.component, false);
        this.callback.setFlag(result);
    }

    @Override
    protected Void doInBackground() {
        return computeResult();
    }
}
