package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.NavigationFilter;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

/**
 * The comment column pane of the older editor window: an AbstractEditorPane that holds the
 * comment texts (a CommentDocument). It gets no mouse motion listener (AbstractEditorPane.
 * installListeners). Before a comment is added (AbstractEditorPane.highlightRange) it is put into
 * the comment insert state, which isCommentInsert reports.
 */
public class CommentEditorPane extends AbstractEditorPane {

	private static final long serialVersionUID = 1L;

	/** Set from beginCommentInsert on: a comment entry is being added to the pane. */
	protected boolean commentInsert;

	public CommentEditorPane() {
		super();
	}

	public void beginCommentInsert() {
		commentInsert = true;
	}

	public boolean isCommentInsert() {
		return commentInsert;
	}

	@Override
	protected NavigationFilter createNavigationFilter() {
		return null;
	}

	@Override
	protected SelectionCaret createCaret() {
		return new SelectionCaret();
	}
}
