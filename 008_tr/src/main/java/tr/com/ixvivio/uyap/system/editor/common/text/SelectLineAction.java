/*
 * Selects a line by firing a line-start action and then a line-end action with the same event. The
 * start delegate is built with false and the end delegate with true.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class SelectLineAction extends EditorAction
{
	private Action startAction = new LineStartAction("pigdog", false);
	private Action endAction = new LineEndAction("pigdog", true);

	public SelectLineAction()
	{
		super("select-line");
	}

	@Override
	public void performAction(ActionEvent aActionEvent)
	{
		startAction.actionPerformed(aActionEvent);
		endAction.actionPerformed(aActionEvent);
	}
}
