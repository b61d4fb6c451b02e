package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * "Açılış Menüsü Yap": stores the task the popup was opened on as the one the ribbon selects at
 * start (selectTask) and closes the popup.
 */
class StartTaskActionListener implements ActionListener {
    final RibbonMenuBuilder owner;

    StartTaskActionListener(RibbonMenuBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        WPAppManager.saveSetting("initValues", "selectTask", owner.selectedTaskTitle);
        WPAppManager.taskSettings.setProperty("selectTask", owner.selectedTaskTitle);
        if (owner.popup != null) {
            owner.popup.hide();
            owner.popup = null;
        }
    }
}
