/*
 * Selects a line by running two actions, both named "pigdog", on the same event: a LineBeginAction
 * built with false, then a LineEndAction built with true. The second action works from the caret
 * that the first one leaves.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

	public class SelectLineAction extends EditorAction{
	
		private Action caretAction;
		private Action selectionAction;
	
		public SelectLineAction() {
			super("select-line");
			caretAction = new LineBeginAction("pigdog", false);
			selectionAction = new LineEndAction("pigdog", true);
		}
	
		@Override
		public void performAction(ActionEvent e) {
			caretAction.actionPerformed(e);
			selectionAction.actionPerformed(e);
		}
	
	}
