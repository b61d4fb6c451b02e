/*
 * Toggles a document background image from one action. With no image present and an editor
 * component available, it opens BackgroundImageDialog for the pane, but only if
 * EditorActions.validateContentXml accepts the pane; otherwise it shows a warning. When an image
 * already exists, the pane goes to EditorActions.removeBackgroundImage, and the backgroundImage
 * field of that same EditorActions instance is then passed to EditorUtils.updateBackground. Focus
 * returns to the text pane on every path.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BackgroundImageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Opens the background image dialog when the document has no background image, and otherwise hands
 * the pane to EditorActions.removeBackgroundImage.
 */
public class InsertBackgroundImageAction extends WPTextAction {

	final EditorActions editorActions;

	public InsertBackgroundImageAction(EditorActions editorActions) {
		super("insert-background-image");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Arka Plan Resmi Ekle");
		putValue(Action.LONG_DESCRIPTION,"Arka Plan resmi ekleme ekranını açar.");
		putValue(Action.SMALL_ICON,EditorActions.loadIcon("/resources/bgImageSmall.png"));
		putValue(Action.LARGE_ICON_KEY,EditorActions.loadIcon("/resources/bgImage.png"));
	}

	@Override
	public void doAction(ActionEvent evt) {
		DocumentEditor editor = getWordProcessor(evt);
		EditorPane2 pane = editor.getTextPane();
		DocumentEx doc = (DocumentEx)pane.getDocument();
		// The frame comes from the EditorWindow itself when possible, and otherwise from the
		// application manager's lookup by container.
		JFrame frame = null;
		if (editor instanceof EditorWindow) {
			frame = (JFrame)((EditorWindow)editor).getFrame();
		} else {
			frame = (JFrame)WPAppManager.getInstance().findFrame((Container)editor);
		}
		final EditorWindow component = (EditorWindow)pane.getEditor();
		// The removal branch is taken when an image exists or when the pane has no EditorWindow,
		// so a null component never reaches the warning, which uses it as the parent.
		if (component != null && doc.getBackgroundImage() == null) {
			if (EditorActions.validateContentXml(pane)) {
				new BackgroundImageDialog(frame,pane).show();
			} else {
				JOptionPane.showMessageDialog(component,"Arka Plan resmi eklenebilmesi için evrağın diske kaydedilmesi gerekmektedir!","Uyarı",JOptionPane.WARNING_MESSAGE);
			}
		} else {
			// Removal and the background refresh share one try, so a failure in removal skips the
			// refresh and is logged, and it does not stop the focus request below.
			try {
				editorActions.removeBackgroundImage(pane);
				EditorUtils.updateBackground(editorActions.backgroundImage);
			} catch (Exception exc) {
				ErrorLogger.log(exc);
			}
		}
		pane.requestFocus();
	}
}
