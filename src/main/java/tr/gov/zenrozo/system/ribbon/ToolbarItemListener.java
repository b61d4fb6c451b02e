/*
 * Adds the action behind a tooltip menu item to the toolbar. When the settings file exists, it
 * first refuses the add once 40 entries are stored. It then saves the action's name into the
 * "toolbarMenuValues" section and refreshes the taskbar through the tooltip.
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
class ToolbarItemListener implements ActionListener {

    final TooltipMouseListener owner;
    private final AbstractAction action;

    ToolbarItemListener(TooltipMouseListener tooltipMouseListener, AbstractAction action) {
        this.owner = tooltipMouseListener;
        this.action = action;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // The limit is checked only when the settings file exists; without it, the add goes ahead
        // without reading the map.
        boolean hasToolbarValues = WPAppManager.settingsFileExists();

        if (hasToolbarValues) {
            try {
                HashMap map = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");

                // More than 39 means 40 or more entries are stored; for example, at 40 the message
                // appears and nothing is saved. A read failure is only logged and the add goes
                // ahead.
                if (map != null && map.entrySet().size() > 39) {
                    MessageDialogs.showMessage(owner.tooltip.editor, 3, 2, "Araç çubuğuna en fazla 40 kısayol eklenebilir!", "", false);
                    return;
                }
            } catch (Exception exp) {
                EditorLogger.getLogger().info("taskbar actions could not find...");
            }
        }

        //add value to the toolbar
        String key = action.getValue(javax.swing.Action.NAME).toString();
        // The action's NAME is both key and value, and the taskbar is refreshed after the save so
        // it can show the new entry.
        WPAppManager.saveSetting("toolbarMenuValues", key,key);
        owner.tooltip.refreshTaskbar();
    }
}
