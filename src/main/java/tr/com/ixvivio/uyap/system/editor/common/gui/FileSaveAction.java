package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Save action installed on the autotext editor. It writes the panel content to one fixed file.
 */
class FileSaveAction extends tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
{
	final AutoTextSaveListener parent;

	private final File file;

	FileSaveAction(AutoTextSaveListener autotextsavelistener, String s, File file1)
	{
		super(s);
		parent = autotextsavelistener;
		file = file1;
	}

	public void perform(ActionEvent actionevent)
	{
		FileOutputStream fileoutputstream = null;
		try
		{
			// FileOutputStream truncates the file, so each save replaces the whole content.
			fileoutputstream = new FileOutputStream(file);
			parent.editor.textPanel.saveTo(fileoutputstream);
			// Set only after a save without exception. AutoTextApplyListener accepts a new entry
			// only while editState is 1.
			parent.editor.editState = 1;
		}
		catch(Exception _ex)
		{
			ErrorLogger.logError(_ex);
			return;
		}
		finally
		{
			if(fileoutputstream != null)
				try
				{
					fileoutputstream.close();
				}
				catch(IOException _ex)
				{
					ErrorLogger.logError(_ex);
				}
		}
		return;
	}
}
