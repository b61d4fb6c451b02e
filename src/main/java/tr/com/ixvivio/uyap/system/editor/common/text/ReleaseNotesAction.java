/*
 * Defines an editor action that sets its Turkish tooltip texts, two icons and a command key, and
 * when performed goes from the event's editor pane to its window's context to show page 1.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class ReleaseNotesAction extends EditorAction
{
	public ReleaseNotesAction()
	{
		super("release-notes-action-str");

		// Swing shows the short description as tooltip text; the long one gives a fuller text.
		putValue(Action.SHORT_DESCRIPTION, "S\u00fcr\u00fcm Notlar\u0131n\u0131 A\u00e7");
		putValue(Action.LONG_DESCRIPTION, "S\u00fcr\u00fcmlerde yap\u0131lan de\u011fi\u015fiklikleri g\u00f6sterir");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/release-notes-icon-24x24.png"));
		// This is the key string of Action.LARGE_ICON_KEY, so toolbar buttons can use the 36x36
		// icon.
		putValue("SwingLargeIconKey", Utils.loadIcon("/resources/release-notes-icon-36x36.png"));
		putValue(Action.ACTION_COMMAND_KEY, "12");
	}


	@Override
	public void perform(ActionEvent e)
	{
		EditorPane editorPane = getEditorPane(e);
		
		// The context is reached only through the pane's window, so both must exist when this
		// runs.
		EditorWindow editorWindow = editorPane.getEditorWindow();
		EditorContext editorContext = editorWindow.getContext();
		editorContext.showPage(1);
	}
}
