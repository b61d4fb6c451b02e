package tr.com.ixvivio.uyap.system.comm;

/**
 * Sunucuya ulasilan ama sunucunun beklenmeyen bir hata ile cevap verdigi durum (HTTP hata
 * kodu ya da sunucudan donen exception). Is kurali hatalari ise cevabin ilk elemaninda ErrorDVO
 * olarak gelir.
 */
public class ServerErrorInfo extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public ServerErrorInfo(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	/**
	 * HTTP durum kodu ya da sunucunun verdigi hata kodu.
	 */
	public String getErrorCode() {
		return errorCode;
	}
}
