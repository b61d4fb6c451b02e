package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class DocumentTask implements Runnable {

	private final EditorComponent document;

	DocumentTask(EditorComponent document) {
		this.document = document;
	}

	@Override
	public void run() {
		try {
			// Inserts a fixed newline-and-tab string. A failed insert is logged and not passed
			// on.
			document.getEditorPane().insertText("\n\t\tali\t\tveli");
		} catch (IllegalStateException ex) {
			ErrorLogger.logException(ex);
		}
	}

}
