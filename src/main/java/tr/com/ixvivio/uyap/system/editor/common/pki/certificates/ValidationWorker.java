/*
 * Validates the owner dialog's signed data against its content off the event thread, then clears
 * the busy indicator and shows the result on the event dispatch thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;

class ValidationWorker extends SwingWorker {
    private SignedDataValidationResult result;
    private String label;
    private int position;
    final SignatureViewerDialog owner;

    public ValidationWorker(SignatureViewerDialog anOwner, String aLabel, int aPosition) {
        this.owner = anOwner;
        this.label = aLabel;
        this.position = aPosition;
    }

    protected Void validate() {
        Ma3SignValidation someSignValidation = Ma3SignValidation.getInstance();
        // Reads the owner's content, signed data and checkContent flag at the time the worker
        // runs; the result is kept in a field for done.
        this.result = someSignValidation.validate(new SignableByteArray(owner.content), owner.signedData.getEncoded(), owner.checkContent);
        return null;
    }

    /**
     * SwingWorker calls this after doInBackground finishes, even when it throws, in which case the
     * result passed on is null.
     */
    protected void done() {
        BusyIndicator.setBusy(this.owner, false);
        this.owner.showValidationResult(this.result, this.label, this.position);
    }

    protected Object doInBackground() {
        return this.validate();
    }
}
