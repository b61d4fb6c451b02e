/*
 * Handles the editor update command differently for local and non-local runs, as chosen by
 * WPAppManager.isLocal. Each run logs the action command first, and only a null command leads to
 * any further step. Locally, that step asks the window to check for updates with the flag set to
 * true. Otherwise, a confirmation dialog tells the user that the editor can only be updated while
 * in local use.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class UpdateAction
  extends EditorAction
{
  public UpdateAction()
  {
    super("update");
    putValue("ShortDescription", "Editor\u00fc G\u00fcncelle");
    putValue("SmallIcon", 
      Utils.loadIcon("/resources/update.png"));
    
    putValue("SwingLargeIconKey", 
      Utils.loadIcon("/resources/updateBig.png"));
    
    putValue("ActionCommandKey", "12");
  }
  
  public static final String CHECK_AND_UPDATE_KEY = "update.cmd.check_and_update";
  public static final String COMPARE_VERSIONS_KEY = "update.cmd.compare_local_app_versions";
  @Override
  public void perform(ActionEvent e)
  {
    EditorPane pane = getEditorPane(e);
    if (pane == null) {
      return;
    }
    EditorWindow window = (EditorWindow)pane.getEditorComponent();
    if (WPAppManager.isLocal)
    {
      String actionCommand = e.getActionCommand();
      EditorLogger.getLogger().info(new StringBuilder().append("action: ").append(actionCommand).toString());
      // Any non-null command stops after the log entry, so the event must carry no command for the
      // update check to run.
      if (actionCommand == null) {
        window.checkForUpdates(true);
      }
    }
    else
    {
      String actionCommand = e.getActionCommand();
      EditorLogger.getLogger().info(new StringBuilder().append("action: ").append(actionCommand).toString());
      // The non-local branch performs the same null-command test, but it only informs the user and
      // never calls checkForUpdates.
      if (actionCommand == null) {
        JOptionPane.showConfirmDialog(window, 
          "Edit\u00f6r lokal kullan\u0131mdayken g\u00fcncellenebilir", "Editor", JOptionPane.DEFAULT_OPTION);
      }
    }
  }
}
