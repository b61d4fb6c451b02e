/*
 * Runnable that starts EditorTestApp and logs the stack trace of any throwable instead of letting
 * it escape.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.util.Arrays;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class GuardedTask implements Runnable {

  @Override
  public void run() {
    try {
      EditorTestApp.start();
    } catch (Throwable e) {
      ErrorLogger.logMessage(Arrays.toString(e.getStackTrace()));
    }
  }

}
