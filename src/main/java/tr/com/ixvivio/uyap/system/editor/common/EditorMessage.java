package tr.com.ixvivio.uyap.system.editor.common;

/**
 * A text message sent to a document holder through its EditorMessenger.
 */
public class EditorMessage {

	private final String text;

	public EditorMessage(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
