/*
 * A Swing action tied to one editor; firing it toggles that editor's wide caret setting, and the
 * event's contents are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.actions.CaretAwareTextPane;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction extends AbstractAction {
	/**
	 * Fixed at construction and read on each firing.
	 */
	final CaretAwareTextPane editor;

	ToggleAction(CaretAwareTextPane editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) 
	{
	    // Each invocation flips wide caret mode.
	    editor.setWideCaretEnabled(!editor.isWideCaretEnabled());
	}
}
