/*
 * Ctrl+8 invokes font-bulleted and Ctrl+9 invokes font-numbered on the EditorPane that sent the
 * key, but only if that action is in its action cache; the key is consumed only then. With Shift
 * also held, the whole paragraph holding the caret is then selected.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.AbstractDocument;

public class ListToggleKeyAdapter extends KeyAdapter {

	@Override
	public void keyPressed(KeyEvent e) {
		EditorPane jc = (EditorPane) e.getSource();
		DocumentEx dex = (DocumentEx) jc.getDocument();
		// Both the key code and the key character must be the digit, so the same key producing a
		// different character is ignored.
		if (e.getKeyCode() == KeyEvent.VK_8 && ("8".equals(Character.toString(e.getKeyChar())))) {
			if (e.isControlDown() && jc.getActionCache().get("font-bulleted") != null) {
				e.consume();
				jc.invokeAction("font-bulleted", null);

				if (e.isShiftDown()) {
					// The selection runs from the paragraph element's start offset to its end
					// offset, and that end includes the paragraph's closing newline.
					AbstractDocument.BranchElement b = (AbstractDocument.BranchElement) dex.getParagraphElement(jc.getCaretPosition());
					jc.setSelectionStart(b.getStartOffset());
					jc.setSelectionEnd(b.getEndOffset());
				}
			}
		}

		if (e.getKeyCode() == KeyEvent.VK_9 && ("9".equals(Character.toString(e.getKeyChar())))) {
			if (e.isControlDown() && jc.getActionCache().get("font-numbered") != null) {
				e.consume();
				jc.invokeAction("font-numbered", null);
				if (e.isShiftDown()) {
					AbstractDocument.BranchElement b = (AbstractDocument.BranchElement) dex.getParagraphElement(jc.getCaretPosition());
					jc.setSelectionStart(b.getStartOffset());
					jc.setSelectionEnd(b.getEndOffset());
				}

			}
		}
	}
}
