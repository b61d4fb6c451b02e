/*
 * Handles the "add to toolbar" item of the context menu. Unless 40 or more toolbar entries are
 * already stored, it saves the button's action name under toolbarMenuValues and asks the owning
 * button factory to rebuild the taskbar. The limit is checked only when the settings file exists.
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

class AddToToolbarAction implements ActionListener {
   final ContextMenuListener owner;

   private final AbstractAction action;

   AddToToolbarAction(ContextMenuListener listener, AbstractAction a) {
      this.owner = listener;
      this.action = a;
   }

   public void actionPerformed(ActionEvent e) {
      if (EditorSettings.getInstance().fileExists()) {
         try {
            HashMap taskbarMap = Profiler.loadGroupMap(Utils.getStartupSettingsFile(), "toolbarMenuValues");
            // With 39 entries stored, the 40th is still saved; with 40 stored, the next one is
            // refused and the method returns before saving.
            if (taskbarMap != null)
               if (taskbarMap.entrySet().size() > 39) {
                  MessageDialogs.showMessage(this.owner.owner.editor.getDocumentPanel().getOwnerWindow(), 3, 2, "Araç çubuğuna en fazla 40 kısayol eklenebilir!", "", false);

                  return;
               }
         } catch (Exception ex) {
            // A failure to read the map is logged and the entry is saved anyway.
            EditorLogger.getInstance().info("taskbar actions could not find...");
         }
      }
      // The name serves as both key and value, matching what ContextMenuListener compares when it
      // decides between add and remove.
      String keyAction = this.action.getValue(Action.NAME).toString();
      EditorSettings.getInstance().saveValue("toolbarMenuValues", keyAction, keyAction);
      this.owner.owner.rebuildTaskbar();
   }
}
