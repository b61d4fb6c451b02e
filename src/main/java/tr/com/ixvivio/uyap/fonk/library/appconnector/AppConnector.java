package tr.com.ixvivio.uyap.fonk.library.appconnector;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentEditor;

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

	/** Verilen turde kelime islemci editoru kurar (gosterilmez: display ile gosterilir). */
	public WPDocumentEditor createEditor(int editorType, InputStream inputStream, DocumentInfo documentInfo)
			throws IOException, EditorException {
		return new WPDocumentEditor(WPAppManager.getInstance().createEditor(editorType, inputStream, documentInfo));
	}

	/** Verilen turde (2: belge) kelime islemci editoru acip gosterir; akis verilmisse onu yukler. */
	public WPDocumentEditor openEditor(int editorType, InputStream inputStream, DocumentInfo documentInfo)
			throws IOException, EditorException {
		WPDocumentEditor editor = new WPDocumentEditor(WPAppManager.getInstance().createEditor(editorType, inputStream, documentInfo));
		editor.display();
		return editor;
	}
}
