package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.beans.PropertyChangeEvent;

import javax.swing.text.Document;

import tr.com.ixvivio.uyap.system.editor.common.text.ChangeValidator;

/**
 * After a change of the document the label shows again the signature state that the document's
 * "PKI" property holds.
 */
class DocumentChangeHandler implements ChangeValidator {

	final SignatureStatusLabel label;

	DocumentChangeHandler(SignatureStatusLabel label) {
		this.label = label;
	}

	public void validate(Object event) {
		Document document = label.wordProcessor.getTextComponent().getDocument();
		label.propertyChange(new PropertyChangeEvent(document, "PKI", null, document.getProperty("PKI")));
	}
}
