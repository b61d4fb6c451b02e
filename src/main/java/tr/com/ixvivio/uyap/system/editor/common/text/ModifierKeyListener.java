package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

/**
 * Keeps the Ctrl and Shift state of the pane's SelectionCaret in step with the keyboard, so the
 * caret adds a range (Ctrl) or extends one (Shift).
 */
class ModifierKeyListener extends KeyAdapter {

	@Override
	public void keyPressed(KeyEvent e) {
		update(e);
	}

	@Override
	public void keyReleased(KeyEvent e) {
		update(e);
	}

	protected void update(KeyEvent e) {
		if (!(e.getComponent() instanceof JTextComponent))
			return;
		Object caret = ((JTextComponent) e.getComponent()).getCaret();
		if (caret instanceof SelectionCaret) {
			((SelectionCaret) caret).setCtrlDown(e.isControlDown());
			((SelectionCaret) caret).setShiftDown(e.isShiftDown());
		}
	}
}
