package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class DeleteCommentAction extends WPTextAction {

	public static boolean enabled = true;
	
	public DeleteCommentAction() {
		super("comment-delete");
		putValue(Action.SHORT_DESCRIPTION, "Sil   ");
		putValue(Action.LONG_DESCRIPTION,
			"Belgedeki seçili açıklamayı silmek için tıklayın.");
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/commentRemove.png"));
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentRemoveSmall.png"));
		putValue(Action.ACCELERATOR_KEY,
			KeyStroke.getKeyStroke(KeyEvent.VK_L, Event.CTRL_MASK));
	}

	@Override
	public void doAction(ActionEvent ae) {
		EditorWindow component = (EditorWindow)this.getTextPane(ae).getDocumentEditor();
		EditorPane2 pane = component.getSelection();
		if(pane.isLocked())
			return;
		// If the document pane is active, its selected comment is deleted. Otherwise the comment
		// under the comment pane's caret is resolved to its HighlightRange and deleted from the
		// document pane.
		if(component.getActivePane() == pane)
			pane.deleteSelectedComment();
		else{
			DualViewEditorPane pane2 = (DualViewEditorPane)component.getSecondaryPane();
			CommentDocument commentCont = (CommentDocument)pane2.getDocument();
			HighlightRange commentMark = StyleAttributes.getComponent(
				commentCont.getCommentElement(pane2.getCaretPosition()).getAttributes());
			// When no HighlightRange is found nothing is deleted, but the repaint and the state
			// update still run.
			if(commentMark != null)
				pane.deleteComment(commentMark);
		}
		pane.repaint();
		pane.requestFocus();
		EditorActions.refocusEditor(pane);
	}
}
