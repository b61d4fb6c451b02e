/*
 * Closes the given dialog, then repaints the owner component of the options action so it is
 * redrawn once the dialog is gone.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseAndRepaintListener implements ActionListener
{

	private final SimpleDialog dialog;
	final AdvancedOptionsAction optionsAction;

	CloseAndRepaintListener(AdvancedOptionsAction advancedoptionsaction, SimpleDialog dialog)
	{
		super();
		optionsAction = advancedoptionsaction;

		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		dialog.dispose();
		optionsAction.owner.repaint();
	}
}
