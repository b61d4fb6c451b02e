/*
 * Runs two actions, both named "pigdog", on one event: a WordBeginAction built with false, then a
 * WordEndAction built with true. The second action starts from the caret that the first one
 * leaves.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

	public class SelectWordAction extends EditorAction{

		private Action caretAction;
		private Action selectionAction;
	
		public SelectWordAction() {
			super("select-word");
			caretAction = new WordBeginAction("pigdog", false);
			selectionAction = new WordEndAction("pigdog", true);
		}
	
		@Override
		public void performAction(ActionEvent e) {
			caretAction.actionPerformed(e);
			selectionAction.actionPerformed(e);
		}

	}
