/*
 * Redraws the paragraph dialog's preview whenever the component it listens to fires an action, so
 * changed values show without closing the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCommitListener implements ActionListener
{

	final ParagraphDialog paragraphDialog;

	ActionCommitListener(ParagraphDialog paragraphdialog)
	{
		super();
		paragraphDialog = paragraphdialog;

	}

	@Override
	public void actionPerformed(ActionEvent ev)
	{
		paragraphDialog.repaintPreview();
	}
}
