package tr.com.ixvivio.uyap.fonk.evrak.util.gui;

import java.util.EventObject;

/**
 * Evrak panellerinde kullanicinin yaptigi secimleri dinler; actionIdentifier secimin adidir
 * (ornegin "evrakTuru", "sablonTuru").
 */
public interface EvrakPanelListener {

	void evrakPanel_actionPerformed(EventObject event, String actionIdentifier);
}
