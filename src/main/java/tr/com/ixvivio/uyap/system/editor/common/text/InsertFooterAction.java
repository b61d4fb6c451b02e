/*
 * Toggles the document footer. It saves the caret as a Position and calls setFooter(null). It then
 * checks whether a footer now exists: if so, the pane switches to footer editing at the footer
 * start and the label reads remove. Otherwise the label reads add. Toolbar buttons are refreshed,
 * and a focus request is queued to run afterwards.
 */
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

public class InsertFooterAction extends EditorAction {
	public InsertFooterAction() {
		super("insert-footer");
		this.putValue(Action.SHORT_DESCRIPTION, "Alt Yazı Ekle");
		this.putValue(Action.LONG_DESCRIPTION, "Alt yazı ekleme ekranını açar.");
		this.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_A));
		this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A,
				InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		this.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/insertFooter.png"));
		this.putValue(Action.ACTION_COMMAND_KEY, "16");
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
		// Only EditorWindow or DocumentEditorFrame hosts yield a pane; any other host ends the
		// action.
		EditorPane pane = eobj == null ? null : eobj.getEditorPane();
		if (pane == null) {
			return;
		}
		// Read before setFooter runs, so the saved Position marks the caret from before the footer
		// change.
		int caretPos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx) pane.getDocument();
		try {
			// The caret is kept as a Position so it follows later edits. An invalid offset leaves
			// savedCaretPosition null.
			((EditorPane2) pane).savedCaretPosition = doc.createPosition(caretPos);
		}
		catch (BadLocationException ex) {
			((EditorPane2) pane).savedCaretPosition = null;
		}
		try {
			// A failure is only logged. The hasFooter check below still decides the label from the
			// document's actual state.
			pane.setFooter(null);
		}
		catch (Exception exc) {
			ErrorLogger.log(exc);
		}
		if (doc.hasFooter()) {
			this.updateLabel(true);
			pane.setHeaderFooter(EditorPane.FOOTER);
			// Puts the caret at the footer start so typing goes into the footer.
			pane.setCaretPosition(doc.getFooterStart());
		}
		else {
			this.updateLabel(false);
		}
		// The focus request runs on a later event-queue turn, after the toolbar buttons are updated.
		Runnable runnable = new FooterFocusRunnable(pane);
		ToolbarButtonUpdater.updateHeaderFooterButtons(pane);
		ToolbarButtonUpdater.updateHeaderFooterEnabledState(pane);
		SwingUtilities.invokeLater(runnable);
	}

	/**
	 * When care is true, the tooltip offers removal ("Alt Yazı Kaldır"). When it is false, it
	 * offers insertion.
	 */
	public void updateLabel(boolean care) {
		if (care) {
			this.putValue(Action.SHORT_DESCRIPTION, "Alt Yazı Kaldır");
		}
		else {
			this.putValue(Action.SHORT_DESCRIPTION, "Alt Yazı Ekle");
		}
	}
}
