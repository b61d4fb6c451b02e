package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Marks an editable AbstractEditorPane modified when a character is typed into it.
 */
class EditorKeyListener extends KeyAdapter {

	final AbstractEditorPane pane;

	EditorKeyListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void keyTyped(KeyEvent e) {
		if (pane.isEditable() && !e.isControlDown() && !e.isAltDown())
			pane.setModified(true);
	}
}
