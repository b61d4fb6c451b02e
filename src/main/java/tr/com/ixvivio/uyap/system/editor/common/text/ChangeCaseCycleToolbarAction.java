/*
 * Does the same three-mode case cycling as ChangeCaseCycleAction but without a keyboard
 * accelerator. It uses the same action name and command key "11", and keeps its own caseMode and
 * listener state. The first press with a selection applies mode 0 and attaches
 * ChangeCaseCycleToolbarCaretListener. Later presses advance the mode modulo 3 until a caret
 * change resets it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Seçili metinde büyük harf, küçük harf ve ilk harf büyük arasında
 * döngüsel geçiş sağlar; kısayol tuşu tanımlamaz.
 */
public class ChangeCaseCycleToolbarAction extends WPTextAction {

	/**
	 * This always stays in 0 to 2.
	 */
	protected int caseMode;

	/**
	 * The toolbar caret listener clears this when it removes itself.
	 */
	boolean caretListening;

	protected ChangeCaseCycleToolbarCaretListener caretListener;

	public ChangeCaseCycleToolbarAction() {
		super("changeCase-switch");
		putValue(Action.SHORT_DESCRIPTION, "Harf Modu Değiştir");
		putValue(Action.LONG_DESCRIPTION, "Harfler arasında büyük/küçük/ilk harf büyük geçişi sağlar.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/changeCaseSwitch.png"));
		putValue(Action.ACTION_COMMAND_KEY, "11");
		caseMode = 0;
		caretListening = false;
		caretListener = new ChangeCaseCycleToolbarCaretListener(this);
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		EditorCaret caret = (EditorCaret) pane.getCaret();
		if (caret.hasSelection()) {
			Pair twPane = caret.getSelectionIndexes();
			int[] starts = (int[]) twPane.First;
			int[] ends = (int[]) twPane.Second;
			if (!caretListening) {
				pane.addCaretListener(caretListener);
				caretListening = true;
			} else {
				// Trace: 0 becomes 1, then 2, then 0 again.
				caseMode = ++caseMode % 3;
			}
			DocumentEx dox = (DocumentEx) pane.getDocument();
			try {
				dox.changeCase(caret, starts, ends, caseMode);
			} catch (BadLocationException e1) {
				ErrorLogger.logError(e1);
			}
		}
		pane.repaint();
		pane.requestFocus();
	}

}
