/*
 * Cancel handler for the paragraph dialog: records selection index 2 in the dialog and hides it
 * without validating any field.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener2 implements ActionListener
{

	final ParagraphDialog paragraphDialog;

	CancelListener2(ParagraphDialog paragraphdialog)
	{
		super();
		paragraphDialog = paragraphdialog;

	}

	@Override
	public void actionPerformed(ActionEvent ev)
	{
		paragraphDialog.selectedIndex = 2;
		paragraphDialog.setVisible(false);
	}
}
