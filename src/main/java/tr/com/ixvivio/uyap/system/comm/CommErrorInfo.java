package tr.com.ixvivio.uyap.system.comm;

/**
 * Sunucuya ulasilamadigi ya da baglantinin koptugu durum.
 */
public class CommErrorInfo extends Exception {

	private static final long serialVersionUID = 1L;

	public CommErrorInfo(String message, Throwable cause) {
		super(message, cause);
	}
}
