/*
 * Adds a type-1 comment over a span chosen from the pane the user is working in, and does nothing
 * when the main pane is read-only. With the main pane active, an unlocked caret takes its range
 * from EditorActions.findCommentRange and a locked caret calls the range-less addComment. With the
 * comment pane active, the comment under its caret supplies the span.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;

public class CommentType1Action extends EditorAction {
	public static boolean enabled = true;
	
	public CommentType1Action() {
		super("comment-add-type1");
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/commentAdd2.png"));
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentType1.png"));
		putValue(Action.SHORT_DESCRIPTION, "Açıklama Ekle");
		putValue(Action.LONG_DESCRIPTION, "Bu seçim hakkında açıklama ekleyin.");
		// Ctrl+E; the type-2 comment action adds Shift to tell the two apart.
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK));
	}

	@Override
	public void performAction(ActionEvent event) {
		EditorWindow documentPanel = ((EditorWindow) this.getEditorPane(event).getDocumentPanel());
		AbstractEditorPane mainPane = documentPanel.getMainPane();
		
		if (mainPane.isReadOnly())
			return;
		
		if (documentPanel.getActivePane() == mainPane) {
			if (! ((CaretState) mainPane.getCaret()).isCaretLocked()) {
				int[] range =EditorActions.findCommentRange(mainPane);
				// findCommentRange may return null, and then no comment is added.
				if (range != null) {
					mainPane.addComment(1 /*normal*/, range[0] /*from*/, range[1] /*to*/); 
				}
			} else {
				((AbstractEditorPane) mainPane).addComment(1 /*normal*/); 
			}
		} else {
			CommentEditorPane commentPane = (CommentEditorPane) documentPanel.getCommentPane();			
			
			// The element at the comment pane's caret is looked up, and its attributes lead to the
			// CommentItem it belongs to; without one nothing is added.
			AttributeSet attrs = ((CommentDocument) commentPane.getDocument()).getCommentElement(commentPane.getCaretPosition())
					.getAttributes();
			CommentItem commentItem;
			
			commentItem = AttributeUtils.findCommentItem(attrs);
			
			if (commentItem != null) {
				// if some part of existing comment is selected, we add new 
				// comment from beginning of this comment
				mainPane.addComment(1, commentItem.getStartElement().getOffset() /*from*/, commentItem.getEndElement().getOffset() +1 /*to*/); 
			}
		}
		
	}

}
