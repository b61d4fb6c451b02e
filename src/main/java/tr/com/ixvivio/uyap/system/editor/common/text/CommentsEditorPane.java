package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JComponent;

/**
 * The pane beside the text that shows a document's comments (the style pane of an older editor
 * panel).
 */
public class CommentsEditorPane extends EditorPane {

	private static final long serialVersionUID = 1L;

	private final JComponent panel;

	public CommentsEditorPane(JComponent panel) {
		super();
		this.panel = panel;
	}

	/** Lays the comment views out again after the comments changed. */
	public void refreshComments() {
		revalidate();
		repaint();
	}
}
