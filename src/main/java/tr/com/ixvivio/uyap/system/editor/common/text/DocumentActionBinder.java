package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

/**
 * Ties an action class of a frame's text model to the document that was in place when the binder
 * was made. EditorBaseFrame.resetEditing disables that document's undo before it resets the
 * model's state and then hands the frame's document handler a new binder; when the model next
 * reports the action (SetDocumentAction: the document is in place), the binder gives the document
 * its undo back. The frame starts with a binder that has no text model or document: it does nothing.
 */
public class DocumentActionBinder implements ViewTypeListener {

	private final EditorBaseFrame frame;
	private final EditorPane textModel;
	private final Document document;
	private final Class actionClass;

	public DocumentActionBinder(EditorBaseFrame frame, EditorPane textModel, Document document, Class actionClass) {
		this.frame = frame;
		this.textModel = textModel;
		this.document = document;
		this.actionClass = actionClass;
	}

	public EditorBaseFrame getFrame() {
		return frame;
	}

	public EditorPane getTextModel() {
		return textModel;
	}

	public Document getDocument() {
		return document;
	}

	public Class getActionClass() {
		return actionClass;
	}

	@Override
	public int resolveIndex(ViewContext context) {
		if (textModel != null && document instanceof DocumentEx) {
			((DocumentEx) document).setUndoEnabled(true);
		}
		return 0;
	}
}
