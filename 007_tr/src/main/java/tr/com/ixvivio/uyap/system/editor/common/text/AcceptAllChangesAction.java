/*
 * Swing action that accepts every tracked change at once. Each trigger resolves the text pane from
 * the event and hands the whole job to EditorActions.applyChangesToSegments with the flag true.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 *
 * Doküman üzerindeki tüm değişiklikler kabul edilir.
 *
 */
public class AcceptAllChangesAction extends WPTextAction {

	final EditorActions superActions;
    public AcceptAllChangesAction(EditorActions superActions) {
        super("accept-all-changes");
        this.superActions = superActions;
        putValue(Action.SHORT_DESCRIPTION, "Tümünü Kabul Et");
        putValue(Action.LONG_DESCRIPTION, "Doküman üzerindeki yapılan tüm değişiklikleri dokümana kaydeder.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/acceptAllChanges.png"));
        putValue(Action.ACTION_COMMAND_KEY, "04");
    }

    @Override
    public void doAction(ActionEvent ae) {
    	EditorPane2 textPane = getTextPane(ae);
		// The event is forwarded along with the pane, so the shared EditorActions method works
		// from the same source that triggered this action.
		superActions.applyChangesToSegments(ae, textPane, true);
    }
}
