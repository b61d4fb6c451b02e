/*
 * Prepares the owner's file chooser for an export mode and then applies that mode to the given
 * dialog. Modes 2 and 3 turn the filter flag on and allow directories only. Mode 1 turns it off,
 * allows files only and offers both filters.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class ExportModeListener implements ActionListener {
	
	final PrintPreviewDialog owner;
	private ProxyDialog dialog;
	private int mode;
	
	public ExportModeListener(final PrintPreviewDialog owner, final ProxyDialog dialog, final int mode) {
		this.owner = owner;
		this.dialog = dialog;
		this.mode = mode;
	}

        @Override
	public void actionPerformed(final ActionEvent e) {
		// Any mode other than 1, 2 or 3 changes nothing.
		if (mode == 2) {
			PrintPreviewDialog.setFilterEnabled(owner, true);
			owner.fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			PrintPreviewDialog.applyMode(owner, dialog, mode);
		} else if (mode == 3) {
			PrintPreviewDialog.setFilterEnabled(owner, true);
			owner.fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			PrintPreviewDialog.applyMode(owner, dialog, mode);
		} else if (mode == 1) {
			PrintPreviewDialog.setFilterEnabled(owner, false);
			owner.fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			owner.fileChooser.addChoosableFileFilter(owner.primaryFilter);
			owner.fileChooser.addChoosableFileFilter(owner.secondaryFilter);
			// Both filters are set in turn; primaryFilter is set last, so it ends up as the chosen
			// filter.
			owner.fileChooser.setFileFilter(owner.secondaryFilter);
			owner.fileChooser.setFileFilter(owner.primaryFilter);
			PrintPreviewDialog.applyMode(owner, dialog, mode);
		}
	}

}
