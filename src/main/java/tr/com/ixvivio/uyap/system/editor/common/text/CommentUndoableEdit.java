/*
 * Records the adding or removing of one comment highlight so that undo and redo can reverse it.
 * For TYPE_ADD, redo reapplies the highlight and undo removes it; TYPE_REMOVE works the other way
 * round. Applying restores the highlight in the layered manager and refreshes the editor's comment
 * mode and ribbon. Removing hides the secondary pane once no highlight is left.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.SwingConstants;
import javax.swing.undo.AbstractUndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;

/**
 * Metin icerige yapilan yorum ekleme/silme
 * islemlerinin geri alma islemi icin gereklidir.
 */
public class CommentUndoableEdit extends AbstractUndoableEdit {

	private static final long serialVersionUID = -1225724420563714110L;
	HighlightRange comment;
	LayeredHighlightManager commentModel;
	EditorWindow editor;
	int type;
	
	public static final int TYPE_ADD = 1;
	public static final int TYPE_REMOVE = 2;

	public CommentUndoableEdit(HighlightRange mark, 
			LayeredHighlightManager model,
			EditorWindow editor,
			int type) {
		
		// Any type other than the two constants is rejected here, so undo and redo only ever
		// choose between two cases.
		if (type != TYPE_ADD && type != TYPE_REMOVE) {
			throw new RuntimeException("invalid CommentUndoableEdit type !!");
		}
		
		this.comment = mark;
		this.commentModel = model;
		this.editor = editor;
		this.type = type;
	}

	@Override
	public void redo() {
		// The superclass call is made first, so an edit in the wrong state fails before any
		// highlight changes.
		super.redo();

		if (this.type == TYPE_ADD) {
			applyComment();
		}
		else {
			removeComment();
		}
	}

	@Override
	public void undo() {
		super.undo();

		if (this.type == TYPE_ADD) {
			removeComment();
		}
		else {
			applyComment();
		}
	}
	
	private void applyComment() {
		// With comments shown at NORTH in an editable editor, focus returns to the document pane
		// and the saved dot is reset to 0 before the highlight returns.
		if (this.editor.getCommentMode() == SwingConstants.NORTH &&
				!this.editor.isReadOnly()) {
			this.editor.getDocumentPane().requestFocusInWindow();
			((EditorCaret)this.editor.getTextPane().getCaret()).setSavedDot(0);
		}
		commentModel.restoreLayeredHighlight(comment);
		// The current mode is passed back in, which reapplies it to the changed set of highlights.
		this.editor.setCommentMode(this.editor.getCommentMode());

		//yorum eklerken geri al / yinele yapilirsa vurgulamayi yine yap
		try {
			// Any exception is ignored, so a failing ribbon refresh never stops the undo or redo
			// step.
			ToolbarButtonUpdater.updateTableRibbonGroup(true, this.editor);
		}
		catch(Exception ex) {
		}
	}

	private void removeComment() {

		this.commentModel.removeLayeredHighlight(comment);
		
		// When the last highlight goes, the secondary pane is hidden whatever the comment mode is.
		if (commentModel.getLayeredHighlightCount() == 0) {
			if (this.editor.getCommentMode() == SwingConstants.NORTH) {
				this.editor.getSecondaryPane().setVisible(false);
			}
			else {
				this.editor.getSecondaryPane().setVisible(false);
			}
		}

		// A read-only editor skips reapplying the mode and refreshing the ribbon.
		if (!this.editor.isReadOnly()) {
			this.editor.setCommentMode(this.editor.getCommentMode());

			//yorum silerken geri al / yinele yapilirsa vurgulamayi yine yap
			try {
				ToolbarButtonUpdater.updateTableRibbonGroup(false, this.editor);
			}
			catch(Exception ex) {
			}

		}
	}
	
	@Override
	public void die() {
		comment = null;
		commentModel = null;
		editor = null;
		super.die();
	}
}
