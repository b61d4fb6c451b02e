package tr.com.ixvivio.uyap.fonk.library.appconnector;

import java.util.Vector;

/**
 * Uygulamanin ortak baglantisi. Send2ServerHandler sunucuya giden her istegi burada acik istek
 * olarak bildirir ve cevap gelince kapatir; cerceveler bir istek surerken varsayilan dugme
 * islemini yapmaz.
 */
public class AppConnector {

	private static final AppConnector instance = new AppConnector();

	private final Vector activeRequests = new Vector();

	public static AppConnector getInstance() {
		return instance;
	}

	/** Suren en son istek; acik istek yoksa null. */
	public synchronized Object getActiveRequest() {
		return activeRequests.isEmpty() ? null : activeRequests.lastElement();
	}

	public synchronized void requestStarted(Object request) {
		activeRequests.add(request);
	}

	public synchronized void requestFinished(Object request) {
		activeRequests.remove(request);
	}
}
