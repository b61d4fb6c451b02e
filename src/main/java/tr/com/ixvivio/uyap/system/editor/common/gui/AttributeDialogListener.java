/*
 * Opens a TabStopDialog seeded with the paragraph dialog's attributes and copies what it returns
 * back into that dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class AttributeDialogListener implements ActionListener
{

	private final EditorPane editor;
	final ParagraphDialog paragraphDialog;

	AttributeDialogListener(ParagraphDialog paragraphdialog, EditorPane editor)
	{
		super();
		paragraphDialog = paragraphdialog;

		this.editor = editor;
	}

	@Override
	public void actionPerformed(ActionEvent ev)
	{
		TabStopDialog dialog = new TabStopDialog(paragraphDialog, true, paragraphDialog.attributes, editor);

		AttributeSet set = dialog.showAndGetAttributes();

		// Only result code 1 updates tabAttributes, with an empty set standing in for null. The
		// attributes field below is replaced by any non-null result, whatever the code. Each
		// SimpleAttributeSet copy keeps the dialog's sets separate from the returned one.
		if (dialog.resultCode == 1)
		{
			if (set == null)
			{
				paragraphDialog.tabAttributes = new SimpleAttributeSet();
			}
			else
				paragraphDialog.tabAttributes = new SimpleAttributeSet(set);
		}

		if (set == null)
		{
			return;
		}
		else
		{
			paragraphDialog.attributes = new SimpleAttributeSet(set);
		}

	}
}
