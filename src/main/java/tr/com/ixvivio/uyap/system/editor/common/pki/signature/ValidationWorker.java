/*
 * Runs online signature verification off the event thread and passes the result back to the
 * dialog. doInBackground calls runValidation, which stores the result in a field. done then runs
 * on the event thread, clears the dialog's busy indicator and calls buildUi with the stored
 * result, title and index.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.pki.signature.Ma3SignValidation;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;

class ValidationWorker extends SwingWorker<Void, Void> {

	final SignatureDialog owner;

	private SignedDataValidationResult result;
	private String title;
	private int index;
	
	public ValidationWorker(SignatureDialog owner, String title, int index) {
		this.owner = owner;
		this.title = title;
		this.index = index;
	}

	/**
	 * Runs on the worker thread. It checks the owner's document against the encoded signed data,
	 * using the owner's validateOnOpen and readOnly flags.
	 */
	protected Void runValidation() {
		result = Ma3SignValidation.getInstance().verifyOnline(
				new SignableByteArray(this.owner.document),
				this.owner.signedData2.getEncoded(),owner.validateOnOpen, owner.readOnly);
		return null;
	}

	@Override
	protected void done() {
		// done also runs when verification throws; result then stays null, and buildUi receives
		// null.
		BusyIndicator.setBusy(owner, false);
		owner.buildUi(result, this.title, this.index);
	}

	@Override
	protected Void doInBackground() {
		return this.runValidation();
	}

}
