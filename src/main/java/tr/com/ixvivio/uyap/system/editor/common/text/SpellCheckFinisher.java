/*
 * Last step of the spell-check chain, queued with invokeLater after every word has been checked.
 * It puts focus and the caret back where they were before the check, ends the document's
 * spell-check mode and restores the default frame cursor and the text cursor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;

import javax.swing.JFrame;

class SpellCheckFinisher implements Runnable {
	SpellCheckFinisher(SpellCheckTask aparent, EditorPane2 fh1, int pos, DocumentEx doc, JFrame frame) {
		runner = aparent;
		this.textPane = fh1;
		this.caretPosition = pos;
		this.document = doc;
		this.frame = frame;
	}

	
	/**
	 * Restores focus, caret position and cursors after the spell check.
	 */
	@Override
	public void run() {
		textPane.requestFocus();
		textPane.setCaretPosition(caretPosition);
		// Pairs with the beginSpellCheck call made before the word loop.
		document.endSpellCheck();
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		textPane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}

	final SpellCheckTask runner;
	private final EditorPane2 textPane;
	private final int caretPosition;
	private final DocumentEx document;
	private final JFrame frame;

}//End of class
