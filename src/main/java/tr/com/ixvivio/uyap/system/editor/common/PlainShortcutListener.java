/*
 * Menu action that replaces the typed word before the caret with a fixed text, in the editor that
 * fired the key event that built the menu.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

public class PlainShortcutListener implements ActionListener {
	private KeyEvent keyEvent;
	private int caretStart;
	private int replaceLength;
	private String replacement;

	public PlainShortcutListener(KeyEvent keyEvent) {
		this.keyEvent = keyEvent;
	}

	public PlainShortcutListener(KeyEvent keyEvent, String text, int length) {
		this.keyEvent = keyEvent;
		this.replacement = text;
		this.replaceLength = length;
	}

	public void actionPerformed(ActionEvent e) {

		try {
			EditorPane editor = (EditorPane) keyEvent.getSource();

			// Selecting from the caret minus the stored length up to the caret marks the typed
			// word; with the one-argument constructor the length is zero and the selection is
			// empty.
			caretStart = editor.getCaretPosition() - replaceLength;

			editor.setSelectionStart(caretStart);
			editor.setSelectionEnd(caretStart + replaceLength);
			editor.replaceSelection(replacement);

		} catch (Exception ex) {
			System.out
					.println("Shortcut finding problem, as text length etc. Ignore...");

		}
	}
}
