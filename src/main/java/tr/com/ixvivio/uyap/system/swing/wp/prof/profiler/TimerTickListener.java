package tr.com.ixvivio.uyap.system.swing.wp.prof.profiler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs on the event dispatch thread each second. While disabled it stops the timer, and
 * setEnabled(true) restarts it.
 */
class TimerTickListener implements ActionListener {

    final TextLayoutProfiler p;

    TimerTickListener(TextLayoutProfiler k) {
        p = k;
    }

    public void actionPerformed(ActionEvent e) {
        if (p.enabled) {
            p.logTextStats();
            p.resetInterval();
        } else {
            p.t.stop();
        }
    }
}
