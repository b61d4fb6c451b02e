/*
 * Opens the dialog's shared file chooser in the mode given at construction: modes 2 and 3 pick
 * directories, mode 1 picks files with the UDF and XML filters. configureChooser creates the
 * chooser on first use or strips the filters of the one left from an earlier click, then
 * showChooser on the dialog adds whatever the user approves.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

/**
 * 
 * Dosya secme panelini olusturur
 *
 */
class PrintSourceListener implements ActionListener {

	private ProxyDialog parent;

	private int mode;

	final BatchPrintDialog batchDialog;

	public PrintSourceListener(BatchPrintDialog batchDialog, ProxyDialog owner,
			int mode) {
		this.batchDialog = batchDialog;
		this.parent = owner;
		this.mode = mode;
	}

	public void actionPerformed(ActionEvent arg0) {
		// 1: dosyalar, 2: klasor, 3: alt klasorler
		if (mode == 2
				|| mode == 3) {
			configureChooser(true);
			batchDialog.fileChooser
					.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			batchDialog.showChooser(parent, mode);
		} else if (mode == 1) {
			configureChooser(false);
			batchDialog.fileChooser
					.setFileSelectionMode(JFileChooser.FILES_ONLY);
			batchDialog.fileChooser
					.addChoosableFileFilter(batchDialog.udfFilter);
			batchDialog.fileChooser
					.addChoosableFileFilter(batchDialog.xmlFilter);
			// Setting XML and then UDF leaves UDF as the active filter.
			batchDialog.fileChooser.setFileFilter(batchDialog.xmlFilter);
			batchDialog.fileChooser.setFileFilter(batchDialog.udfFilter);
			batchDialog.showChooser(parent, mode);
		}
	}

	/**
	 * Removing every choosable filter and turning off the all-files filter keeps filters from
	 * earlier clicks from piling up; a newly created chooser keeps its default all-files filter.
	 * Multi-selection is on in both modes.
	 */
	private void configureChooser(boolean folderMode) {
		if (batchDialog.fileChooser != null) {
			FileFilter[] filters = batchDialog.fileChooser
					.getChoosableFileFilters();
			for (int i = 0; i < filters.length; i++) {
				batchDialog.fileChooser.removeChoosableFileFilter(filters[i]);
			}
			batchDialog.fileChooser.setAcceptAllFileFilterUsed(false);
		} else {
			batchDialog.fileChooser = new JFileChooser();
		}
		if (folderMode) {
			batchDialog.fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		} else {
			batchDialog.fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		}
		batchDialog.fileChooser.setMultiSelectionEnabled(true);
	}
}
