package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Marks the AbstractEditorPane a character is typed into dirty (it has changes not yet saved).
 */
class TypingKeyListener extends KeyAdapter {

	@Override
	public void keyTyped(KeyEvent e) {
		if (e.getComponent() instanceof AbstractEditorPane && ((AbstractEditorPane) e.getComponent()).isEditable())
			((AbstractEditorPane) e.getComponent()).dirty = true;
	}
}
