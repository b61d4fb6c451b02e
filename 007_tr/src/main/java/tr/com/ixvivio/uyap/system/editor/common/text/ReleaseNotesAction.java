/*
 * Defines an action that opens the release notes. When run, it takes the document editor of the
 * event's text pane as an EditorWindow, treats that window's frame as an EditorContext, and asks
 * it to show tab 1.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Version notları ekranını açan aksiyon
 */
public class ReleaseNotesAction extends WPTextAction {
	/**
	 * ReleaseNotesAction
	 */
	public ReleaseNotesAction() {
		super("release-notes-action-str");
		putValue(SHORT_DESCRIPTION, "Sürüm Notlarını Aç");
		putValue(LONG_DESCRIPTION, "Sürümlerde yapılan değişiklikleri gösterir");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/release-notes-icon-24x24.png"));
		// In Swing, toolbar buttons use LARGE_ICON_KEY when it is set, and menu items keep
		// SMALL_ICON, so both sizes are registered.
		putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/release-notes-icon-36x36.png"));
		putValue(ACTION_COMMAND_KEY, "12");
	}
	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 textPane = getTextPane(e);
		// Both casts require an EditorWindow whose frame is an EditorContext; otherwise
		// ClassCastException is thrown.
		EditorWindow editor = (EditorWindow) textPane.getDocumentEditor();
		EditorContext release = (EditorContext)editor.getFrame();
		// The index 1 is fixed, so which page appears depends only on the tab order of that
		// EditorContext.
		release.showTab(1);
		
	}
}
