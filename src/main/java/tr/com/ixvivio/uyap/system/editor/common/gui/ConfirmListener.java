/*
 * Confirm handler that sets selectedIndex to 0, then hides the dialog only if validateInput
 * accepts componentTracker. On failure the dialog stays open with the index already set.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmListener implements ActionListener
{

	final ParagraphDialog paragraphDialog;

	ConfirmListener(ParagraphDialog paragraphdialog)
	{
		super();
		paragraphDialog = paragraphdialog;

	}

	@Override
	public void actionPerformed(ActionEvent ev)
	{
		paragraphDialog.selectedIndex = 0;

		if (paragraphDialog.validateInput(paragraphDialog.componentTracker))
		{
			paragraphDialog.setVisible(false);
		}
	}
}
