package tr.com.ixvivio.uyap.system.editor.common.gui;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.Position;
import javax.swing.text.Style;

import tr.com.ixvivio.uyap.system.editor.common.EditorCaret2;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;

/**
 * Applies the style chosen in the style combo to the selected text, or to the caret position when
 * nothing is selected. A read-only pane or an empty combo leaves everything unchanged.
 */
class SizeComboListener implements ActionListener {

	SizeComboListener(EditorToolBar2 editorToolBar) {
		this.editorToolBar = editorToolBar;
	}

	public void actionPerformed(ActionEvent e) {
		if (editorToolBar.editor.getEditorPane().isReadOnly()) {
			return;
		}

		// An empty combo has no selected item, so the getStyle call below would fail.
		if (editorToolBar.styleCombo.getItemCount() == 0) {
			return;
		}

		EditorPane pane = editorToolBar.editor.getEditorPane();
		Style style = (Style) ((StyleItem) editorToolBar.styleCombo.getSelectedItem()).getStyle();

		EditorCaret2 caret = (EditorCaret2) editorToolBar.editor.getEditorPane().getCaret();
		if (caret.hasSelection()) {
			Pair pass = caret.getSelectionRanges();
			pane.applyStyle((Position[]) pass.First, (Position[]) pass.Second, style, true);
		} else {
			pane.applyStyle(caret.getSelectionPosition(), style, true);
		}
		
		pane.repaint();


		// Gives focus back to the pane so typing can continue after a combo choice.
		pane.requestFocus();
	}
	
	private EditorToolBar2 editorToolBar;
}
