/*
 * Returns focus to the auto text editor if it is still open, and otherwise to the dialog's
 * textButton.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class FocusEditorTask implements Runnable
{
	final AutoTextDialog editor;

	FocusEditorTask(AutoTextDialog editor1)
	{
		super();
		editor = editor1;
	}

	public void run()
	{
		if( editor.textPanel!= null && !editor.textPanel.isClosed())
		{
			editor.textPanel.activate();
		}
		else
		{
			editor.textButton.requestFocusInWindow();
		}
	}
}
