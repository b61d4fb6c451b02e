package tr.com.ixvivio.uyap.fonk.library;

/**
 * Sunucuya istek gonderen panel ve cercevelerin Send2ServerHandler'a karsi sozlesmesi: cevap
 * processResultExt ile, sunucu hatasi setError ile, iletisim hatasi commError ile iletilir.
 */
public interface UyapFrameContract extends SecondaryListener {

	void processResultExt(String serviceName, Object[] result);

	void setError(Exception exception);

	void commError(String message, Exception exception);
}
