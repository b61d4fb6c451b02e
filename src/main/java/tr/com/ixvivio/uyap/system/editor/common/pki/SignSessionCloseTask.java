/*
 * Timer task that ends a signing session: it clears the manager's active-session flag, then calls
 * release on the current singleton; if that fails, the singleton is dropped and the held manager
 * is reset.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.util.TimerTask;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class SignSessionCloseTask extends TimerTask {
   final SmartCardManager manager;

   SignSessionCloseTask(SmartCardManager aManager) {
      this.manager = aManager;
   }

   public void run() {
      try {
         SmartCardManager.signSessionActive = false;
         SmartCardManager.getInstance().release();
         System.out.println("Sign Session closed");
      }
      catch (Exception ex) {
         SmartCardManager.instance = null;
         this.manager.reset();
         ErrorLogger.report(ex);
      }
   }
}
