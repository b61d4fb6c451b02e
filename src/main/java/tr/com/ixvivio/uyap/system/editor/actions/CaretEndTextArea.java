/*
 * Text area whose caret starts after the last character of its initial text.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JTextArea;

class CaretEndTextArea extends JTextArea {
	final TextAreaDemo owner;

	CaretEndTextArea(TextAreaDemo owner_, String text_) {
		super(text_);
		owner = owner_;

		setCaretPosition(getText().length());
	}
}
