/*
 * Opens the barcode dialog, owned by the frame of the event pane's host, and inserts the entered
 * number into that pane when the dialog is confirmed. The frame comes straight from an
 * EditorWindow host, or from WPAppManager's window lookup for any other host. The result is read
 * when showDialog returns.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BarcodeDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.OkCancelDialog;

public class InsertBarcodeAction extends EditorAction {
	final EditorActions editor;

	public InsertBarcodeAction(EditorActions e) {
		super("insert-barcode");
		editor = e;
		this.putValue(Action.SHORT_DESCRIPTION, "Barkod Ekle");
		this.putValue(Action.LONG_DESCRIPTION, "Barkod ekleme ekranını açar");
		this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/barcode.png"));
		this.putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/barcodeBig.png"));
		this.putValue(Action.ACTION_COMMAND_KEY, "23");
	}

	@Override
	public void perform(ActionEvent e) {
		EditorPane eobj = this.getEditorPane(e);
		if (eobj == null) {
			return;
		}
		EditorComponent host = eobj.getEditorComponent();
		final EditorPane pane = eobj;
		JFrame frame = null;
		if (host instanceof EditorWindow) {
			EditorWindow comp = (EditorWindow) host;
			frame = comp.getFrame();
		}
		else {
			// The cast assumes the window found for the host is a JFrame, which is used only as
			// the dialog's owner.
			frame = (JFrame) WPAppManager.getInstance().getWindowFor((Container) host);
		}
		BarcodeDialog d = new BarcodeDialog(frame, "Barkod Ekle", true);
		// The default button starts disabled, so Enter cannot confirm the dialog until it is
		// enabled.
		d.getRootPane().getDefaultButton().setEnabled(false);
		// The fixed 200×120 size is set after the dialog is built and before it is shown.
		d.setSize(200, 120);
		// Only OK_RESULT counts as confirmation. Any other result inserts nothing, and the number
		// field's text is inserted as given.
		if (d.showDialog() == OkCancelDialog.OK_RESULT) {
			pane.insertBarcode(d.getNumberField().getText());
		}
	}
}
