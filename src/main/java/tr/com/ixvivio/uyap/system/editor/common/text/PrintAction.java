/*
 * Prints the document in the host window's editor pane, unless the pane that fired the action is
 * marked not printable, in which case a message dialog is shown instead. After printing, it
 * switches PrintControl into print mode.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PrintControl;

/**
 * Hazirlanan belgeyi yazici uzerinde yazdirir
 */
public class PrintAction extends EditorAction
{
	public PrintAction()
	{
		super("document-print");
		putValue(Action.SHORT_DESCRIPTION, "Yazdır");
		putValue(Action.LONG_DESCRIPTION, "Dokümanı yazıcıdan yazdırır.");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/print.png"));
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/printBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke((int) 'P', KeyEvent.CTRL_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "10");
	}

	@Override
	public void perform(ActionEvent e)
	{
		final EditorWindow editorWindow = ((EditorWindow) getEditorPane(e).getEditorComponent());
		Container container = editorWindow.getEditorPane();

		EditorPane editorPane = getEditorPane(e);
		// The printable check uses the event's pane, while printing uses the window's main pane.
		if (! editorPane.printable)
		{
			MessageDialog.showDialog((Window)editorWindow.getWindow(), 4, 2, "Bu evrak üzerinde yazdırma işlemi yapılamamaktadır.", (String) null, false);
			return;
		}

		if (container == null)
		{
			return;
		}
		container.requestFocus();
		// Only an EditorPane container is printed; any other container just receives focus.
		if (container instanceof EditorPane)
		{
			final EditorPane printEditorPane = (EditorPane)container;
			printEditorPane.printDocument();
			PrintControl.setPrintMode(true);
		}
	}
}
