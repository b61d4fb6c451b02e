/*
 * Selects the current line by running two actions in order: a move to the line start without
 * selection, then a move to the row end that extends the selection from there.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class SelectLineAction extends WPTextAction
{
	private Action clearAction = new MoveToLineStartAction("pigdog", false);
	private Action extendAction = new RowEndAction("pigdog", true);

	public SelectLineAction()
	{
		super("select-line");
	}

	@Override
	public void doAction(ActionEvent e)
	{
		clearAction.actionPerformed(e);
		extendAction.actionPerformed(e);
	}
}
