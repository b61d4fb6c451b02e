/*
 * Button handler that prepares the dialog's shared file chooser and opens it. Modes 2 and 3 choose
 * directories, and mode 1 chooses files under UDF and XML filters. configureChooser creates the
 * chooser on first use. On later uses it strips every filter, including the accept-all one, and
 * turns accept-all off, then sets the dialog type and enables multiple selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class AddItemsListener implements ActionListener
{
	public AddItemsListener(BatchPrintDialog target, ProxyDialog owner, int mode)
	{
		dialog = target;
		this.owner = owner;
		this.mode = mode;
	}

	private ProxyDialog owner;

	private int mode; // File or folder chooser.

	final BatchPrintDialog dialog;

	public void actionPerformed(ActionEvent e)
	{

		if (mode == 2 || mode == 3)
		{
			configureChooser(true);
			dialog.fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			dialog.showChooser(owner, mode);
		}
		else if (mode == 1)
		{
			configureChooser(false);
			dialog.fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			dialog.fileChooser.addChoosableFileFilter(dialog.udfFilter);
			dialog.fileChooser.addChoosableFileFilter(dialog.xmlFilter);
			// xmlFilter is set first and udfFilter last, so UDF is the filter left selected.
			dialog.fileChooser.setFileFilter(dialog.xmlFilter);
			dialog.fileChooser.setFileFilter(dialog.udfFilter);
			dialog.showChooser(owner, mode);
		}
	}

	/**
	 * The flag picks the dialog type: true gives an open dialog, false gives a save dialog, which
	 * is the one file mode uses.
	 */
	private void configureChooser(boolean mode)
	{
		if (dialog.fileChooser != null)
		{
			FileFilter f[] = dialog.fileChooser.getChoosableFileFilters();
			for (int i = 0; i < f.length; i++)
			{
				dialog.fileChooser.removeChoosableFileFilter(f[i]);
			}
			dialog.fileChooser.setAcceptAllFileFilterUsed(false);
		}
		else
		{
			dialog.fileChooser = new JFileChooser();
		}
		if (mode)
		{
			dialog.fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		}
		else
		{
			dialog.fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		}
		dialog.fileChooser.setMultiSelectionEnabled(true);
	}
}
