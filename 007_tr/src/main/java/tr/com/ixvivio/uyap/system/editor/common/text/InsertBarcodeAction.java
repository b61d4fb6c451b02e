/*
 * Asks the user for barcode text in a BarcodeDialog and inserts it through
 * EditorPane2.insertBarcode. The dialog's parent frame comes from the EditorWindow when the pane's
 * editor is one, and otherwise from a WPAppManager lookup by container.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BarcodeDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class InsertBarcodeAction extends WPTextAction {

	final EditorActions editorActions;

	public InsertBarcodeAction(EditorActions editorActions) {
		super("insert-barcode");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Barkod Ekle");
		putValue(Action.LONG_DESCRIPTION,"Barkod ekleme ekranını açar");
		putValue(Action.SMALL_ICON,EditorActions.loadIcon("/resources/barcode.png"));
		putValue(Action.LARGE_ICON_KEY,EditorActions.loadIcon("/resources/barcodeBig.png"));
		putValue(Action.ACTION_COMMAND_KEY,"23");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		if (pane == null) {
			return;
		}
		DocumentEditor editor = pane.getEditor();
		JFrame frame = null;
	    if (editor instanceof EditorWindow) {
	        frame = (JFrame)((EditorWindow)editor).getFrame();
	    } else {
	        frame = (JFrame)WPAppManager.getInstance().findFrame((Container)editor);
	    }
		BarcodeDialog dialog = new BarcodeDialog(frame,"Barkod Ekle",true);
		// The dialog's default button is disabled before the dialog is shown, so it is not enabled
		// when the dialog appears.
		dialog.getRootPane().getDefaultButton().setEnabled(false);
		dialog.setSize(200,120);
		dialog.setVisible(true);
		// The result and the input field are read as soon as setVisible returns. Only a result of
		// 0 inserts the field's text, and any other value leaves the pane untouched.
		int res = dialog.getResult();
		if (res == 0) {
			String str = dialog.getInputField().getText();
			pane.insertBarcode(str);
		}
	}
}
