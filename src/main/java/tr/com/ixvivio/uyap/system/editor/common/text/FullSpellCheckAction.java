/*
 * Starts a whole-document spell check, with command key "05". It saves the caret position and the
 * frame, shows wait cursors and queues SpellCheckRunnable, which starts SpellCheckWorker. The
 * worker runs SpellCheckTask, and SpellCheckFinishTask later restores the caret and the cursors.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Editör ekranındaki kelime denetleyicisini çalıştırır
 *  
 */
public class FullSpellCheckAction extends EditorAction 
{
	double zoomRatio = 0;
	DocumentEx document = null;

	public FullSpellCheckAction()
	{
		super("full-spellCheck");
		putValue(Action.SHORT_DESCRIPTION,"Tümünü Denetle");
		putValue(Action.LONG_DESCRIPTION,"Tüm metinde kelime denetimi yapar");
		putValue(Action.SMALL_ICON,EditorActions.loadIcon("/resources/spellCheck.png"));		
		putValue(Action.ACTION_COMMAND_KEY, "05");
	}

	@Override
	public void performAction(ActionEvent aActionEvent)
	{

		EditorPane textPane = getEditorPane(aActionEvent);
		if (textPane == null) 
		{			
			return;
		}
		DocumentEx document = (DocumentEx)textPane.getDocument();
		// Saved so that SpellCheckFinishTask can put the caret back after the attributes have been
		// applied.
		final int currentCaretPos = textPane.getCaretPosition();
		final JFrame rootWindow = textPane.getEditorComponent().getFrame();
		textPane.requestFocus();

		rootWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		textPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		SwingUtilities.invokeLater(new SpellCheckRunnable(this, document, textPane, currentCaretPos, rootWindow));
		
	}
}
