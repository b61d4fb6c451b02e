/*
 * Handles the cancel button of TableAttributesDialog2: it stores result code 2 on the dialog and
 * hides it without reading or committing any field.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener2 implements ActionListener
{
    final TableAttributesDialog2 owner;


    CancelActionListener2(TableAttributesDialog2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.result = 2;
        owner.setVisible(false);
    }
}
