/*
 * Handles cancel for TableSettingsDialog by setting its result to 2, the cancelled code, and
 * hiding it without reading or applying fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableSettingsCancelListener implements ActionListener
{

    final TableSettingsDialog dialog;

    TableSettingsCancelListener(TableSettingsDialog d)
    {
        this.dialog = d;
    }

    public void actionPerformed(ActionEvent e)
    {
        dialog.result = 2;
        dialog.setVisible(false);
    }
}
