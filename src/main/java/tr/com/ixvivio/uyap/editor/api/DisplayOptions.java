package tr.com.ixvivio.uyap.editor.api;

/**
 * A request an editor sends to its host system (setAttributes starts it, applyAttributes ends it):
 * the code the wait dialog is shown for, and the error message the host answered with (null when
 * the request succeeded).
 */
public class DisplayOptions {

	private final int requestCode;
	private String errorMessage;

	public DisplayOptions(int requestCode) {
		this.requestCode = requestCode;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
