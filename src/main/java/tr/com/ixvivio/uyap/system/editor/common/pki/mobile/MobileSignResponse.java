package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

/**
 * What a mobile signature request has gathered so far: the signer's identity and GSM numbers, the
 * service's transaction id and the verification code (fingerprint) shown on the phone, or the
 * service's message when the request failed. An empty transaction id means no request was made yet.
 */
public class MobileSignResponse {
	private String tcNo;
	private String gsmNumber;
	private String apTransId = "";
	private String fingerPrint = "";
	private String message = "";

	public String getTcNo() {
		return tcNo;
	}

	public void setTcNo(String tcNo) {
		this.tcNo = tcNo;
	}

	public String getGsmNumber() {
		return gsmNumber;
	}

	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}

	public String getApTransId() {
		return apTransId;
	}

	public void setApTransId(String apTransId) {
		this.apTransId = apTransId;
	}

	public String getFingerPrint() {
		return fingerPrint;
	}

	public void setFingerPrint(String fingerPrint) {
		this.fingerPrint = fingerPrint;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
