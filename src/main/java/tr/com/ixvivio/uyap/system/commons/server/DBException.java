package tr.com.ixvivio.uyap.system.commons.server;

/**
 * Sunucu tarafinda veritabani isleminin hatasi.
 */
public class DBException extends Exception {

	public DBException() {
	}

	public DBException(String message) {
		super(message);
	}
}
