package tr.com.ixvivio.uyap.fonk.library;

import java.util.EventObject;

/**
 * uyap componentlerinde yapılan eylemlerin olusturacagı eventtır
 * @see java.util.EventObject
 */
public class UyapEvent extends java.util.EventObject {

  /**
   * EventObject rejects a null source; UyapEventMulticaster passes a string instead.
   */
  public UyapEvent(Object aSource) {
    super(aSource);
  }
}
