/*
 * Starts the pane's refresh timer unless one is already running. It schedules a PaneRefreshTask
 * from now at the pane's refresh period, and arranges for the timer to be cancelled when an
 * enclosing frame closes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.util.Date;
import java.util.Timer;

import javax.swing.JFrame;

/**
 * Zamanlayiciyi baslatan yardimci sinif
 */

class TimerStarter implements Runnable {
    final EditorPane2 pane;

    TimerStarter(EditorPane2 pane) {
        this.pane = pane;
    }

    public void run() {

        if(pane.isTimerRunning()) return;

        // A daemon timer, so it does not keep the JVM running on its own.
        pane.timer = new Timer(true);
        pane.startTime = new Date();
        pane.timer.scheduleAtFixedRate(new PaneRefreshTask(
                pane),
                                      pane.startTime,
                                   pane.refreshPeriod);

        // ust pencerelere kapanma dinleyicisi ekle
        Container top = pane.getParent();
        // Every JFrame among the ancestors gets a listener, not only the nearest one.
        while (top != null) {
            if (top instanceof JFrame) {
                ((JFrame) top).addWindowListener(new TimerWindowListener(this));
            }
            top = top.getParent();
        }
    }
}
