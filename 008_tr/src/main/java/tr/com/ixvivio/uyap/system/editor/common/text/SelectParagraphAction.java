/*
 * Selects a paragraph by firing a paragraph-start action and then a paragraph-end action with the
 * same event, built with false and true in that order. The constructor is package-private.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class SelectParagraphAction extends EditorAction {
	private Action startAction = new ParagraphStartAction("pigdog",false);
	private Action endAction = new ParagraphEndAction("pigdog",true);
	
	SelectParagraphAction(){
		super("select-paragraph");
	}

	@Override
	public void performAction(ActionEvent aActionEvent) {
		startAction.actionPerformed(aActionEvent);
		endAction.actionPerformed(aActionEvent);

	}

}
