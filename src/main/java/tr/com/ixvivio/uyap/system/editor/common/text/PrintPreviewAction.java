/*
 * Shows the print preview of the host window's editor pane in that window's frame, then turns
 * print mode on. The host is either the window itself or a DocumentEditorFrame that wraps one.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PrintControl;

/**
 * Hazirlanan belgenin yazdirma onizlemesini gosterir
 */
public class PrintPreviewAction extends EditorAction
{
	public PrintPreviewAction(EditorActions parentEditorKit)
	{
		super("print-preview");
		editorKit = parentEditorKit;
		putValue(Action.SHORT_DESCRIPTION, "Yazdırma Önizlemesi");
		putValue(Action.LONG_DESCRIPTION, "Yazdırılacak dökümanın önizlemesini sağlar.");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/printPreview.png"));
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/printPreviewBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke((int) 'P', KeyEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "11");
	}
	@Override
	public void perform(ActionEvent e)
	{
		EditorComponent ec = null;
		EditorWindow ew = null;
		ec = findHost(e);
		if( ec instanceof EditorWindow)
			ew = ((EditorWindow) ec);
		else if( ec instanceof DocumentEditorFrame )
		{			
			ew =((DocumentEditorFrame) ec).getEditorWindow();
		}
		EditorPane editorPane = ew.getEditorPane();
		if (editorPane == null)
			return;
		editorPane.requestFocus();
		JFrame frame = (JFrame) (ew).getWindow();
		// The selection is emptied for the preview by moving its start to its end, and the start
		// is put back afterwards; a selection from 10 to 25 is 25 to 25 during the preview and 10
		// to 25 after.
		int selection = editorPane.getSelectionStart();
		editorPane.setSelectionStart(editorPane.getSelectionEnd());
		editorPane.showPrintPreview(frame);
		editorPane.setSelectionStart(selection);
		PrintControl.setPrintMode(true);
	}

	final EditorActions editorKit;
}
