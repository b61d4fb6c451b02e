/*
 * Runs two actions, both named "pigdog", on one event: a ParagraphBeginAction built with false,
 * then a ParagraphEndAction built with true. The second action starts from the caret that the
 * first one leaves.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class SelectParagraphAction extends EditorAction{

	private Action caretAction;
	private Action selectionAction;

	SelectParagraphAction() {
		super("select-paragraph");
		caretAction = new ParagraphBeginAction("pigdog", false);
		selectionAction = new ParagraphEndAction("pigdog", true);
	}

	@Override
	public void performAction(ActionEvent e) {
		caretAction.actionPerformed(e);
		selectionAction.actionPerformed(e);
	}

}
