package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.pki.signature.Ma3SignValidation;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Validates the dialog's signed data off the event thread, then clears the busy cursor and lets
 * the dialog build its tree from the result (null when validation failed).
 */
class ValidationWorker extends SwingWorker<Void, Void> {

	final SignatureDialog owner;

	private SignedDataValidationResult result;
	private String title;
	private int index;

	ValidationWorker(SignatureDialog owner, String title, int index) {
		this.owner = owner;
		this.title = title;
		this.index = index;
	}

	@Override
	protected Void doInBackground() {
		// checkValidity decides whether the document itself is checked against the signature.
		try {
			result = Ma3SignValidation.getInstance().verifyOnline(
					new SignableByteArray(owner.document), owner.signedData.getEncoded(), owner.checkValidity, false);
		} catch (Exception ex) {
			ErrorLogger.logError(ex);
		}
		return null;
	}

	@Override
	protected void done() {
		BusyIndicator.setBusy(owner, false);
		owner.buildContent(result, title, index);
	}
}
