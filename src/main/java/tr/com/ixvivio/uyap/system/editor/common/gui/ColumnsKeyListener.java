package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * Enter in the columns field of the split dialog splits the cells, like the OK button.
 */
class ColumnsKeyListener extends KeyAdapter {
	final TableEditor dialog;
	private final EditorPane editor;

	ColumnsKeyListener(TableEditor dialog, EditorPane editor) {
		this.dialog = dialog;
		this.editor = editor;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			dialog.applySplit(editor);
	}
}
