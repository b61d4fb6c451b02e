/*
 * Reacts when a document is bound to the editor by setting the owning label's signed or unsigned
 * look from the document's "PKI" flags. It then registers the label as a listener on that
 * document, so later flag changes reach the label.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

class BindDocumentListener implements ViewTypeListener {
	final SignatureStatusLabel owner;

	BindDocumentListener(SignatureStatusLabel owner) {
		this.owner = owner;
	}

	@Override
	public int resolveIndex(ViewContext context) {
		DocumentEx document = (DocumentEx)context.getValue();
		Flags64 info = (Flags64)document.getProperty("PKI");
		// A document counts as signed only when its "PKI" property is a Flags64 with
		// EditorConstants.timeoutShort set; a missing property shows as unsigned.
		if (info != null && info.isSet(EditorConstants.timeoutShort)) {
			owner.showSigned();
		}
		else {
			owner.showUnsigned();
		}
		// Without this registration, later changes to the "PKI" property would not reach
		// SignatureStatusLabel.propertyChange.
		document.addListener(owner);
		return 0;
	}
}
