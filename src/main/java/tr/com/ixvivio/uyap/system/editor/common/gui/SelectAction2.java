/*
 * Forwards a button press to the row's DocumentModel.select, which notifies observers with SELECT
 * and the current page.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectAction2 implements ActionListener {

    final FileEntryPanel owner;

    SelectAction2(FileEntryPanel owner) {
	this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
	owner.document.select();
    }

}
