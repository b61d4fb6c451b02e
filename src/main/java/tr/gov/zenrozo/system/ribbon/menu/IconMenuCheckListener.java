package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows or hides the application menu icon when its check box in the components band changes.
 */
class IconMenuCheckListener implements ActionListener {

    final ViewTask host;

    IconMenuCheckListener(ViewTask host) {
        this.host = host;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        host.updateIconMenu();
    }
}
