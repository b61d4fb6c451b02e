/*
 * Each send stores its arguments for resend, raises the owner frame's request count and locks the
 * frame, then queues post on the one shared sender thread. The reply or exception comes back
 * through invokeLater, where the frame is unlocked and deliver routes it to resultTarget and then
 * to the secondary listeners. sendDirect skips the thread hop, the frame and the AppConnector
 * notifications. The last* fields are per-handler state written by every send and read by resend.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnector;
import tr.com.ixvivio.uyap.system.comm.CommErrorInfo;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.ResponseCodes;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * Bir panelin ya da cercevenin sunucu isteklerini tasir. Istek Swing thread'i disinda, Java
 * serialization ile HTTP POST olarak tek bir adrese gonderilir: {servis adi, parametreler, workID,
 * key, kullanici bilgisi}. Sunucu cevap olarak Object[] doner; cevap Swing thread'inde sahibin
 * processResultExt metoduna ve ikincil dinleyicilere verilir. Istek surerken sahibin cercevesi
 * kilitlenir.
 * <p>
 * Sunucu adresi "uyap.server.url" sistem ozelliginden okunur; verilmezse bu makinedeki
 * DEFAULT_SERVER_URL kullanilir.
 */
public class Send2ServerHandler {

	public static final String SERVER_URL_PROPERTY = "uyap.server.url";
	public static final String DEFAULT_SERVER_URL = "http://localhost:8080/uyap/Send2Server";

