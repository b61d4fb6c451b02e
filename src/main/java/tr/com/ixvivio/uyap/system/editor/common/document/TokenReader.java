/*
 * Reads delimiter-separated tokens from a Swing Document one character at a time. nextToken
 * advances a cursor and resetTo moves it, and the start and end offsets of the last token are kept
 * for the getters. Utils.isDelimiter decides which characters split tokens.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
* Text reading class
* 
*/
public class TokenReader {
	protected Document document;

	protected Segment segment;
	protected int tokenStart;
	protected int tokenEnd;
	protected int position;

	public TokenReader(Document document, int position) {
		this.document = document;
 		this.segment = new Segment();
		resetTo(position);
	}

	public boolean hasMore() {
		// The cursor counts as having more text up to and including the document length; only a
		// position past it ends reading.
		if (position > document.getLength()) {
			return false;
		}
		return true;
	}

	/**
	 * Skips delimiters and returns the characters up to the next delimiter.
	 * 
	 * @return the token text
	 */
	public String nextToken() {
		StringBuffer token = new StringBuffer();
		try {

			for (; hasMore(); position++) {
				document.getText(position, 1, segment);
				if (!Utils.isDelimiter(segment.array[segment.offset])) {
					tokenStart = position;
					break;
				}
			}
			for (; hasMore(); position++) {
				document.getText(position, 1, segment);
				char ch = segment.array[segment.offset];
				if (Utils.isDelimiter(ch)) {
					// The cursor stays on the delimiter that ended the token, and the next call
					// skips it; if the text runs out first, tokenEnd keeps its earlier value.
					tokenEnd = position;
					break;
				}
				token.append(ch);
			}
		} catch (BadLocationException e) {
			EditorLogger.getInstance().error("nextToken: " + e.toString());
			// On a bad offset the error is logged and the cursor jumps to the document length, and
			// the characters gathered so far are still returned.
			position = document.getLength();
		}
 		return token.toString();
	}

	public int getTokenStart() {
		return tokenStart;
	}

	public int getTokenEnd() {
		return tokenEnd;
	}

	public void resetTo(int position) {
		tokenEnd = tokenStart = position;
		this.position = tokenStart;
	}

}
