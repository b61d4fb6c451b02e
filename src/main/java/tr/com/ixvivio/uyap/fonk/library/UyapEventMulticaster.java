/*
 * Fans UyapEvents out to registered UyapEventListeners: each fire call builds one event and hands
 * it to every listener in registration order on the caller's thread.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * kayıtlı UyapEventListener'lara UyapEvent dagıtan sınıf
 */
public class UyapEventMulticaster {

  private List listeners = null;

  public UyapEventMulticaster() {

    listeners = new ArrayList();
  }


  public synchronized void fireUyapEvent(Object sWhat) {
    UyapEvent uyapEvent = null;
    // EventObject rejects a null source, so the string "null" is used instead.
    if (sWhat == null) {
      uyapEvent = new UyapEvent("null");
    }
    else {
      uyapEvent = new UyapEvent(sWhat);
    }

    Iterator itrUyapListeners = listeners.iterator();
    UyapEventListener uyapEventListener = null;
    while(itrUyapListeners.hasNext()) {
      uyapEventListener = (UyapEventListener)itrUyapListeners.next();
      uyapEventListener.uyapEventReceived(uyapEvent);
    }
  }

  /**
   * Duplicates are kept, so a listener added twice gets each event twice.
   */
  public synchronized void addUyapEventListener(UyapEventListener uyapEventListener) {

    listeners.add(uyapEventListener);
  }



}
