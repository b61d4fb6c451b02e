package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * The document of the word processor was replaced: the label listens to the new document's
 * properties (detach stops it) and shows its signature state.
 */
class ReplaceListener extends DocumentChangeHandler {

	ReplaceListener(SignatureStatusLabel label) {
		super(label);
	}

	public void validate(Object event) {
		DocumentEx document = (DocumentEx) label.wordProcessor.getTextComponent().getDocument();
		document.removeListener(label);
		document.addListener(label);
		super.validate(event);
	}
}
