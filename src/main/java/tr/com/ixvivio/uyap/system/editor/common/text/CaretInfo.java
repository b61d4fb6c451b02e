package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

/**
 * Implementation of the TextFormat interface to deliver
 *  the caret line information to the clients
 */
class CaretInfo implements TextFormat {
    final EditorCaret caret;
	CaretInfo(EditorCaret caret) {
        super();
	    this.caret = caret;
	}
    @Override
    public int getNumberingFirst() { return caret.currentLine; }
    @Override
    public int getNumberingSecond() { return -1; }
    @Override
    public int getNumberingThird() { return -1; }
    @Override
    public int getNumberingFourth() { return 2; }
    @Override
    public Locale getLocale() { return null; }
}
