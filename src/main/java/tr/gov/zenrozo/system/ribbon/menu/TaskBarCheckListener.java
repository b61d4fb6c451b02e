package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows or hides the taskbar when its check box in the components band changes.
 */
class TaskBarCheckListener implements ActionListener {

    final ViewTask host;

    TaskBarCheckListener(ViewTask host) {
        this.host = host;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        host.updateTaskbarVisibility();
    }
}
