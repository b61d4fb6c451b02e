package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * The popup of a comment, which ShowPopupRunnable puts on the palette layer of the document pane
 * beside the commented text and HidePopupRunnable takes off again. The comment itself is edited
 * in the window's comment pane (EditorWindow.selectComment).
 */
public class CommentBar extends JPanel {

	private final EditorWindow window;

	public CommentBar(EditorWindow window) {
		this.window = window;
	}

	/**
	 * Selects the comment text between start and end in the comment pane and scrolls it into view;
	 * the flags are those of EditorWindow.selectComment.
	 */
	public void open(int start, int end, Point location, boolean replaceMode, boolean showCaretPosition,
			boolean clampToView) {
		window.selectComment(null, location, start, end, clampToView, showCaretPosition, replaceMode);
	}

	/** The width the popup asks for, as PopupPlacementTask places it beside the page. */
	public int getPreferredWidth() {
		return getPreferredSize().width;
	}

	/** Ends the comment edit: the selection in the comment pane is dropped. */
	public void close() {
		EditorPane comments = window.getSecondaryPane();
		if (comments != null)
			comments.setCaretPosition(comments.getCaretPosition());
	}
}
