/*
 * Adds the action behind a tooltip menu item to the personal menu. It first checks how many
 * entries are stored, showing the personal tab when there are none yet. It then saves the action's
 * name into the "personalMenuValues" section, rebuilds the personal band's panel and hides the
 * tooltip popup.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * İtem listener class of tooltip mouse listener
 */
class PersonalMenuItemListener implements ActionListener {

    final TooltipMouseListener owner;
    private final AbstractAction action;

    PersonalMenuItemListener(TooltipMouseListener tooltipMouseListener, AbstractAction action) {
        this.owner = tooltipMouseListener;
        this.action = action;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Read before the save, so a false result means this add is the first entry and the
        // personal tab must be shown.
        boolean hasPersonalMenuValues = RibbonMenuBuilder.hasPersonalMenuValues();

        if (hasPersonalMenuValues) {
            try {
                HashMap map = EditorUtils.readSection(Utils.getStartupSettingsFile(), "personalMenuValues");

                // More than 19 means 20 or more entries are already stored; for example, with 20
                // the message appears and the method returns before saving. A read failure is only
                // logged and the add goes ahead.
                if (map != null && map.entrySet().size() > 19) {
                    MessageDialogs.showMessage(owner.tooltip.editor, 3, 2, "Kişisel menüye en fazla 20 kısayol eklenebilir!", "", false);
                    return;
                }
            } catch (Exception exp) {
                EditorLogger.getLogger().info("taskbar actions could not find...");
            }
        } else {
            //Display personal menu list from here for the first time.
            owner.tooltip.editor.getRibbon().addTask(owner.tooltip.editor.ribbonMenuBuilder.getPersonalMenuTask());
        }

        //add value to the personal menu
        String key = action.getValue(javax.swing.Action.NAME).toString();
        // The action's NAME value is used as both the key and the value of the setting.
        WPAppManager.saveSetting("personalMenuValues", key,key);
        // The put comes before the panel is emptied and refilled, so the rebuilt band can include
        // the new entry.
        owner.tooltip.editor.ribbonMenuBuilder.personalMenuBands.getControlPanel().removeAll();
        owner.tooltip.editor.ribbonMenuBuilder.personalMenuBands.loadPersonalMenu();

        // The popup may be null when no tooltip is open, so hide is only called when one exists.
        if (owner.tooltip.tooltipPopup != null) {
            owner.tooltip.tooltipPopup.hide();
        }
    }
}
