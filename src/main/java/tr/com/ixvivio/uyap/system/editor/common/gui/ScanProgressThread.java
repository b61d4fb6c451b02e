/*
 * On its own thread, fills a CheckAllDialog with a string-painted progress bar under a titled
 * border at the top and a cancel button below, then sizes, centres and shows the dialog. The
 * button and bar are stored in the dialog's actionButton and progressBar fields, where other code
 * can reach them. setVisible comes last, so the dialog appears with all its components already in
 * place.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;

class ScanProgressThread extends Thread{

	final CheckAllDialog dialog;

	ScanProgressThread(CheckAllDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void run(){

		Container contentPane = dialog.getContentPane();

		JPanel panel = new BasePanel();

		dialog.actionButton = new TextButton("Vazge\u00e7");
		dialog.actionButton.addActionListener(new ScanCancelListener(this));
		// Mnemonic V lets the keyboard trigger cancel.
		dialog.actionButton.setMnemonic(KeyEvent.VK_V);
		panel.add(dialog.actionButton);

		dialog.progressBar = new JProgressBar();
		dialog.progressBar.setStringPainted(true);

		TitledBorder topBorder = BorderFactory.createTitledBorder("Taran\u0131yor...");
		dialog.progressBar.setBorder(topBorder);

		contentPane.add(dialog.progressBar, BorderLayout.NORTH);
		contentPane.add(panel, BorderLayout.SOUTH);

		dialog.setSize(300, 120);
		// A null argument centres the dialog on the screen.
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}
}
