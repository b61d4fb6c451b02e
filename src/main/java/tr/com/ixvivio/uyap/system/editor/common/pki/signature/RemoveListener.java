package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

/**
 * An element was removed from the document: the label shows the document's signature state again.
 */
class RemoveListener extends DocumentChangeHandler {

	RemoveListener(SignatureStatusLabel label) {
		super(label);
	}
}
