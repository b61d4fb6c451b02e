package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

/**
 * The undoable edit of a comment change of AbstractEditorPane: the edits of the text and of the
 * comment column, undone and redone together. Like CompoundEditEvent it restores the ranges of the
 * document pane's caret; when a comment caret is given, the comment pane's caret is put back to
 * where it was when the edit was made (restoreComment) or left where the undo puts it.
 */
public class CommentUndoEdit extends CompoundEditEvent {

	private static final long serialVersionUID = 1L;

	protected SelectionCaret commentCaret;
	protected boolean restoreComment;
	protected int commentDot = -1;

	public CommentUndoEdit(Document document, Position[] starts, Position[] ends, SelectionCaret caret,
			boolean restoreOnUndo, boolean restoreOnRedo) {
		super(document, starts, ends, caret, restoreOnUndo, restoreOnRedo);
	}

	public CommentUndoEdit(Document document, Position[] starts, Position[] ends, SelectionCaret caret,
			boolean restoreOnUndo, boolean restoreOnRedo, SelectionCaret commentCaret, boolean restoreComment) {
		super(document, starts, ends, caret, restoreOnUndo, restoreOnRedo);
		this.commentCaret = commentCaret;
		this.restoreComment = restoreComment;
		if (commentCaret != null)
			commentDot = commentCaret.getDot();
	}

	/** An edit of one comment entry, with only the comment caret to put back. */
	public CommentUndoEdit(Document document, SelectionCaret commentCaret, boolean restoreComment) {
		this(document, null, null, null, false, false, commentCaret, restoreComment);
	}

	@Override
	public void undo() {
		super.undo();
		restoreCommentCaret();
	}

	@Override
	public void redo() {
		super.redo();
		restoreCommentCaret();
	}

	protected void restoreCommentCaret() {
		if (restoreComment && commentCaret != null && commentDot >= 0
				&& commentDot <= commentCaret.getComponent().getDocument().getLength())
			commentCaret.setDot(commentDot);
	}

	@Override
	public void die() {
		commentCaret = null;
		super.die();
	}
}
