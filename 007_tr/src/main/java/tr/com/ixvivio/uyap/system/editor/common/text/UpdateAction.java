/*
 * Starts the editor's update mode when the editor runs in local use, and otherwise shows a notice
 * that updating is possible only in local use. Both branches log the command first and act only
 * when the command is null.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class UpdateAction extends WPTextAction
{
	public static final String 	checkAndUpdateKey	= "update.cmd.check_and_update";
	public static final String	compareVersionsKey	= "update.cmd.compare_local_app_versions";
	
	public UpdateAction()
  {
    super("update");
    putValue(SHORT_DESCRIPTION, "Editorü Güncelle");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/update.png"));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/updateBig.png"));
    putValue(ACTION_COMMAND_KEY,"12");
  }
	
	@Override
	public void doAction(ActionEvent ae)
  {
    EditorPane2 source = (EditorPane2)getTextPane(ae);
    if (source == null) return;
    // The host must be an EditorWindow; the cast happens before the local-use check and so applies
    // to both branches.
    EditorWindow applet = (EditorWindow)source.getEditor();
    if (WPAppManager.localUse)
    {
      String cmd = ae.getActionCommand();
      EditorLogger.getLogger().info("action: " + cmd);
      
      // A non-null command is only logged.
      if (cmd == null)
        applet.setUpdateMode( true);
    }
    else
    {
      String cmd = ae.getActionCommand();
      EditorLogger.getLogger().info("action: " + cmd);
      if (cmd == null)
        JOptionPane.showConfirmDialog( applet, 
          "Editör lokal kullanımdayken güncellenebilir", "Editor", JOptionPane.DEFAULT_OPTION);
    }
  }
}
