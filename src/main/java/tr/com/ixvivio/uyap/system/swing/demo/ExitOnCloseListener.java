/*
 * Ends the whole JVM with status 0 once the window starts closing.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseListener extends WindowAdapter {
    @Override
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
