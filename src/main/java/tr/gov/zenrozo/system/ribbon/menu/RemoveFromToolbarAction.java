/*
 * Handles the "remove from toolbar" item. It removes the action's name from toolbarMenuValues,
 * handing over the Properties that ContextMenuListener filled with that single name, and then asks
 * the owning button factory to rebuild the taskbar.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

class RemoveFromToolbarAction implements ActionListener {
    final ContextMenuListener owner;
    private final AbstractAction action;
    private final Properties allActions;

    RemoveFromToolbarAction(ContextMenuListener listener, AbstractAction a, Properties p) {
        this.owner = listener;
        this.action = a;
        this.allActions = p;
    }

    public void actionPerformed(ActionEvent e) {
        String str = action.getValue(Action.NAME).toString();
        EditorSettings.getInstance().removeValue("toolbarMenuValues", allActions, str);
        owner.owner.rebuildTaskbar();
    }
}
