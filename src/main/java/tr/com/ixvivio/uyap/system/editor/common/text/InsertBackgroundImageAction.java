package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BackgroundImageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Opens the background image dialog, or hands the document's existing
 * background image or watermark over to the editor actions.
 */
public class InsertBackgroundImageAction extends EditorAction {
	final EditorActions editor;

	public InsertBackgroundImageAction(EditorActions e) {
		super("insert-background-image");
		editor = e;
		this.putValue(Action.SHORT_DESCRIPTION, "Arka Plan Resmi Ekle");
		this.putValue(Action.LONG_DESCRIPTION, "Arka Plan resmi ekleme ekranını açar.");
		this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/bgImageSmall.png"));
		this.putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/bgImage.png"));
	}

	@Override
	public void perform(ActionEvent e) {
		EditorComponent host = findHost(e);
		EditorPane pane = host.getEditorPane();
		DocumentEx doc = (DocumentEx) pane.getDocument();
		EditorWindow comp = null;
		JFrame frame = null;
		if (host instanceof EditorWindow) {
			comp = (EditorWindow) host;
			frame = comp.getFrame();
		}
		else {
			// For hosts other than EditorWindow, the frame is looked up from the host. It is used
			// only as the dialog owner.
			frame = (JFrame) WPAppManager.getInstance().getWindowFor((Container) host);
		}
		EditorWindow ow = (EditorWindow) pane.getEditorComponent();
		// If the document already has a background image or watermark, or the pane has no editor
		// window, the work goes to EditorActions.removeBackgroundImage instead of the dialog. Toolbar
		// buttons are refreshed afterwards.
		if (ow == null || doc.getBackgroundImage() != null || doc.getBackgroundImageData() != null) {
			try {
				editor.removeBackgroundImage(pane);
				ToolbarButtonUpdater.updateBackgroundImageButtons(editor.editorPane);
			}
			catch (Exception e1) {
				// Failures are only logged, and focus still returns to the pane.
				ErrorLogger.log(e1);
			}
		}
		else if (EditorActions.validateContentXml(pane)) {
			BackgroundImageDialog dialog = new BackgroundImageDialog(frame, pane);
			dialog.show();
		}
		else {
			JOptionPane.showMessageDialog(ow, "Arka Plan resmi eklenebilmesi için evrağın diske kaydedilmesi gerekmektedir!",
					"Uyarı", JOptionPane.WARNING_MESSAGE);
		}
		pane.requestFocus();
	}
}
