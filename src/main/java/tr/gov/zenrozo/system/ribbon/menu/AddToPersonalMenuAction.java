/*
 * Handles the "add to personal menu" item of a ribbon button's context menu. It checks the stored
 * personal menu entries against a limit, saves the button's action name as a new entry, rebuilds
 * the personal menu and hides the popup. When no personal entries exist yet, the personal task is
 * first added to the ribbon. This is needed because RibbonManager.initialize adds that task only
 * when entries already exist.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class AddToPersonalMenuAction implements ActionListener {
    final ContextMenuListener owner;
    private final AbstractAction action;

    AddToPersonalMenuAction(ContextMenuListener listener, AbstractAction action) {
        this.owner = listener;
        this.action = action;
    }

    public void actionPerformed(ActionEvent e) {
        if (Profiler.hasPersonalMenuValues()) {
            try {
                HashMap taskbarMap = Profiler.loadGroupMap(Utils.getStartupSettingsFile(), "personalMenuValues");
                // The check is size > 19, so it blocks once 20 or more entries are stored. With 19
                // stored, the 20th is still saved; with 20 stored, a 21st is refused with a
                // message and nothing is saved.
                if (taskbarMap != null)
                    if (taskbarMap.entrySet().size() > 19) {
                        MessageDialogs.showMessage(owner.owner.editor.getDocumentPanel().getOwnerWindow(), 3,
                                2,
                                "Kişisel menüye en fazla 20 kısayol eklenebilir!", "", false);
                        return;
                    }
            } catch (Exception ex) {
                // If the stored map cannot be read, the failure is only logged and the entry is
                // still saved, without the limit check.
                EditorLogger.getInstance().info("taskbar actions could not find...");
            }
        } else {
            owner.owner.editor.getRibbon().addTask(owner.owner.editor.ribbonManager.getPersonalTask());
        }
        // The action's name is used as both key and value, and ContextMenuListener compares stored
        // values against it. A nameless action would fail here.
        String str = action.getValue(Action.NAME).toString();
        EditorSettings.getInstance().saveValue("personalMenuValues", str, str);
        // Clears the cached menu before rebuild, in the same order RemoveFromPersonalMenuAction
        // uses, so adding and removing leave the personal menu in the same state.
        owner.owner.editor.ribbonManager.personalMenu.cachedMenu = null;
        owner.owner.editor.ribbonManager.personalMenu.rebuild();
        if (owner.owner.popup != null) {
            owner.owner.popup.hide();
        }
    }
}
