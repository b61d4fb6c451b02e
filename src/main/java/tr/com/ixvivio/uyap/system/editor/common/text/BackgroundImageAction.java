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
 * Opens the background image dialog, or removes the background image when
 * the document has a template or a signature image.
 */
public class BackgroundImageAction extends EditorAction {
	final EditorActions owner;

	/**
     	 * Create this action with the appropriate identifier.
     	 */
	public BackgroundImageAction(EditorActions owner) {
		super("insert-background-image");
		this.owner = owner;
		// ==========SHORT-DESCRIPTION===================================================================
		putValue(Action.SHORT_DESCRIPTION, "Arka Plan Resmi Ekle");
		// ==============================================================================================

		// ==========LONG-DESCRIPTION====================================================================
		putValue(Action.LONG_DESCRIPTION,
				"Arka Plan resmi ekleme ekran\u0131n\u0131 a\u00e7ar.");
		// ==============================================================================================

		// ==========LOAD-ICONS==========================================================================
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/bgImageSmall.png"));
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/bgImage.png"));
		// ==============================================================================================
	}

	/** The operation to perform when this action is triggered. */
	@Override
	public void performAction(ActionEvent e) {
		EditorComponent form = findHost(e);
		EditorPane editor = form.getEditorPane();
		DocumentEx doc = (DocumentEx) editor.getDocument();
		// The owner frame comes from the EditorWindow. Otherwise the app manager resolves it from
		// the view as a Container.
		JFrame parent = null;
		if(form instanceof EditorWindow)
			parent = ((EditorWindow)form).getFrame();
		else
			parent = (JFrame) WPAppManager.getInstance().getWindowFor((Container)form);
			// The editor's EditorWindow. A null window falls through to the removal
			// branch.
			EditorWindow dp = editor.getEditorWindow();
		// The same action either adds or removes. The dialog opens only with no template and no
		// signature image. Otherwise the existing background image is removed.
		if (
				dp != null && 
				doc.getTemplateName() == null && 
				doc.getSignatureImage() == null
				){
			// Content that fails validation shows a warning asking for the document to be saved to
			// disk first.
			if(EditorActions.validateContentXml(editor)){
				BackgroundImageDialog dialog = new BackgroundImageDialog(parent, editor);
				dialog.show();
			}else{		
				JOptionPane.showMessageDialog(dp, "Arka Plan resmi eklenebilmesi i\u00e7in evra\u011f\u0131n diske kaydedilmesi gerekmektedir!", "Uyar\u0131", JOptionPane.WARNING_MESSAGE);
			}
		}else{		
			try {
				// Removal failures are logged. The ribbon buttons are refreshed only after a
				// successful removal.
				owner.removeBackgroundImage(editor);
				ToolbarButtonUpdater.updateBackgroundImageButtons(owner.editorPane);
			} catch (Exception e1) {
				ErrorLogger.logException(e1);
			}
		}
		// The editor gets focus back on every path.
		editor.requestFocus();
	}
}
