package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class DocumentTask implements Runnable {

	private final DocumentEditor document;

	DocumentTask(DocumentEditor document) {
		this.document = document;
	}

	@Override
	public void run() {
		try {
			// Inserts a fixed newline-and-tab string. An EditorException is logged and not passed
			// on.
			document.insertText("\n\t\tali\t\tveli");
		} catch (EditorException ex) {
			ErrorLogger.logException(ex);
		}
	}

}
