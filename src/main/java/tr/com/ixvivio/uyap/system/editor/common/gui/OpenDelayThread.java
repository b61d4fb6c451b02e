/*
 * Thread that waits seven seconds, then opens the wait dialog and logs timestamps before and after
 * the call. If the wait is interrupted, the interruption is logged and the dialog opens early.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class OpenDelayThread extends Thread {

  private final CardWaitDialog dialog;

  OpenDelayThread(CardWaitDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void run() {
    try {
      sleep(7000);
    }
    catch (InterruptedException e) {
      ErrorLogger.logError(e);
    }
    EditorLogger.getLogger().info("--before restartThread start: " + System.currentTimeMillis());
    dialog.open();
    EditorLogger.getLogger().info("--after restartThread start.. " + System.currentTimeMillis());
  }
}
