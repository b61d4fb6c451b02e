/*
 * Starts the format brush. It copies the text attributes at the caret into shared fields on the
 * EditorActions object, and copies the paragraph attributes too when the selection is empty. It
 * then arms a FormatBrushMouseListener on the pane, which ends brush mode on the next mouse
 * release.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.AWTException;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class FormatBrushAction extends EditorAction {
	/**
	 * Shared action state: perform writes paragraphBrush, characterBrush and brushListener here.
	 */
	final EditorActions editor;

	public FormatBrushAction(EditorActions e) {
		super("format-brush");
		editor = e;
		this.putValue(Action.SHORT_DESCRIPTION, "Biçim Kopyala");
		this.putValue(Action.LONG_DESCRIPTION, "Paragraf-yazı biçimi kopyalar.");
		this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/brush.png"));
		this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B,
				InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		this.putValue("key_type", "type_notification");
	}

	/*
	 * Copies the character attributes at the caret, and the paragraph attributes
	 * when nothing is selected, then waits for the next mouse release on the pane.
	 */
	@Override
	public void perform(ActionEvent e) {
		EditorPane pane = this.getEditorPane(e);
		if (pane == null)
			return;
		if (pane.getSelectionStart() == pane.getSelectionEnd()) {
			editor.paragraphBrush = DocumentEx.copyAttributes(((DocumentEx) pane.getDocument())
					.getParagraphElement(pane.getCaretPosition()).getAttributes());
		}
		else {
			// With a selection, the paragraph brush is cleared so that one from an earlier use
			// does not carry over.
			editor.paragraphBrush = null;
		}
		editor.characterBrush = DocumentEx.copyAttributes(((DocumentEx) pane.getDocument()).getCharacterElement(pane
				.getCaretPosition()).getAttributes());
		// Collapses the selection to its end, so the source text is no longer selected when the
		// target is picked.
		pane.setSelectionStart(pane.getSelectionEnd());
		pane.requestFocus();
		try {
			// If the named system cursor cannot be loaded, the exception is only logged and the
			// brush still activates with the current cursor.
			pane.setCursor(Cursor.getSystemCustomCursor("LinkDrop.32x32"));
		}
		catch (AWTException exc) {
			ErrorLogger.log(exc);
		}
		// The flag is set before the listener is attached, because the listener checks
		// formatBrushActive on release.
		editor.brushListener = new FormatBrushMouseListener(this, pane);
		pane.formatBrushActive = true;
		pane.addMouseListener(editor.brushListener);
	}
}
