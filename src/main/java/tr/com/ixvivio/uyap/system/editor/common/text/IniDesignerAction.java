package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.StyleSettingsDialog;

/**
 * Opens the style settings dialog, owned by the frame of the pane's editor window.
 */
public class IniDesignerAction extends EditorAction {
	final EditorActions editor;

	public IniDesignerAction(EditorActions e) {
		super("ini-designer");
		editor = e;
		this.putValue(Action.SHORT_DESCRIPTION, "Stil Özellikleri");
		this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/ini.png"));
		this.putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/iniBig.png"));
		this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R,
				InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_MASK));
		this.putValue(Action.ACTION_COMMAND_KEY, "04");
	}

	@Override
	public void perform(ActionEvent e) {
		EditorPane pane = this.getEditorPane(e);
		// Without a pane there is no window to own the dialog.
		if (pane == null) {
			return;
		}
		Window owner = pane.getEditorComponent() instanceof EditorWindow
				? ((EditorWindow) pane.getEditorComponent()).getFrame() : null;
		// The dialog gets the frame, not the pane, so it is not tied to one document; a pane with
		// another host gives its own window.
		StyleSettingsDialog.showDialog(owner != null ? owner : SwingUtilities.getWindowAncestor(pane));
	}
}
