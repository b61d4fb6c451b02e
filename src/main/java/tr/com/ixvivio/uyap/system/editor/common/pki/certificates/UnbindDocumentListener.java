/*
 * Resets the owning label to unsigned when a document is unbound, and removes the label as a
 * listener from that document, so later flag changes no longer reach it.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

class UnbindDocumentListener implements ViewTypeListener {
	final SignatureStatusLabel owner;

	UnbindDocumentListener(SignatureStatusLabel owner) {
		this.owner = owner;
	}

	@Override
	public int resolveIndex(ViewContext context) {
		// The context value must be a DocumentEx; the label is reset before its listener is
		// removed.
		owner.showUnsigned();
		((DocumentEx)context.getValue()).removeListener(owner);
		return 0;
	}
}
