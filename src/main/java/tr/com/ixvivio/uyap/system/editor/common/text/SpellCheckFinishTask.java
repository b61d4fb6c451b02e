/*
 * Last step of the full spell check, queued by SpellCheckTask with invokeLater so it runs on the
 * event thread. It refocuses the pane, restores the saved caret position and ends the document's
 * spell-check state. It then resets the frame cursor to the default cursor and the pane cursor to
 * the text cursor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;

import javax.swing.JFrame;

class SpellCheckFinishTask  implements Runnable{
	final SpellCheckTask parent;
	SpellCheckFinishTask(SpellCheckTask parent, EditorPane textPane, int currentCaretPos, DocumentEx document, JFrame rootWindow) {
		super();
		this.parent = parent;
		this.textPane = textPane;
		this.currentCaretPos = currentCaretPos;
		this.document = document;
		this.rootWindow = rootWindow;
	}
	private final EditorPane textPane;
	private final int currentCaretPos;
	private final DocumentEx document;
	private final JFrame rootWindow;

	@Override
	public void run() {
		textPane.requestFocus();
		
		textPane.setCaretPosition(currentCaretPos);
		document.endSpellCheck();
		rootWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		textPane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}

	
}
