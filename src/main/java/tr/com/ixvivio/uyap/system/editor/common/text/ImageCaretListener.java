/*
 * Clears the owning view's selected flag on the next caret move and then removes itself, so it
 * reacts once per selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class ImageCaretListener implements CaretListener {

	final ResizableImageView owner;

	ImageCaretListener(ResizableImageView imageView) {
		owner = imageView;
	}

	@Override
	public void caretUpdate(CaretEvent e) {
		EditorPane2 l = (EditorPane2) e.getSource();
		owner.selected = false;
		l.removeCaretListener(owner.caretListener);
	}
}
