package tr.com.ixvivio.uyap.fonk.library.appconnector;

import tr.com.ixvivio.uyap.fonk.library.menu.MethodSignature;

/**
 * Menu komutlarini (MethodSignature) uygulamada calistiran baglanti.
 */
public interface AppConnector2 {

	void invoke(MethodSignature signature) throws AppConnectorException;
}
