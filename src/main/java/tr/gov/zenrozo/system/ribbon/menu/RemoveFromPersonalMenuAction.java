/*
 * Handles the "remove from personal menu" item. It removes the action's name from
 * personalMenuValues, passing the Properties that ContextMenuListener filled with that single
 * name. It then clears the cached personal menu, rebuilds it and hides the context menu popup if
 * one is showing.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

class RemoveFromPersonalMenuAction implements ActionListener {
    final ContextMenuListener owner;
    private final AbstractAction action;
    private final Properties allActions;

    RemoveFromPersonalMenuAction(ContextMenuListener listener, AbstractAction a, Properties p) {
        this.owner = listener;
        this.action = a;
        this.allActions = p;
    }

    public void actionPerformed(ActionEvent e) {
        String str = this.action.getValue(Action.NAME).toString();
        EditorSettings.getInstance().removeValue("personalMenuValues", this.allActions, str);
        this.owner.owner.editor.ribbonManager.personalMenu.cachedMenu = null;
        this.owner.owner.editor.ribbonManager.personalMenu.rebuild();
        if (this.owner.owner.popup != null) this.owner.owner.popup.hide();
    }
}
