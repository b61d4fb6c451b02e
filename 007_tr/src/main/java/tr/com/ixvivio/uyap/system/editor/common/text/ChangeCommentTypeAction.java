/*
 * Changes the type of the comments at the caret or across the selection, bound to Ctrl+Shift+J
 * with command key "02". It reads the ranges from the active pane's caret. When the active pane is
 * the editor's main pane, it finds the comments through the layered highlighter and has the
 * comment pane's CommentDocument change their types. Otherwise the active pane's own document must
 * be a CommentDocument, and it changes the type over those ranges.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.CommentHelper;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;

public class ChangeCommentTypeAction extends WPTextAction {

	public ChangeCommentTypeAction() {
		super("changeCommentType-switch");
		putValue(Action.SHORT_DESCRIPTION, "Türünü Değiştir");
		putValue(Action.LONG_DESCRIPTION, "Türünü Değiştir");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/commentCT.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.getIcon("/resources/commentCTbig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_J,
		KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "02");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorWindow editorComponent = ((EditorWindow) getWordProcessor(e));
		EditorPane2 pane = editorComponent.getActivePane();
		EditorPane2 paneOrj = editorComponent.getSelection();
		// The read-only check uses the main pane from getSelection, even when the active pane is a
		// different one.
		if (paneOrj.isReadOnly()) {
			return;
		}

		EditorCaret caret = (EditorCaret) pane.getCaret();
		boolean hasSelection = caret.hasSelection();
		int[] start = null;
		int[] end = null;
		int dotPos = 0;
		// A selection yields parallel start and end arrays from the Pair. Without one, both arrays
		// hold only the dot: dot 42 gives start {42}, end {42} and dotPos 42.
		if (hasSelection) {
			Pair twPane = caret.getSelectionRanges();
			start = (int[]) twPane.First;
			end = (int[]) twPane.Second;
		} else {
			start = new int[] { caret.getDot()};
			end = new int[] { caret.getDot()};
			dotPos = caret.getDot();
		}
		if (pane == paneOrj) {
			LayeredHighlightManager highlighter = (LayeredHighlightManager) pane.getHighlighter();
			// With no highlights there are no comments to find, so the main-pane branch changes
			// nothing.
			if (highlighter.getHighlightCount() > 0) {
				List coms = null;

				// A selection searches across the ranges; a bare caret searches only at dotPos.
				if (hasSelection) {
					coms = CommentHelper.findComments(start, end, highlighter);
				} else {
					coms = CommentHelper.findCommentsAt(dotPos, highlighter);
				}

				CommentDocument dox = (CommentDocument) editorComponent.getCommentPane().getDocument();

				dox.changeCommentTypes(coms);
			}
		} else {
			// The cast throws ClassCastException unless the active pane's document is a
			// CommentDocument.
			CommentDocument dox = (CommentDocument) pane.getDocument();
			dox.changeCommentType(caret, start, end);
		}

		pane.requestFocus();
	}
}
