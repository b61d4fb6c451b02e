package tr.com.ixvivio.uyap.system.editor.common.gui;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.text.Position;
import javax.swing.text.Style;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;

/**
 * Applies the style chosen in the style combo to the selected text, or to the caret position when
 * nothing is selected. A read-only pane or an empty combo leaves everything unchanged.
 */
class SizeComboListener implements ActionListener {

	SizeComboListener(EditorContext editorToolBar) {
		this.editorToolBar = editorToolBar;
	}

	/** For a style combo of the window's own (EditorToolBar2): the style chosen there goes to its pane. */
	SizeComboListener(EditorWindow window) {
		this.window = window;
	}

	public void actionPerformed(ActionEvent e) {
		if (window != null) {
			applyWindowStyle((JComboBox) e.getSource());
			return;
		}
		// Refilling the box (the font bar's updating flag) or following the caret (the pane's
		// ignoreChanges) applies nothing.
		if (editorToolBar.getEditorPane().isReadOnly() || editorToolBar.fontBar.updating || editorToolBar.getEditorPane().ignoreChanges) {
			return;
		}

		// An empty combo has no selected item, so the getStyle call below would fail.
		if (editorToolBar.styleCombo.getItemCount() == 0) {
			return;
		}

		EditorPane pane = editorToolBar.getEditorPane();
		Style style = (Style) ((StyleItem) editorToolBar.styleCombo.getSelectedItem()).getStyle();

		SelectionCaret caret = (SelectionCaret) editorToolBar.getEditorPane().getCaret();
		if (caret.hasSelection()) {
			Pair pass = pane.getSelectionPositions();
			pane.applyStyle((Position[]) pass.First, (Position[]) pass.Second, style, true);
		} else {
			pane.applyStyle(((Position[]) pane.getSelectionPositions().First)[0], style, true);
		}
		
		pane.repaint();


		// Gives focus back to the pane so typing can continue after a combo choice.
		pane.requestFocus();
	}
	
	/** As actionPerformed does for the context's combo, with the given combo and the window's pane. */
	private void applyWindowStyle(JComboBox styleCombo) {
		EditorPane pane = window.getEditorPane();
		if (pane.isReadOnly() || styleCombo.getItemCount() == 0) {
			return;
		}
		Style style = (Style) ((StyleItem) styleCombo.getSelectedItem()).getStyle();
		SelectionCaret caret = (SelectionCaret) pane.getCaret();
		if (caret.hasSelection()) {
			Pair pass = pane.getSelectionPositions();
			pane.applyStyle((Position[]) pass.First, (Position[]) pass.Second, style, true);
		} else {
			pane.applyStyle(((Position[]) pane.getSelectionPositions().First)[0], style, true);
		}
		pane.repaint();
		pane.requestFocus();
	}

	private EditorContext editorToolBar;
	private EditorWindow window;
}
