package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Geri alınan işlemi tekrarlama aksiyonu
 */
public class RedoAction extends WPTextAction {
	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * RedoAction
	 *
	 * @param editor EditorActions action işleri
	 */
	public RedoAction(EditorActions editor) {
		// Registered under the action name "redo"; Ctrl+Y is bound as its accelerator below.
		super("redo");
		this.editor = editor;
		putValue(AbstractAction.SHORT_DESCRIPTION, "Tekrarla");
		putValue(AbstractAction.LONG_DESCRIPTION, "Geri alınan son işlemi iptal eder.");
		putValue(AbstractAction.SMALL_ICON, EditorActions.loadIcon("/resources/redo.png"));
		putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, ActionEvent.CTRL_MASK));
		putValue(AbstractAction.ACTION_COMMAND_KEY, "17");
	}

	@Override
	public void doAction(ActionEvent e) {
		tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2 tc = getTextPane(e);
		if (tc == null)
			return;

		// Read-only panes skip the redo but are still repainted.
		if (!tc.isReadOnly()) {
			// The cast requires the pane's document editor to be an EditorWindow; any other
			// type throws ClassCastException.
			EditorUndoManager undo = ((EditorWindow) tc.getDocumentEditor()).getUndoManager();
			// Redo runs only when the manager reports a step to redo.
			if (undo.canRedo())
				undo.redo();
		}
		tc.repaint();
	}
}
