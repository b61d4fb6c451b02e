/*
 * A Runnable queued by MultiLevelListAction.refreshEditor. It enlarges the action's last editor
 * pane by one pixel in each direction, which makes Swing resize and lay the pane out again. A null
 * pane is only logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JEditorPane;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class RefreshEditorTask implements Runnable
{
  final MultiLevelListAction owner;
  RefreshEditorTask(MultiLevelListAction owner) {
    this.owner = owner;
  }
  @Override
  public void run() {
    JEditorPane textPane = owner.getEditor();
    if(textPane != null){
      textPane.setSize(textPane.getWidth() +1, textPane.getHeight() + 1);
    }
    else {
      EditorLogger.getLogger().info("!!cannot refresh the pane...Editor is null");
    }

  }       
}
