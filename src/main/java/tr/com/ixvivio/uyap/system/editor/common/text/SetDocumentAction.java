/*
 * Notification action named "set-document", tagged with key_type "type_notification" and not set
 * to direct mode; its performAction does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class SetDocumentAction extends EditorAction {

	public SetDocumentAction() {
		super("set-document");
		putValue(
			"key_type",
			"type_notification");
	}

	@Override
	public void performAction(ActionEvent aActionEvent) {

	}

}
