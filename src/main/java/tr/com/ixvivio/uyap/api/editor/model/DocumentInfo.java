package tr.com.ixvivio.uyap.api.editor.model;

import javax.swing.text.AttributeSet;

/**
 * The text of the document an editor window shows, as a host reads and changes it: the selection,
 * the caret, a range of text, and text inserted over a range.
 */
public interface DocumentInfo {

	int getSelectionStart();

	int getSelectionEnd();

	int getCaretPosition();

	String getTextRange(int start, int end);

	void setSelectionStart(int position);

	void setSelectionEnd(int position);

	/** Replaces the length characters at start by the text with the attributes. */
	void insertText(int start, int length, String text, AttributeSet attributes);
}
