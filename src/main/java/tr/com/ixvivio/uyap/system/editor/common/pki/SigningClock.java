package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.Timer;

/**
 * Derives the current time from the given start time plus ticks counted by a Swing timer, not from
 * the system clock.
 */
public class SigningClock implements ActionListener {

  private Calendar startTime;
  private Calendar offsetTime;
  private int elapsedSeconds = 0;
  private Timer ticker;

  public SigningClock(Calendar startTime) {
    this.startTime = startTime;
    ticker = new Timer(1000, this);
    ticker.setRepeats(true);
    ticker.start();
  }

  @Override
  public void actionPerformed(ActionEvent actionEvent) {
    // Runs on the event dispatch thread once per second, so a busy dispatch thread makes the clock
    // lag.
    elapsedSeconds++;
  }

  public Calendar currentTime() {
    Calendar time = (Calendar) startTime.clone();
    // E.g. 90 ticks gives start + 90000 ms. The product is int arithmetic and overflows past
    // 2147483 seconds, about 24.8 days.
    time.setTimeInMillis(startTime.getTimeInMillis() + (elapsedSeconds * 1000));
    return time;
  }

// This is not a sign time stamper service; it ignores offset time at the moment.
  public Calendar getOffsetTime() {
    return offsetTime;
  }

// This is not a sign time stamper service; it ignores offset time at the moment.
  public void setOffsetTime(Calendar offsetTime) {
    this.offsetTime = offsetTime;
  }

 /**
  * After this, currentTime stays frozen at the last tick count.
  */
 public void stopTicker() {
   if(ticker!=null)
     ticker.stop();
 }

}
