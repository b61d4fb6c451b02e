/*
 * Shows a buttonless wait message while an active operation is being cancelled, then cleans up
 * afterwards. doInBackground opens the dialog through showCancelDialog. done() hides and disposes
 * it, then reselects each owner item whose document did not convert successfully.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * İptal Worker
 * 
 *
 */
class CancelWorker2 extends SwingWorker {
	
	/**
	 * Set by showCancelDialog; done() expects it to be non-null.
	 */
	JDialog dialog = null;
	
	final PrintPreviewDialog owner;
	
	CancelWorker2(final PrintPreviewDialog owner) {
		super();
		
		this.owner = owner;
	}
	
        /**
         * İptal diyalogu
         *
         */
	public Void showCancelDialog() {
		// An empty options array leaves the pane with no buttons, so the user cannot dismiss the
		// message.
		JOptionPane pane = new JOptionPane("Aktif olan işlem iptal ediliyor, lütfen bekleyiniz.",
				JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new Object[]{}, null);
		dialog = new JDialog();
		
                final ImageIcon icon = Utils.loadCachedIcon("/resources/ude.png");
		
		dialog.setTitle("TEKRAR BAŞLAT");
		
		dialog.setContentPane(pane);
		dialog.pack();
		dialog.setIconImage(icon.getImage());
		// Closing from the window frame is ignored too, so only done() removes the dialog.
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// The dialog is centred over the owning preview dialog.
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		return null;
	}
	
	@Override
	public void done() {
		dialog.setVisible(false);
		dialog.dispose();
		dialog = null;
		// After the dialog is removed, every item that did not convert successfully is selected
		// again.
		for (final ConvertItem item : owner.items) {
			if (item.document.getStatus() != ConversionStatus.SUCCESS)
				item.setSelected(Boolean.valueOf(true));
		}
	}
	
	@Override
	public Object doInBackground() {
		return showCancelDialog();
	}

}
