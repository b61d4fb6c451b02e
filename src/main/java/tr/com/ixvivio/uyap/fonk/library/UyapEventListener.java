package tr.com.ixvivio.uyap.fonk.library;

import java.util.EventListener;

/**
 * UyapEventMulticaster'in dagittigi UyapEvent'leri alir; olayin kaynagi gonderilen nesnedir.
 */
public interface UyapEventListener extends EventListener {

    void uyapEventReceived(UyapEvent event);
}
