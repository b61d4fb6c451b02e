/*
 * Notification action named "attributes-changed-paragraph", set to direct mode and tagged with
 * key_type "type_notification"; its performAction does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class ParagraphAttributesChangedAction extends EditorAction {

	public ParagraphAttributesChangedAction() {
		super("attributes-changed-paragraph");
		setDirectMode(true);
		putValue(
			"key_type",
			"type_notification");
	}

	@Override
	public void performAction(ActionEvent e) {

	}

}
