package tr.com.ixvivio.uyap.fonk.library;

import java.util.EventListener;

/**
 * UyapInternalFrameBase'in gorunurlugu her degistiginde (acilis, gizleme, kapanis) haber alir.
 */
public interface UyapFrameListener extends EventListener {

    void visibleChange(VisibleChangeEvent event);
}
