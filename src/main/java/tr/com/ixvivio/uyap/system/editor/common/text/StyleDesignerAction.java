package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.StyleEditorDialog;

/**
 * Opens the style editor dialog for the frame of the editor that owns the event's text pane.
 */
public class StyleDesignerAction extends WPTextAction {

	final EditorActions editorActions;

	public StyleDesignerAction(EditorActions editorActions) {
		super("ini-designer");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Stil Özellikleri");
		putValue(Action.SMALL_ICON,EditorActions.loadIcon("/resources/ini.png"));
		putValue(Action.LARGE_ICON_KEY,EditorActions.loadIcon("/resources/iniBig.png"));
		// Ctrl+Shift+R; the same letter with Shift+Alt belongs to InsertImageAction.
		putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke('R',InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_MASK));
		putValue(Action.ACTION_COMMAND_KEY,"04");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		// The pane's editor must be an EditorWindow, or this cast throws ClassCastException.
		EditorWindow editor = (EditorWindow)pane.getEditor();
		StyleEditorDialog.showDialog(editor.getFrame());
	}
}
