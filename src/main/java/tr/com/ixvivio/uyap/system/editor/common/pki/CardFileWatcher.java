/*
 * Watches the smart card session file with a Commons VFS file monitor, which reports creation or
 * change of the file to a CardFileListener. The constructor makes sure the file exists, registers
 * it and starts the monitor. If any setup step fails, the error is logged, the monitor stays null,
 * and start and stop do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.io.File;
import java.io.PrintWriter;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.VFS;
import org.apache.commons.vfs2.impl.DefaultFileMonitor;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CardFileWatcher {
   DefaultFileMonitor monitor;

   public CardFileWatcher() {
      try {
         File file = new File(Utils.getSmartCardSessionFile());
         if (!file.exists()) {
            file.createNewFile();
         }

         FileObject fileObject = VFS.getManager().resolveFile(Utils.getSmartCardSessionFile());
         this.monitor = new DefaultFileMonitor(new CardFileListener(this));
         this.monitor.setRecursive(true);
         this.monitor.addFile(fileObject);
      }
      catch (Exception ex) {
         ErrorLogger.report(ex);
      }

      this.startMonitor();
   }

   public void startMonitor() {
      if (this.monitor != null) {
         this.monitor.start();
      }
   }

   public void stopMonitor() {
      if (this.monitor != null) {
         this.monitor.stop();
      }
   }

   public static void writeChangeFlag() {
      try {
         PrintWriter writer = new PrintWriter(Utils.getSmartCardSessionFile());
         // Overwrites the file with a single character so that a monitor watching it sees a
         // change; any failure is swallowed.
         writer.write("1");
         writer.close();
      }
      catch (Exception ignored) {
      }
   }
}
