/*
 * Handles a click on a row's status button according to its action command, which must equal a
 * DocumentState's text. DEFAULT restores the document at once. ERROR asks the user in a yes/no
 * dialog and restores only on yes. SUCCESS opens the output file at filePath with the desktop's
 * default application. Any other command does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JOptionPane;

class StatusButtonListener2 implements ActionListener {

    final FileEntryPanel owner;

    StatusButtonListener2(FileEntryPanel owner) {
	this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
	// The event source must be a JButton, since the command is read from the cast button.
	JButton btn = (JButton) e.getSource();

	if (btn.getActionCommand().equals(DocumentState.DEFAULT.toString())) {
	    // Default status: restore without asking the user
	    owner.document.restoreDefault(owner.document.page);
	} else if (btn.getActionCommand().equals(
		    DocumentState.ERROR.toString())) {
	    // If user clicks on status button and status is error we have
	    // to promt the user accordingly
	    String optionPaneString = "Çevirim sırasında hata oluştu. Bu evrak için çevirim işlemini tekrar başlatmak istermisiniz?";
	    int n = JOptionPane.showConfirmDialog(owner, optionPaneString,
			"Editor", JOptionPane.YES_NO_OPTION);

	    if (n == JOptionPane.YES_OPTION) {
		owner.document.restoreDefault(owner.document.page);
	    }
	} else if (btn.getActionCommand().equals(
		    DocumentState.SUCCESS.toString())) {

	    // With no filePath set, a SUCCESS click does nothing; an IOException from opening is
	    // ignored.
	    if (owner.filePath != null) {
		Desktop desktop = Desktop.getDesktop();
		try {
		    desktop.open(new File(owner.filePath));
		} catch (IOException ex) {
		}
	    }
	}
    }

}
