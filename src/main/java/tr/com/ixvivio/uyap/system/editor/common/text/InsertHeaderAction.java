package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Toggles the header. It calls setHeader(null), then sets the label and
 * editing mode by whether the document has a header afterwards.
 */
public class InsertHeaderAction extends EditorAction {
	public InsertHeaderAction() {
		super("insert-header");
		this.putValue(Action.SHORT_DESCRIPTION, "Üst Yazı Ekle");
		this.putValue(Action.LONG_DESCRIPTION, "Üst yazı ekleme ekranını açar.");
		this.putValue(Action.MNEMONIC_KEY, new Integer(115));
		this.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/insertHeader.png"));
		this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U,
				InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		this.putValue(Action.ACTION_COMMAND_KEY, "15");
	}

	@Override
	public void perform(ActionEvent e) {
		EditorComponent host = findHost(e);
		EditorWindow eobj = null;
		if (host instanceof EditorWindow) {
			eobj = (EditorWindow) host;
		}
		else if (host instanceof DocumentEditorFrame) {
			eobj = ((DocumentEditorFrame) host).getEditorWindow();
		}
		EditorPane pane = eobj == null ? null : eobj.getEditorPane();
		if (pane == null) {
			return;
		}
		try {
			pane.setHeader(null);
		}
		catch (Exception e1) {
			ErrorLogger.log(e1);
		}
		DocumentEx doc = (DocumentEx) pane.getDocument();
		if (doc.hasHeader()) {
			this.updateLabel(true);
			// The caret position is kept as a Position only when a header exists, so it follows
			// later edits. An invalid offset leaves savedCaretPosition null.
			try {
				((EditorPane2) pane).savedCaretPosition = doc.createPosition(pane.getCaretPosition());
			}
			catch (BadLocationException ex) {
				((EditorPane2) pane).savedCaretPosition = null;
			}
			// The pane switches to header editing, with the caret at the header's start.
			pane.setHeaderFooter(EditorPane.HEADER);
			pane.setCaretPosition(doc.getHeaderStart());
		}
		else {
			this.updateLabel(false);
		}
		// The focus request runs on a later event-queue turn, after the toolbar buttons are updated.
		Runnable runnable = new HeaderFocusRunnable(pane);
		ToolbarButtonUpdater.updateHeaderFooterButtons(pane);
		ToolbarButtonUpdater.updateHeaderFooterEnabledState(pane);
		SwingUtilities.invokeLater(runnable);
	}

	/**
	 * care true means a header exists, so the tooltip offers removal.
	 */
	public void updateLabel(boolean care) {
		if (care) {
			this.putValue(Action.SHORT_DESCRIPTION, "Üst Yazı Kaldır");
		}
		else {
			this.putValue(Action.SHORT_DESCRIPTION, "Üst Yazı Ekle");
		}
	}
}
