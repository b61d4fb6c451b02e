package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Focus and caret listener of an AbstractWPPanel's panes: hands both on to the panel.
 */
class FocusCaretHandler implements FocusListener, CaretListener {

	final AbstractWPPanel panel;

	FocusCaretHandler(AbstractWPPanel panel) {
		this.panel = panel;
	}

	public void focusGained(FocusEvent e) {
		panel.focusGained(e);
	}

	public void focusLost(FocusEvent e) {
		panel.focusLost(e);
	}

	public void caretUpdate(CaretEvent e) {
	}
}
