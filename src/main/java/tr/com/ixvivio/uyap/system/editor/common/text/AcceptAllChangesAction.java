/*
 * Passes the event's pane to applyChangesToSegments with the flag true, the action its tooltip
 * presents as accepting all changes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class AcceptAllChangesAction extends EditorAction {
	final EditorActions editor;

	public AcceptAllChangesAction(EditorActions editorKit) {
		super("accept-all-changes");
		this.editor = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Tümünü Kabul Et");
		putValue(Action.LONG_DESCRIPTION, "Doküman üzerindeki yapılan tüm değişiklikleri dokümana kaydeder.");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/acceptAllChanges.png"));
		putValue(Action.ACTION_COMMAND_KEY, "04");
	}

	@Override
	public void performAction(ActionEvent event) {

		// The event's text component must be an EditorPane, or this cast throws
		// ClassCastException.
		EditorPane editorPane = (EditorPane) getTextComponent(event);
		editor.applyChangesToSegments(event, editorPane, true);

	}
}
