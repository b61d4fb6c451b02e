/*
 * Writes the auto text editor's document to the file fixed when the save listener built this
 * action. It then sets editState to 1, which the apply listener requires before it accepts a new
 * entry.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class FileSaveAction extends tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
{
	final AutoTextSaveListener parent;

	private final File file;

	FileSaveAction(AutoTextSaveListener listener, String name, File file)
	{
		super(name);
		parent = listener;
		this.file = file;
	}

	public void perform(ActionEvent e)
	{
		FileOutputStream out = null;
		try
		{
			out = new FileOutputStream(file);
			parent.editor.textPanel.saveTo(out);
			parent.editor.editState = 1;
		}
		catch(Exception ex)
		{
			// On failure editState is left unchanged, so a new entry cannot be applied yet; the
			// stream is still closed below.
			ErrorLogger.logError(ex);
			return;
		}
		finally
		{
			if(out != null)
				try
				{
					out.close();
				}
				catch(IOException ex)
				{
					ErrorLogger.logError(ex);
				}
		}
		return;
	}
}
