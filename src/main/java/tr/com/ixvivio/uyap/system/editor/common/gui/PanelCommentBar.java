package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * The comment bar of an older AbstractWPPanel (createCommentBar; ShowPanelRunnable puts it on the
 * palette layer of the text pane and opens it, HidePanelRunnable closes it). It works like the
 * built CommentBar does for an EditorWindow (EditorWindow.selectComment), on the panel's comment
 * pane (getStyleModel): opening selects the comment text between start and end (the caret ends at
 * start), scrolls it into view when asked and gives the comment pane the focus; closing drops the
 * selection there.
 */
public class PanelCommentBar extends CommentBar {

	private static final long serialVersionUID = 1L;

	private final AbstractWPPanel panel;

	public PanelCommentBar(AbstractWPPanel panel) {
		super(null);
		this.panel = panel;
	}

	@Override
	public void open(int start, int end, Point location, boolean replaceMode, boolean showCaretPosition,
			boolean clampToView) {
		EditorPane comments = panel.getStyleModel();
		comments.setCaretPosition(end);
		comments.moveCaretPosition(start);
		if (showCaretPosition) {
			try {
				Rectangle r = comments.modelToView(start);
				if (r != null)
					comments.scrollRectToVisible(r);
			} catch (BadLocationException e) {
				EditorLogger.getLogger().error(e.getMessage());
			}
		}
		comments.requestFocusInWindow();
	}

	@Override
	public void close() {
		EditorPane comments = panel.getStyleModel();
		comments.setCaretPosition(comments.getCaretPosition());
	}
}
