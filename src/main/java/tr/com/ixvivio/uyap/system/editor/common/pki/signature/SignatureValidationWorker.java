/*
 * Runs signature validation for a SignatureDialog in the background, then clears the dialog's busy
 * indicator and builds its UI from the result on the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.pki.signature.Ma3SignValidation;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;

class SignatureValidationWorker extends SwingWorker
{

    @Override
    protected Object doInBackground()
    {
        return validateSignature();
    }

    /**
     * Verifies the dialog's document bytes against its encoded signed data online, passing the
     * dialog's validate-on-open and read-only flags, and stores the result for done.
     */
    protected Void validateSignature()
    {
        result =
             Ma3SignValidation.getInstance().verifyOnline(new SignableByteArray(owner.document),
                     owner.signedData2.getEncoded(),
                     owner.validateOnOpen, owner.readOnly);
        return null;
    }
    
    @Override
    protected void done()
    {
        // done runs on the event thread; if validation threw, result is still null when it is
        // passed to buildUi.
        BusyIndicator.setBusy(owner, false);
        // EDT den çaðýrmalýyýz görsel bir iþlem varsa yalnýzca buradan çaðýrabiliriz
        owner.buildUi(result, label, mode);
    }

    /**
     * label and mode play no part in validation and are only passed on to buildUi.
     */
    public SignatureValidationWorker(SignatureDialog owner, String label, int mode)
    {
        this.owner = owner;
        this.label = label;
        this.mode = mode;
    }

    final SignatureDialog owner;
    private String label;
    private int mode;
    private SignedDataValidationResult result;
}
