package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Status label of an editor's signatures. While the document is signed a click on it opens the
 * signature list of the editor's document (SignatureLoadListener); unsigned, clicks are ignored.
 */
public class SignatureViewer extends JLabel {

	/** The editor whose document's signatures are shown. */
	protected EditorComponent component;
	protected boolean signed;

	public SignatureViewer(EditorComponent component) {
		this.component = component;
		addMouseListener(new SignatureLoadListener(this));
	}

	public void setSigned(boolean signed) {
		this.signed = signed;
	}

	public boolean isSigned() {
		return signed;
	}

	/** Signatures can be loaded only for a signed document of an editor. */
	public boolean canLoad() {
		return signed && component != null;
	}
}
