package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * State of a table edit: apply starts the document batch that getUndoEdit().end() closes, so the
 * edits in between undo as one step; setActive marks whether an edit is running.
 */
public class TableEditState {
	private DocumentEx document;
	private boolean active;

	public void apply(DocumentEx document, EditorCaret caret) {
		this.document = document;
		active = true;
		document.beginBatch();
	}

	public UndoEdit getUndoEdit() {
		return new UndoEdit();
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/** The undoable edit that apply opened on the document. */
	public class UndoEdit {
		public void end() {
			document.endBatch();
		}
	}
}
