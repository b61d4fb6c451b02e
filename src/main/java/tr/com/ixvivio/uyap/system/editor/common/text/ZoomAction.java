/*
 * Notification action named "zoom", tagged with key_type "type_notification", that keeps its
 * EditorActions owner; its performAction does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class ZoomAction extends EditorAction {

	final EditorActions owner;

	public ZoomAction(EditorActions owner) {
		super("zoom");
		this.owner = owner;
		putValue(
		"key_type", "type_notification");
	}

	@Override
	public void performAction(ActionEvent aActionEvent) {
	}

}
