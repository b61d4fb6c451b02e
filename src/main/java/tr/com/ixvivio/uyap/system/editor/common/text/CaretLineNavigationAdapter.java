/*
 * Gives Ctrl+PageUp and Ctrl+PageDown line-wise caret jumps in an EditorPane2, and with Shift also
 * held, selects from the old caret position to the new one. The event is consumed before the
 * target offset is computed from the document text.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.BadLocationException;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CaretLineNavigationAdapter extends KeyAdapter {

	@Override
	public void keyPressed(KeyEvent e) {

		boolean consumed = false;
		boolean isScrollUp = false;
		boolean extendSelection = false;
		if (e.getKeyCode() == KeyEvent.VK_PAGE_UP && e.isControlDown()) {
			e.consume();
			consumed = true;
			isScrollUp = true;
			if (e.isShiftDown()) {
				extendSelection = true;
			}
		}
		if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN && e.isControlDown()) {
			e.consume();
			consumed = true;
			if (e.isShiftDown()) {
				extendSelection = true;
			}
		}
		try {

			if (consumed) {
				EditorPane2 tagged = (EditorPane2) e.getSource();
				int originalCaretPos = tagged.getCaretPosition();
				int newPos = 0;

				if (isScrollUp) {
					// Searching the text up to caret-1 finds the start of the current line, or of
					// the previous line when the caret already sits at a line start. In "ab\ncd",
					// caret 5 goes to 3 and caret 3 goes to 0.
					newPos = (tagged.getDocument().getText(0, originalCaretPos > 0 ? originalCaretPos - 1 : 0).lastIndexOf('\n')) + 1;
				}
				else {
					newPos = tagged.getDocument().getText(0, tagged.getDocument().getLength()).indexOf('\n', originalCaretPos) + 1;
					// With no newline after the caret, indexOf gives -1, so newPos becomes 0 and
					// is then replaced by the document end.
					if (newPos == 0) {
						newPos = tagged.getDocument().getLength();
					}
				}

				tagged.setCaretPosition(newPos);

				if (extendSelection) {
					if (isScrollUp) {
						tagged.setSelectionStart(newPos);
						tagged.setSelectionEnd(originalCaretPos);
					}
					else {
						tagged.setSelectionStart(originalCaretPos);
						tagged.setSelectionEnd(newPos);
					}
				}
			}
		} catch (BadLocationException ex) {
			ErrorLogger.log(ex);
		}
	}
}
