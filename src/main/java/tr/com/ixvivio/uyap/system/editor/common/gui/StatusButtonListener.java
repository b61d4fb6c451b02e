/*
 * Decides what a click on a row's status button means from its action command, the state string
 * set by DocumentRowPanel. DEFAULT sends a reset event, and ERROR asks first. SUCCESS opens
 * outputPath with the desktop handler when it is set, and any other command does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JOptionPane;

class StatusButtonListener implements ActionListener {
	final DocumentRowPanel panel;

	StatusButtonListener(DocumentRowPanel owner) {
		panel = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JButton button = (JButton) e.getSource();
		if (button.getActionCommand().equals(DocumentState.DEFAULT.toString())) {
			panel.model.resetTask(panel.model.index);
		} else if (button.getActionCommand().equals(DocumentState.ERROR.toString())) {
			int result = JOptionPane.showConfirmDialog(panel, "Çevirim sırasında hata oluştu. Bu evrak için çevirim işlemini tekrar başlatmak istermisiniz?", "Editor", JOptionPane.YES_NO_OPTION);
			// OK_OPTION has the same value as YES_OPTION, so answering Yes resets the row.
			if (result == JOptionPane.OK_OPTION) {
				panel.model.resetTask(panel.model.index);
			}
		} else if (button.getActionCommand().equals(DocumentState.SUCCESS.toString()) && panel.outputPath != null) {
			Desktop desktop = Desktop.getDesktop();
			try {
				desktop.open(new File(panel.outputPath));
			} catch (IOException ex) {
				// ignored
			}
		}
	}
}
