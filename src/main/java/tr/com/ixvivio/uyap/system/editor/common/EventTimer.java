/*
 * A Swing Timer that also tells TimerListener objects after each start and stop call. The
 * listeners live in an EventListenerList of class and listener pairs, which can be exported with
 * getListenerArray and re-added to another timer through addListenerArray. The callbacks run on
 * whatever thread calls start or stop.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionListener;
import java.util.EventListener;

import javax.swing.Timer;
import javax.swing.event.EventListenerList;

public class EventTimer
    extends Timer {
  public EventListenerList listeners;
  /**
   * This field hides Timer's own listenerList, so ActionListeners added through Timer stay in the
   * superclass list and never appear in getListenerArray or removeAllListeners.
   */
  protected EventListenerList listenerList = new EventListenerList();

  public EventTimer(int delay, ActionListener alo) {
    super(delay, alo);
  }

  // Timer listeners are registered under the TimerListener key (raw type on purpose).
  public void addTimerListener(TimerListener l) {
    listenerList.add((Class) TimerListener.class, l);
  }

  public void removeTimerListener(TimerListener l) {
    listenerList.remove((Class) TimerListener.class, l);
  }


  public Object[] getListenerArray() {
    // The array alternates class keys and listeners, so even indexes hold keys and odd indexes
    // hold listeners.
    return listenerList.getListenerList();
  }

  public void removeAllListeners() {
    Object[] listeners = listenerList.getListenerList();
    // Pairs are walked from the end in steps of two; only well-formed class and listener pairs are
    // removed.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] instanceof Class && listeners[i + 1] instanceof EventListener) {
        listenerList.remove((Class) listeners[i], (EventListener) listeners[i + 1]);
      }
    }
  }

  public void addListenerArray(Object[] listeners) {
    // Pairs are added from last to first, so their order here is the reverse of the input array's.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] instanceof Class && listeners[i + 1] instanceof EventListener) {
        listenerList.add((Class) listeners[i], (EventListener) listeners[i + 1]);
      }
    }
  }

  protected void fireStart() {
    if (listenerList == null) {
      return;
    }
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      // Only pairs keyed exactly by TimerListener.class are notified, the most recently added
      // first.
      if (listeners[i] == TimerListener.class) {
        ( (TimerListener) listeners[i + 1]).onStart();
      }

    }
  }

  protected void fireStop() {
    if (listenerList == null) {
      return;
    }
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TimerListener.class) {
        ( (TimerListener) listeners[i + 1]).onStop();
      }

    }
  }

  public static void main(String[] args) {
  }

  /**
   * The superclass runs first, so listeners already see the new running state. They are called on
   * every call, even when the timer was already running.
   */
  public void start() {
    super.start();
    fireStart();
  }

  public void stop() {
    super.stop();
    fireStop();
  }

}
