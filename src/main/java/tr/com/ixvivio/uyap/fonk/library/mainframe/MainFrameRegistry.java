package tr.com.ixvivio.uyap.fonk.library.mainframe;

import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.UyapActionEvent;

/**
 * Ekranlar arasi haberlesme: bir ekran, baska bir ekran sinifinin (Convert ile uretilen sinif
 * anahtari) sunucuya gonderecegi istekleri dinlemek icin kayit olur. Istek gonderilirken, gonderme
 * iptal noktasindan once, o sinifa kayitli dinleyicilere UyapActionEvent verilir; dinleyici
 * gonderen cercevenin gonderme bayragini ve gonderilecek nesneleri degistirebilir.
 */
public class MainFrameRegistry {

    private static final MainFrameRegistry instance = new MainFrameRegistry();

    /** sinif anahtari -> ActionListener listesi */
    private final HashMap listeners = new HashMap();

    private MainFrameRegistry() {
    }

    public static MainFrameRegistry getInstance() {
        return instance;
    }

    public synchronized void register(ActionListener listener, String classKey) {
        Vector list = (Vector) listeners.get(classKey);
        if (list == null) {
            list = new Vector();
            listeners.put(classKey, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Sinif anahtarina kayitli tum dinleyicileri kaldirir. */
    public synchronized void unregister(String classKey) {
        listeners.remove(classKey);
    }

    /**
     * classKey sinifindaki bir ekranin serviceName istegini bildirir; kaynak istegi gonderen
     * pencere, argumanlar gonderilen nesnelerdir.
     */
    public void notifyRequest(String serviceName, Object[] args, String classKey, Object source) {
        Object[] targets;
        synchronized (this) {
            Vector list = (Vector) listeners.get(classKey);
            if (list == null) {
                return;
            }
            targets = list.toArray();
        }
        UyapActionEvent event = new UyapActionEvent(source, serviceName, args);
        for (int i = 0; i < targets.length; i++) {
            ((ActionListener) targets[i]).actionPerformed(event);
        }
    }
}
