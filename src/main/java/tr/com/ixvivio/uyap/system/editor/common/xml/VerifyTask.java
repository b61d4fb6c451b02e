package tr.com.ixvivio.uyap.system.editor.common.xml;

import javax.swing.JComponent;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.pki.provider.VerificationListener;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Checks the signatures of a document off the event thread; when done, clears the busy state of
 * the waiting component and tells the listener the outcome.
 */
public class VerifyTask extends SwingWorker
{
    protected final SignedDocument document;
    protected final VerificationListener listener;
    protected final JComponent wait;

    public VerifyTask(SignedDocument document, VerificationListener listener, JComponent wait)
    {
        this.document = document;
        this.listener = listener;
        this.wait = wait;
    }

    protected Object doInBackground()
    {
        return Boolean.valueOf(document.isSignatureValid());
    }

    protected void done()
    {
        BusyIndicator.setBusy(wait, false);
        boolean valid = false;
        try
        {
            valid = ((Boolean) get()).booleanValue();
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }
        listener.verificationFinished(valid);
    }
}
