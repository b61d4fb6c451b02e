/*
 * Redraws the paragraph dialog's preview each time the watched component loses focus. Gaining
 * focus does nothing, so the preview picks up edits when the user moves away.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusCommitListener implements FocusListener
{

	final ParagraphDialog paragraphDialog;

	FocusCommitListener(ParagraphDialog paragraphdialog)
	{
		super();
		paragraphDialog = paragraphdialog;

	}

	@Override
	public void focusGained(FocusEvent ev)
	{
	}

	@Override
	public void focusLost(FocusEvent ev)
	{
		paragraphDialog.repaintPreview();
	}
}
