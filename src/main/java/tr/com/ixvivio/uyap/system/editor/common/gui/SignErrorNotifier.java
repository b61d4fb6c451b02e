/*
 * A Runnable that, when run, shows a message dialog over the EditorWindow's owner window reporting
 * an invalid signature on a signed document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class SignErrorNotifier implements Runnable {
	final EditorWindow owner;
	/**
	 * @param newdocformat the owning document format
	 */
	SignErrorNotifier( EditorWindow newdocformat) {
		owner = newdocformat;
	}

	public void run() {
	  MessageDialog.showDialog( owner.getOwnerWindow(), 2, 2, "Sign Error: ", "Document is Signed, but one sign of the signed document is invalid.", true);

	}

}
