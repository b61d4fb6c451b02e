/*
 * Runnable that looks up its BulletListAction's editor only when it runs, so it acts on whatever
 * pane is current then. A null editor is only logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JEditorPane;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Same one-pixel resize as RefreshEditorTask, but for a BulletListAction's editor.
 */
class RefreshPaneTask implements Runnable
{
  final BulletListAction owner;

  RefreshPaneTask(BulletListAction owner) {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    JEditorPane textPane = owner.getEditor();
    if(textPane != null)
    {
      // Each run adds another pixel, so a 400x300 pane becomes 401x301 and then 402x302.
      textPane.setSize(textPane.getWidth() + 1, textPane.getHeight() + 1);
    }
    else
    {
      EditorLogger.getLogger().info("!!cannot refresh the pane...Editor is null");
    }
  }
}
