package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;

/**
 * Keeps the editor's record of the character and paragraph attributes at the caret up to date.
 */
class CaretAttributeListener implements CaretListener {

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;

	CaretAttributeListener(EditorPane2 editor) {
		this.editor = editor;
	}

	@Override
	public void caretUpdate(CaretEvent e) {
		// update current input styles
		try {
			// A failure before the update call leaves both fields unchanged. A document that is
			// not a DocumentEx fails here.
			AttributeSet charElement = ((DocumentEx) editor.getDocument())
					.getCharacterElement(editor.getCaretPosition()).getAttributes();
			// Sets are compared by identity. The caret field is set before the update call and the
			// tracked field after it, so the update still sees the previous set.
			if ((editor.charAttributes == null) || (editor.charAttributes != charElement)) {
				editor.previousCharAttributes = charElement;
				editor.fireCaretAttributesChanged();
				editor.charAttributes = charElement;
			}
		} catch (Throwable t) {
			// ignored
		}

		try {
			AttributeSet paraElement = ((DocumentEx) editor.getDocument())
					.getParagraphElement(editor.getCaretPosition()).getAttributes();
			if ((editor.paragraphAttributes == null) || (editor.paragraphAttributes != paraElement)) {
				editor.previousParagraphAttributes = paraElement;
				editor.fireParagraphAttributesChanged();
				editor.paragraphAttributes = paraElement;
			}
		} catch (Throwable t) {
			// ignored
		}
	}
}
