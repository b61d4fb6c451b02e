package tr.com.ixvivio.uyap.system.editor.verification;

/**
 * Verification data of a document: the address where its signed copy can be checked (a full URL,
 * or a path under QrWatermark.VERIFY_BASE_URL) and the text tiled over its pages as a watermark.
 */
public class VerifyInfo {

	private final String verifyPath;

	private final String text;

	public VerifyInfo(String verifyPath, String text) {
		this.verifyPath = verifyPath;
		this.text = text;
	}

	public String getVerifyPath() {
		return verifyPath;
	}

	public String getText() {
		return text;
	}
}
