/*
 * Attaches the auto-save worker as a document listener to the document an editor event carries, or
 * else to the event's editor pane document.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;

/**
 * Follows the document the editor has just loaded.
 */
class EditChangeListener implements CaretListener2 {
	final AutoSaveWorker worker;

	EditChangeListener(AutoSaveWorker worker) {
		this.worker = worker;
	}

	public int handle(ActionHandler event) {
		Document doc = event.getValue() instanceof Document ? (Document) event.getValue() : event.getComponent().getEditorPane().getDocument();
		doc.addDocumentListener(worker);
		return 0;
	}
}
