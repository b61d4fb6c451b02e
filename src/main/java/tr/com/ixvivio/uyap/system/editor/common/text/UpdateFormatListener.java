package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The update button of the header/footer format dialog: the dialog's attributes go to the header or
 * the footer being edited (merged with its own); in document mode, or when that part is absent,
 * nothing changes. The dialog stays open.
 */
class UpdateFormatListener implements ActionListener
{
	final BaseEditorPane editor;

	UpdateFormatListener(BaseEditorPane editor)
	{
		this.editor = editor;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (editor.formatAttributes == null)
			return;
		DocumentEx doc = (DocumentEx) editor.getDocument();
		if (editor.editModeFlags.isSet(EditorPane2.HEADER_MODE) && doc.hasHeader())
			doc.setHeaderAttributes(editor.formatAttributes, false);
		else if (editor.editModeFlags.isSet(EditorPane2.FOOTER_MODE) && doc.hasFooter())
			doc.setFooterAttributes(editor.formatAttributes, false);
	}
}
