/*
 * Keeps a running clock from a given start time by counting one-second ticks of a repeating Swing
 * timer started in the constructor; a separate adjusted time is stored and returned as given.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.Timer;

public class SignatureClock
implements ActionListener {
    private Calendar startTime;
    private Calendar adjustedTime;
    private Timer timer;
    private int elapsedSeconds = 0;

    public SignatureClock(Calendar time) {
        this.startTime = time;
        this.timer = new Timer(1000, this);
        this.timer.setRepeats(true);
        this.timer.start();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ++this.elapsedSeconds;
    }

    public Calendar getCurrentTime() {
        Calendar instance = (Calendar)this.startTime.clone();
        // Start time plus one second per tick, set on a copy of the start Calendar so its time
        // zone is kept; for example, a start of 10:00:00 after 5 ticks gives 10:00:05.
        instance.setTimeInMillis(this.startTime.getTimeInMillis() + this.elapsedSeconds * 1000);
        return instance;
    }

    public Calendar getAdjustedTime() {
        return this.adjustedTime;
    }

    public void setAdjustedTime(Calendar adjustedTime) {
        this.adjustedTime = adjustedTime;
    }

    public void stopTimer() {
        if (this.timer != null) {
            this.timer.stop();
        }
    }
}
