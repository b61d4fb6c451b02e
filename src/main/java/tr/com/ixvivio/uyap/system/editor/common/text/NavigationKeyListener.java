package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keeps the caret offset of an AbstractEditorPane (lastCaretOffset) after each key.
 */
class NavigationKeyListener extends KeyAdapter {

	final AbstractEditorPane pane;

	NavigationKeyListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void keyReleased(KeyEvent e) {
		pane.lastCaretOffset = pane.getCaretPosition();
	}
}
