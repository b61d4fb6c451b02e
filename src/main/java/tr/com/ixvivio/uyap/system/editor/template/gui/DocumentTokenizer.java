/*
 * Reads a Swing Document one character at a time from a start offset and splits it into tokens.
 * Characters for which Utils.toLowerChar returns true act as separators. Each nextToken call moves
 * position forward and records where the token began and where the separator after it was found.
 * reset moves all three offsets back to a chosen point.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

class DocumentTokenizer {
	protected Document document;
	protected Segment segment;
	protected int tokenStart;
	protected int tokenEnd;
	protected int position;

	public DocumentTokenizer(Document doc, int startpos) {
		document=doc;
		segment=new Segment();
		reset(startpos);
	}

	public boolean hasMore() {
		if (position<document.getLength())
			return true;
		return false;
	}

	/**
	 * Returns an empty string once the document is used up. If the text ends without a separator,
	 * tokenEnd keeps its earlier value.
	 */
	public String nextToken() {
		StringBuffer ln=new StringBuffer();
		try {
			// Skip leading delimiters
			while (hasMore()) {
				document.getText(position,1,segment);
				// Separators are skipped, and tokenStart is set to the first character that is not
				// a separator.
				if (!Utils.toLowerChar(segment.array[segment.offset])) {
					tokenStart=position;
					break;
				}
				position++;
			}
			// Collect characters up to the next delimiter
			while (hasMore()) {
				document.getText(position,1,segment);
				char ch = segment.array[segment.offset];
				if (Utils.toLowerChar(ch)) {
					tokenEnd=position;
					break;
				}
				ln.append(ch);
				position++;
			}
		}
		catch (BadLocationException ble) {
			System.err.println("nextToken: "+ble.toString());
			// Moving position to the end makes hasMore false, so both loops stop and the text
			// collected so far is returned.
			position=document.getLength();
		}
		return ln.toString();
	}

	public int getTokenStart() {
		return tokenStart;
	}

	public int getTokenEnd() {
		return tokenEnd;
	}

	/**
	 * Setting start, end and position together makes the getters report the new offset until the
	 * next token is read.
	 */
	public void reset(int newoffset) {
		tokenStart=newoffset;
		tokenEnd=newoffset;
		position=newoffset;
	}
}
