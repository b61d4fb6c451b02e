/*
 * Deletes every comment in the document of the EditorWindow that owns the triggering pane, then
 * repaints and refocuses that window's selected pane. A locked selected pane ends the action with
 * no change.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class DeleteAllCommentsAction extends WPTextAction {

	public static boolean enabled = true;
	
	public DeleteAllCommentsAction() {
		super("comment-delete-all");
		putValue(Action.SHORT_DESCRIPTION, "Belgedeki Tüm Açıklamaları Sil");
		putValue(Action.LONG_DESCRIPTION,
			"Belgedeki tüm açıklamaları silmek için tıklayın.");
		putValue(Action.ACCELERATOR_KEY,
			KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK | InputEvent.SHIFT_DOWN_MASK));
	}

	@Override
	public void doAction(ActionEvent ae) {
		// The triggering pane's document editor must be an EditorWindow, or this cast throws.
		EditorWindow component = (EditorWindow)this.getTextPane(ae).getDocumentEditor();
		if(component.getSelection().isLocked())
			return;
		component.getSelection().deleteAllComments();
		component.getSelection().repaint();
		component.getSelection().requestFocus();
		// refocusEditor runs after requestFocus, so focus goes back to the selected pane in both
		// ways.
		EditorActions.refocusEditor(component.getSelection());
	}
}
