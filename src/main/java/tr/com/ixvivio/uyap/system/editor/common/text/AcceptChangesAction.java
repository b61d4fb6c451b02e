/*
 * Swing action that accepts the selected change and then moves on through the pane's next-changes
 * action. It starts disabled, so code outside this class must enable it. If nothing ends up
 * selected, the search restarts once from offset 0, and only then is the state logged as fully
 * committed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Seçili position'dan itibaren tek bir değişiklik işareti kaldırılır.
 */
public class AcceptChangesAction extends WPTextAction {

	final EditorActions superActions;
    public AcceptChangesAction(EditorActions superActions) {
        super("accept-changes");
        this.superActions = superActions;
        putValue(Action.SHORT_DESCRIPTION, "Kabul Et");
        putValue(Action.LONG_DESCRIPTION, "Doküman üzerindeki yapılan önceki değişiklikleri dokümana kaydeder.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/acceptChanges.png"));
    putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/acceptChangesBig.png"));
        putValue(Action.ACTION_COMMAND_KEY, "03");
        setEnabled(false);
    }

    @Override
    public void doAction(ActionEvent ae) {
    	EditorPane2 textPane = getTextPane(ae);

		String text = textPane.getSelectedText();

		// Looked up from the pane's action map on every call. The same instance drives all three
		// advance steps below.
		Action nextActions = textPane.getActionMap().get("next-changes");
		if (text != null) {
			try {
				int start = textPane.getSelectionStart();
				int end = textPane.getSelectionEnd();
				superActions.applyChangeRange(textPane,start,end, true);
			} catch (BadLocationException e) {
				ErrorLogger.logError(e);
			}

			nextActions.actionPerformed(ae);

		}

		if (text == null) {
			nextActions.actionPerformed(ae);
		}

		if (textPane.getSelectedText() == null){
			// Restarting at offset 0 lets the second next-changes call reach changes that lie
			// before the caret.
			textPane.setCaretPosition(0);
			nextActions.actionPerformed(ae);
		}
		if(textPane.getSelectedText()==null){
			EditorLogger.getLogger().info("all changes commited");
		}

    }
}
