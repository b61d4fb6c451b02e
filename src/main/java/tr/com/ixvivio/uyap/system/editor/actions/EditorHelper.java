package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.editor.document.DocumentEditor;

/**
 * Static helpers that the test tasks of this package (ApplyHandler, DocumentCheckTask,
 * DocumentTestTask) run on an editor.
 */
class EditorHelper {

	/** Tells the pane's style listeners (the paragraph and character settings) to read the caret's attributes again. */
	static void updateParagraphSettings(EditorComponent editor) {
		editor.getEditorPane().fireAllAttributesChanged();
	}

	/** Nothing tells what this check looked at; it does nothing. */
	static void runDocumentCheck(DocumentEditor editor) {
	}

	/** Nothing tells what this test ran; it does nothing. */
	static void runDocumentTest(DocumentEditor editor) {
	}
}
