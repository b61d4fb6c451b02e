package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;

/**
 * Stops following the old document when a new one is loaded.
 */
class ContentChangeListener implements CaretListener2 {
	final AutoSaveWorker worker;

	ContentChangeListener(AutoSaveWorker worker) {
		this.worker = worker;
	}

	public int handle(ActionHandler event) {
		Document doc = event.getValue() instanceof Document ? (Document) event.getValue() : event.getComponent().getEditorPane().getDocument();
		doc.removeDocumentListener(worker);
		return 0;
	}
}
