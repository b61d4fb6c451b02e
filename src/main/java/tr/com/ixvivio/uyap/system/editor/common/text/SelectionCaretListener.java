/*
 * Clears the owning image view's selected flag on the first caret move after it is added, then
 * removes itself, so it fires once per selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class SelectionCaretListener implements CaretListener {

	final PageImageView owner;

	SelectionCaretListener(PageImageView owner) {
		this.owner = owner;
	}

	@Override
	public void caretUpdate(CaretEvent e) {
		EditorPane2 ruler = (EditorPane2) e.getSource();
		owner.selected = false;
		ruler.removeCaretListener(owner.caretListener);
	}
}
