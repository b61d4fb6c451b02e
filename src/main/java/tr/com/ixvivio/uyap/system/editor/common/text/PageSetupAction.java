/*
 * Opens the page settings dialog for the current document. The action resolves the EditorWindow
 * from the host and reads the document's PageSetup from the PAGE_FORMAT property. It builds a
 * paper-size table from the PaperSizes list and passes all of these to PageSettings, together with
 * whether the document has a header and a footer.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.print.attribute.standard.MediaSizeName;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWrapper;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageSettings;
import tr.com.ixvivio.uyap.system.editor.common.gui.PaperSizeTable;

public class PageSetupAction extends EditorAction {
	final EditorActions editor;

	public PageSetupAction(EditorActions e) {
		super("page-setup");
		editor = e;
		this.putValue(Action.SHORT_DESCRIPTION, "Sayfa Düzenle");
		this.putValue(Action.LONG_DESCRIPTION, "Dökümanın sayfa yapısını gösterir.");
		this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/pageSetup.png"));
		this.putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/pageSetupBig.png"));
		// Shortcut Ctrl+Shift+D.
		this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D,
				InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		this.putValue(Action.ACTION_COMMAND_KEY, "01");
	}

	@Override
	public void perform(ActionEvent e) {
		EditorComponent comp = findHost(e);
		EditorWindow comp2 = null;
		// The host is either an EditorWindow or a DocumentEditorFrame that wraps one.
		if (comp instanceof EditorWindow) {
			comp2 = (EditorWindow) comp;
		}
		else if (comp instanceof DocumentEditorFrame) {
			comp2 = ((DocumentEditorFrame) comp).getEditorWindow();
		}
		EditorPane pane = comp2.getEditorPane();
		if (pane == null) {
			return;
		}
		DocumentEx doc = (DocumentEx) pane.getDocument();
		// The page format is stored as a document property holding a PageSetup.
		PageSetup pageInfo = (PageSetup) doc.getProperty(DocumentEx.PAGE_FORMAT);
		PaperSizes sizeNames = new PaperSizes();
		// The paper sizes offered in the dialog come from PaperSizes as MediaSizeName values. They
		// are wrapped in a PaperSizeTable inside an EditorWrapper.
		MediaSizeName[] names = sizeNames.getSizes();
		// The dialog's owner frame comes from the pane's own editor component.
		JFrame referenceFrame = ((EditorWindow) pane.getEditorComponent()).getFrame();
		// The header and footer flags are passed along with the PageSetup, so the dialog sees the
		// document's current layout.
		PageSettings pageSettings = new PageSettings(referenceFrame,
				new EditorWrapper(new PaperSizeTable(names)), pane.getEditorComponent(), pageInfo, pane, doc
						.hasFooter(), doc.hasHeader());
		pageSettings.show();
	}
}
