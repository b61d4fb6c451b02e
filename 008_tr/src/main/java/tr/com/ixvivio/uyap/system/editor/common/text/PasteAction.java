/*
 * Pastes the clipboard contents at the caret of the editor pane and is bound to Ctrl+V with
 * command key "01". Before pasting, it deletes the current selection when either the primary or
 * the secondary flag of the pane is set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitFlags;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Bilgisayar clipboard buffer içerisindeki değeri editor içindeki konumlandırana
 * yapıştırır. 
 * 
 *
 */
public class PasteAction extends EditorAction
{
	public PasteAction()
	{
		super("paste-from-clipboard");
		putValue(Action.SHORT_DESCRIPTION, "Yapıştır");
		putValue(Action.LONG_DESCRIPTION, "Kopyalanan metni konumlanan yere yapıştırır.");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/paste.png"));
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/pasteBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getAWTKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "01");		
	}

	@Override
	public void performAction(ActionEvent aActionEvent)
	{
		EditorPane editorTextPane = (EditorPane)getEditorPane(aActionEvent);
		// When there is no pane, the action does nothing.
		if (editorTextPane!=null) 
		{
			BitFlags bitFlags = editorTextPane.getFlags();

			// bayraklardan biri açıksa önce seçili metin silinir
			if (bitFlags.isSet(EditorTextPane.FLAG_PRIMARY) ||
				  bitFlags.isSet(EditorTextPane.FLAG_SECONDARY)) 
			{
				try 
				{
					// Replacing the selection with an empty string removes it. If that fails, the
					// error is logged and the paste below still runs.
					editorTextPane.replaceSelectionText("");
				} 
				catch (BadLocationException e) 
				{
					ErrorLogger.logError(e);
				}
			}
			editorTextPane.paste();
		}
	}
}
