package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * OK button of the split dialog: splits the cells with the entered counts.
 */
class SplitConfirmListener implements ActionListener {
	final TableEditor dialog;
	private final EditorPane editor;

	SplitConfirmListener(TableEditor dialog, EditorPane editor) {
		this.dialog = dialog;
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.applySplit(editor);
	}
}
