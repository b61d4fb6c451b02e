/*
 * Defines the reject-all-changes action with its label, icon and command key. When run, it passes
 * the event and the event's text pane, with false, to the shared EditorActions'
 * applyChangesToSegments, which does all of the segment work.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * Düzeltim izleri işlemlerini reddeden aksiyonu
 */
public class RejectAllChangesAction extends WPTextAction {

	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * RejectAllChangesAction
	 *
	 * @param editor EditorActions action işleri
	 */
	public RejectAllChangesAction(EditorActions editor) {
		super("reject-all-changes");
		this.editor = editor;
		putValue(SHORT_DESCRIPTION, "Tümünü Reddet");
		putValue(LONG_DESCRIPTION, "Doküman üzerindeki yapılan tüm değişiklikleri reddeder.");
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/rejectAllChanges.png"));
		putValue(ACTION_COMMAND_KEY, "06");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		editor.applyChangesToSegments(e, pane, false);
	}
}
