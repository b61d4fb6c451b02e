package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.BatchPrintDialog;

/**
 * Opens the batch print dialog for the host window, with the pane's editor kit, owned by the host
 * frame.
 */
public class PrintBatchAction extends EditorAction
{
	public PrintBatchAction()
	{
		super("print-batch");
		putValue(Action.SHORT_DESCRIPTION, "Toplu Yazdır");
		putValue(Action.LONG_DESCRIPTION, "Seçilen klasördeki evrakların tümünü yazdırır.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/printBatch.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/printBatchBig.png"));
	}

	@Override
	public void perform(ActionEvent e)
	{
		EditorPane editorPane = getEditorPane(e);
		EditorComponent editorComponent = editorPane.getEditorComponent();

		JFrame frame = null;
		// An EditorWindow supplies its own frame. Other components are looked up through
		// WPAppManager.
		if (editorComponent instanceof EditorWindow)
			frame = (JFrame) ((EditorWindow) editorComponent).getWindow();
		else
			frame = (JFrame) WPAppManager.getInstance().getWindowFor((Container) editorComponent);

		// Only an EditorWindow component serves as the host; for other components the dialog makes
		// its own panel, and a null component opens nothing.
		EditorWindow hostWindow = editorComponent instanceof EditorWindow ? (EditorWindow) editorComponent : null;
		if (editorComponent != null)
		{
			BatchPrintDialog batchPrintDialog = new BatchPrintDialog(frame, (EditorActions) editorPane.getEditorKit(), hostWindow);
			batchPrintDialog.show();
		}
	}
}
