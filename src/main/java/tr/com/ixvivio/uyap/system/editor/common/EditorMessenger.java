package tr.com.ixvivio.uyap.system.editor.common;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Takes the messages sent to a document holder (DocumentHolder.getMessenger) and logs them.
 */
public class EditorMessenger {

	public void send(EditorMessage message) {
		EditorLogger.getLogger().info("message: " + message.getText());
	}
}
