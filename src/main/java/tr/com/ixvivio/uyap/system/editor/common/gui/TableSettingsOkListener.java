/*
 * Handles accept for TableSettingsDialog: reads the fields first so validation sees the typed
 * values, then sets result 1 and keeps the dialog open on failure, or sets 0 and hides it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableSettingsOkListener implements ActionListener
{

    final TableSettingsDialog dialog;

    TableSettingsOkListener(TableSettingsDialog d)
    {
        this.dialog = d;
    }

    public void actionPerformed(ActionEvent e)
    {
        dialog.readFields();
        if (!dialog.validateAndApply()) // stay in dialog if there are errors
            dialog.result = 1;
        else
        {
            dialog.result = 0;
            dialog.setVisible(false);
        }
    }
}
