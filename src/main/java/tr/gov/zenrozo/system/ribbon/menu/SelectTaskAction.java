/*
 * Runs when the "Açılış Menüsü Yap" item is chosen. It saves ribbon.selectedTaskTitle as
 * selectTask under initValues, also writes it into the in-memory task properties that
 * RibbonManager.getSelectedTask reads, and hides the manager's popup if one is set.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

class SelectTaskAction implements ActionListener {
    final RibbonManager ribbon;

    SelectTaskAction(RibbonManager manager) {
        ribbon = manager;
    }

    public void actionPerformed(ActionEvent e) {
        EditorSettings.getInstance().saveValue("initValues",
                                                  "selectTask",
                                                  ribbon.selectedTaskTitle);
        EditorSettings.getInstance().getTaskProperties().setProperty("selectTask", ribbon.selectedTaskTitle);
        if (ribbon.popup != null) {
            ribbon.popup.hide();
        }
    }
}
