/*
 * Redoes the last undone edit through the host window's undo manager, bound to Ctrl+Y.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class RedoAction extends EditorAction
{
	public RedoAction(EditorActions editorKit)
	{
		super("redo");
		this.editorKit = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Tekrarla");
		putValue(Action.LONG_DESCRIPTION, "Geri alınan son işlemi iptal eder.");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/redo.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke((int) 'Y', KeyEvent.CTRL_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "17");
	}

	@Override
	public void perform(ActionEvent e)
	{
		EditorPane editorPane = getEditorPane(e);
		if (editorPane == null)
			return;

		// Redo is skipped while the pane is busy, but the pane is still repainted.
		if (!editorPane.isBusy())
		{
			UndoRedoManager urm = ((EditorWindow) editorPane.getEditorComponent()).getUndoManager();
			// canRedo guards the call, so an empty redo history does nothing.
			if (urm.canRedo())
			{
				urm.redo();
			}
		}

		editorPane.repaint();
	}

	final EditorActions editorKit;
}
