package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AutoTextPanel2;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * Centres the auto-text panel of the host window over the pane and shows it, so the user can
 * define auto text as plain text.
 */
public class PlainAutoTextAction extends EditorAction
{
	public PlainAutoTextAction()
	{
		super("plain-auto-text");
		putValue(Action.SHORT_DESCRIPTION, "Düz Metin");
		putValue(Action.LONG_DESCRIPTION, "Otomatik metni düz yazı olarak tanımlar.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/plainAutoText.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/plainAutoTextBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "03");
	}

	@Override
	public void perform(ActionEvent e)
	{
		EditorPane editorPane = getEditorPane(e);
		EditorWindow hostWindow = (EditorWindow) editorPane.getEditorComponent();
		// getEditorPane must return a pane here. Only a null host window ends the action early.
		if(hostWindow == null)
			return;

		AutoTextPanel2 atPanel = AutoTextPanel2.getInstance(hostWindow);
		TextHelper.centerComponent(editorPane, atPanel, 0);
		atPanel.show();
	}
}