	/**
	 * Istekler sirayla, tek bir arka plan thread'inde gonderilir: cevaplar gonderildikleri sirada
	 * gelir (ekranlar ilk isteklerinin cevabina dayanan sonrakileri ardarda gonderir).
	 */
	private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(new ThreadFactory() {
		// Daemon, so a queued or running request does not keep the JVM alive once the other
		// threads end.
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "Send2Server");
			t.setDaemon(true);
			return t;
		}
	});

	private Object owner;
	private String serviceName;
	private UyapFrameContract resultTarget;
	/**
	 * Listeners are called in the order they were added, and none is ever removed. A listener
	 * added twice runs twice per reply.
	 */
	private Vector secondaryListeners = new Vector();

	/**
	 * Arguments are kept by reference, so resend posts the same params array, including any
	 * changes made to it since.
	 */
	private String lastServiceName;
	private Object[] lastParams;
	private String lastWorkID;
	private String lastKey;

	public Send2ServerHandler(Object owner, String serviceName, UyapFrameContract resultTarget) {
		this.owner = owner;
		this.serviceName = serviceName;
		this.resultTarget = resultTarget;
	}

	/**
	 * The contract object is both owner and result target. A frame is found for it only if it is a
	 * UyapInternalFrameBase or a UyapPanel.
	 */
	public Send2ServerHandler(UyapFrameContract resultTarget, String serviceName) {
		this(resultTarget, serviceName, resultTarget);
	}

	public Object getOwner() {
		return owner;
	}

	public void setOwner(Object owner) {
		this.owner = owner;
	}

	public void addSecondaryListener(SecondaryListener listener) {
		secondaryListeners.add(listener);
	}

	/**
	 * Yapicida verilen servis adi ile gonderir.
	 */
	public void send(Object[] params) {
		send(serviceName, params, null, null);
	}

	public void send(String serviceName, Object[] params) {
		send(serviceName, params, null, null);
	}

	/**
	 * Istegi arka planda gonderir; cevap ya da hata Swing thread'inde iletilir.
	 */
	public void send(final String serviceName, final Object[] params, final String workID, final String key) {
		// Stored before posting, so resend works even when this request fails.
		remember(serviceName, params, workID, key);
		final UyapInternalFrameBase frame = getOwnerFrame();
		if (frame != null) {
			frame.RequestCountInc();
			frame.lock();
		}
		// The same object goes to requestStarted and to requestFinished, so AppConnector sees one
		// instance for both.
		final Object request = new Object[] { serviceName, params };
		AppConnector.getInstance().requestStarted(request);
		Runnable worker = new Runnable() {
			public void run() {
				Object[] result = null;
				Exception error = null;
				try {
					// Every exception from post is captured and handed to the Swing thread, so
					// none escapes into the executor.
					result = post(serviceName, params, workID, key);
				} catch (Exception e) {
					error = e;
				}
				final Object[] fResult = result;
				final Exception fError = error;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						AppConnector.getInstance().requestFinished(request);
						if (frame != null) {
							// The frame is unlocked before deliver, so result handlers run with it
							// already unlocked.
							frame.RequestCountDec();
							frame.unLock();
						}
						deliver(serviceName, fResult, fError);
						// Checked after deliver: a follow-up send from a handler increments the
						// count first, so responseAllCompleted waits for it. With two outstanding
						// requests, the first reply leaves 1, and only the second reply fires it.
						if (frame != null && frame.getRequestCount() == 0) {
							frame.responseAllCompleted();
						}
					}
				});
			}
		};
		SENDER.execute(worker);
	}

	/**
	 * Istegi cagiran thread'de gonderir ve cevabi dogrudan iletir; cerceve kilitlenmez.
	 */
	public void sendDirect(String serviceName, Object[] params) {
		// Runs post on the calling thread. On the Swing thread, the UI blocks until the server
		// answers.
		remember(serviceName, params, null, null);
		Object[] result = null;
		Exception error = null;
		try {
			result = post(serviceName, params, null, null);
		} catch (Exception e) {
			error = e;
		}
		deliver(serviceName, result, error);
	}

	/**
	 * Son istegi ayni parametrelerle yeniden gonderir (iletisim hatasinda "tekrar dene").
	 */
	public void resend() {
		// Does nothing until some send has run.
		if (lastServiceName != null) {
			send(lastServiceName, lastParams, lastWorkID, lastKey);
		}
	}

	private void remember(String serviceName, Object[] params, String workID, String key) {
		lastServiceName = serviceName;
		lastParams = params;
		lastWorkID = workID;
		lastKey = key;
	}

	private UyapInternalFrameBase getOwnerFrame() {
		if (owner instanceof UyapInternalFrameBase) {
			return (UyapInternalFrameBase) owner;
		}
		if (owner instanceof UyapPanel) {
			return ((UyapPanel) owner).getParentUyapInternalFrameBase();
		}
		return null;
	}

	private void deliver(String serviceName, Object[] result, Exception error) {
		// CommErrorInfo from I/O failures goes to commError, and other exceptions such as
		// ServerErrorInfo go to setError. Secondary listeners are not told about either.
		if (error instanceof CommErrorInfo) {
			resultTarget.commError(error.getMessage(), error);
			return;
		}
		if (error != null) {
			resultTarget.setError(error);
			return;
		}
		// GuiErrorDVO replies made by post count as normal results and also reach the listeners.
		resultTarget.processResultExt(serviceName, result);
		for (int i = 0; i < secondaryListeners.size(); i++) {
			((SecondaryListener) secondaryListeners.get(i)).processResult(serviceName, result);
		}
	}

	public static String getServerUrl() {
		// The property is read on every request, so changing it at runtime affects the next post.
		return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
	}

	/**
	 * Gecersiz ya da eksik cevap GuiErrorDVO ile tek elemanli sonuc olarak doner.
	 */
	private Object[] post(String serviceName, Object[] params, String workID, String key)
			throws CommErrorInfo, ServerErrorInfo {
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		byte[] response;
		int status;
		int length;
		try {
			ObjectOutputStream oos = new ObjectOutputStream(request);
			// The payload order is {service, params, workID, key, credential}; the server side
			// must read the fields in this order.
			oos.writeObject(new Object[] { serviceName, params, workID, key,
					ClientSession.getInstance().getUserCredential() });
			oos.close();

			HttpURLConnection connection = (HttpURLConnection) new URL(getServerUrl()).openConnection();
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			OutputStream out = connection.getOutputStream();
			request.writeTo(out);
			out.close();

			status = connection.getResponseCode();
			// getContentLength returns -1 when the header is absent, which turns off the length
			// check below.
			length = connection.getContentLength();
			// The error stream can be null, and readAll then returns an empty array.
			InputStream in = status == ResponseCodes.OK ? connection.getInputStream() : connection.getErrorStream();
			response = readAll(in);
		} catch (IOException e) {
			throw new CommErrorInfo("Sunucu ile iletişim kurulamadı: " + e.getMessage(), e);
		}
		if (status != ResponseCodes.OK) {
			throw new ServerErrorInfo(String.valueOf(status), "Sunucu hata döndü: HTTP " + status, null);
		}
		// Example: a Content-Length of 1000 with 900 bytes read returns the GUI_SYS_10002 result
		// instead of throwing.
		if (length >= 0 && length != response.length) {
			return new Object[] { new GuiErrorDVO("GUI_SYS_10002") };
		}
		Object reply;
		try {
			reply = new ObjectInputStream(new ByteArrayInputStream(response)).readObject();
		} catch (Exception e) {
			return new Object[] { new GuiErrorDVO("GUI_SYS_10001") };
		}
		// A Throwable sent as the reply becomes a ServerErrorInfo with a null code and that
		// Throwable as the cause.
		if (reply instanceof Throwable) {
			throw new ServerErrorInfo(null, ((Throwable) reply).getMessage(), (Throwable) reply);
		}
		if (!(reply instanceof Object[])) {
			return new Object[] { new GuiErrorDVO("GUI_SYS_10001") };
		}
		return (Object[]) reply;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		if (in == null) {
			return buffer.toByteArray();
		}
		byte[] chunk = new byte[8192];
		int n;
		// Reads 8 KB chunks until end of stream, then closes the stream. Any stream exception
		// passes up to post's IOException handler.
		while ((n = in.read(chunk)) != -1) {
			buffer.write(chunk, 0, n);
		}
		in.close();
		return buffer.toByteArray();
	}
}
