package tr.com.ixvivio.uyap.api.editor.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * The text of an editor's pane (EditorComponent.getTextModel): inserting, finding and selecting.
 */
public class TextModel {

	private final JTextComponent pane;

	public TextModel(JTextComponent pane) {
		this.pane = pane;
	}

	/** Replaces length characters at offset with the text in the attributes (null: none). */
	public void insertText(int offset, int length, String text, AttributeSet attributes) throws BadLocationException {
		Document doc = pane.getDocument();
		if (length > 0)
			doc.remove(offset, length);
		doc.insertString(offset, text, attributes);
	}

	/** The first match of the query's pattern at or after from; null when there is none. */
	public SearchResult find(SearchQuery query, int from) {
		try {
			Document doc = pane.getDocument();
			if (from > doc.getLength())
				return null;
			int i = doc.getText(0, doc.getLength()).indexOf(query.getPattern(), from);
			return i < 0 ? null : new SearchResult(i, i + query.getPattern().length());
		} catch (BadLocationException e) {
			return null;
		}
	}

	public void setSelectionStart(int offset) {
		pane.setSelectionStart(offset);
	}

	public void setSelectionEnd(int offset) {
		pane.setSelectionEnd(offset);
	}
}
