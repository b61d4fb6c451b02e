/*
 * When a frame holding the pane closes, this cancels the pane's timer and purges it, reaching the
 * pane through its TimerStarter.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class TimerWindowListener
        extends WindowAdapter {
    final TimerStarter owner;

    TimerWindowListener(TimerStarter owner) {
        this.owner = owner;
    }

    public void windowClosed(WindowEvent we) {
        // zamanlayici iptal edilir
        owner.pane.timer.cancel();
        // zamanlayici orfan isler icin temizlenir
        owner.pane.timer.purge();
    }
}
