package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

/**
 * Gives the line (page) number of a HeaderFooterCaret to its line listeners: the first numbering
 * level is the caret's current line, the other levels are not used.
 */
class CaretLineListener implements TextFormat {
	final HeaderFooterCaret caret;

	CaretLineListener(HeaderFooterCaret caret) {
		this.caret = caret;
	}

	public int getNumberingFirst() {
		return caret.lineNumber;
	}

	public int getNumberingSecond() {
		return -1;
	}

	public int getNumberingThird() {
		return -1;
	}

	public int getNumberingFourth() {
		return -1;
	}

	public Locale getLocale() {
		return null;
	}
}
