package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction extends AbstractAction {
	final WideCaretEditor editor;

	ToggleAction(WideCaretEditor editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) 
	{
	    // Each invocation flips wide caret mode.
	    editor.setWideCaretMode(!editor.isWideCaretMode());
	}
}
