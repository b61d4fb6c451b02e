/*
 * Adds a type-2 comment, which its tooltip describes as not appearing in the output, over a span
 * taken from the active pane. In the main pane an unlocked caret gets its range from
 * EditorActions.findCommentRange, while a locked caret uses the range-less addComment. In the
 * comment pane the comment under the caret gives the span. A read-only main pane stops the action.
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

public class CommentType2Action extends EditorAction {

	public static boolean enabled = true;
	
	public CommentType2Action() {
		super("comment-add-type2");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentType2.png"));
		putValue(Action.SHORT_DESCRIPTION, "Açıklama Ekle - Çıktıda Görünmez");
		putValue(Action.LONG_DESCRIPTION, "Bu seçim hakkında açıklama ekleyin. Eklediğiniz açıklama çıktıda görünmez");
		// Ctrl+Shift+E; Shift is what separates it from the type-1 comment's Ctrl+E.
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E,  KeyEvent.SHIFT_DOWN_MASK + ActionEvent.CTRL_MASK));
	}

	@Override
	public void performAction(ActionEvent event) {
		EditorWindow documentPanel = ((EditorWindow) this.getEditorPane(event).getDocumentPanel());
		AbstractEditorPane mainPane = documentPanel.getMainPane();
		
		if (mainPane.isReadOnly())
			return;
		
		// The main pane's caret is cast to CaretState, so it must be one or a ClassCastException
		// follows.
		if (documentPanel.getActivePane() == mainPane) {
			if (! ((CaretState) mainPane.getCaret()).isCaretLocked()) {
				int[] range =EditorActions.findCommentRange(mainPane);
				if (range != null) {
					mainPane.addComment(2 /*secret*/, range[0] /*from*/, range[1] /*to*/); 
				}
			} else {
				((AbstractEditorPane) mainPane).addComment(2 /*secret*/); 
			}
		} else {
			CommentEditorPane commentPane = (CommentEditorPane) documentPanel.getCommentPane();			
			
			// getCommentElement finds the element at the comment pane's caret; when its attributes
			// hold no CommentItem, nothing is added.
			AttributeSet attrs = ((CommentDocument) commentPane.getDocument()).getCommentElement(commentPane.getCaretPosition())
					.getAttributes();
			CommentItem commentItem;
			
			commentItem = AttributeUtils.findCommentItem(attrs);
			
			if (commentItem != null) {
				// if some part of existing comment is selected, we add new 
				// comment from beginning of this comment
				mainPane.addComment(2, commentItem.getStartElement().getOffset() /*from*/, commentItem.getEndElement().getOffset() +1 /*to*/); 
			}
		}
		
	
	}

}
