/*
 * Runs when the auto text editor's close action is handled, reversing the save listener's steps:
 * it re-enables textButton and shows the dialog again.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class PostSaveCallback implements tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2
{
	final AutoTextSaveListener saveListener;

	PostSaveCallback(AutoTextSaveListener saveListener1)
	{
		super();
		saveListener = saveListener1;
	}

	public int handle(tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler actionhandler)
	{
		saveListener.editor.textButton.setEnabled(true);
		saveListener.editor.setVisible(true);
		return 0;
	}
}
