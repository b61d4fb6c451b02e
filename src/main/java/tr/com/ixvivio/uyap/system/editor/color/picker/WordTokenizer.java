/*
 * Splits the text of a Swing Document into words, using Utils.isDelimiter to mark the separators,
 * and reads it one character at a time from a moving position. nextToken skips delimiters,
 * collects characters up to the next delimiter or the end of the text, and records the token's
 * start and end offsets. Call hasMore before each nextToken; getTokenStart and getTokenEnd
 * describe the last token, and reset moves all three offsets.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Belgedeki ayraçlarla ayrılmış kelimeleri sırayla okuyan sınıf.
 */
public class WordTokenizer {

	protected Document document;
	protected Segment segment;
	protected int tokenStart;
	protected int tokenEnd;
	protected int position;

	public WordTokenizer(Document document, int offset) {
		this.document = document;
		// A single Segment is reused for every one-character read.
		segment = new Segment();
		reset(offset);
	}

	public boolean hasMore() {

		// Compares with the current length, so edits made to the document during a scan change the
		// result.
		if (position < document.getLength()) {
			return true;
		}
		else {
			return false;
		}
	}

	public String nextToken() {
		final StringBuffer buff = new StringBuffer();
		char currentChar;

		try {
			// First loop: skips delimiters until a word character appears.
			while (hasMore()) {
				document.getText(position, 1, segment);
				// getText fills the segment, and the one requested character sits at
				// segment.offset in its array.
				currentChar = segment.array[segment.offset];

				if (!Utils.isDelimiter(currentChar)) {
					// Set only when a word character is found; if only delimiters remain,
					// tokenStart keeps its old value and "" is returned.
					tokenStart = position;
					break;
				}

				position++;
			}

			while (hasMore()) {
				document.getText(position, 1, segment);
				currentChar = segment.array[segment.offset];

				if (Utils.isDelimiter(currentChar)) {
					// position stays on the delimiter; the next call skips it in the first loop.
					tokenEnd = position;
					break;
				}
				else {
					buff.append(currentChar);
				}

				position++;
			}
			// Covers both the break and the end of the text. Example with "ab  cd" from 0: the
			// first call returns "ab" with start 0 and end 2, and the second returns "cd" with
			// start 4 and end 6.
			tokenEnd = position;
		}
		catch (BadLocationException ble) {
			EditorLogger.getLogger().error( "nextToken: " + ble.toString()  );
			// Moving to the end makes hasMore false, so scanning stops and the characters gathered
			// so far are returned.
			position = document.getLength();
		}

		return buff.toString();
	}

	public int getTokenStart() {
		return tokenStart;
	}

	public int getTokenEnd() {
		return tokenEnd;
	}

	public void reset(int newOffset) {
		// The offset must lie within the document; later reads start there.
		tokenStart = newOffset;
		tokenEnd = newOffset;
		position = newOffset;
	}
}
