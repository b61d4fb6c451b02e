package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Keeps Ctrl+S from saving while the window's "save" action is disabled (AbstractEditorPane
 * setSaveOptions): the key press is consumed.
 */
class SaveKeyListener extends KeyAdapter {

	final AbstractEditorPane pane;
	final EditorWindow panel;

	SaveKeyListener(AbstractEditorPane pane, EditorWindow panel) {
		this.pane = pane;
		this.panel = panel;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.VK_S || !e.isControlDown() || panel.getEditorActionMap() == null)
			return;
		Action save = panel.getEditorActionMap().get("save");
		if (save != null && !save.isEnabled())
			e.consume();
	}
}
