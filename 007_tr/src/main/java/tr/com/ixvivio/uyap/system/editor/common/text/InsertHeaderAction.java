/*
 * Header counterpart of the footer action: moves the caret into the document's header section when
 * one exists and keeps the tooltip label in step with that. Section attributes are cleared first.
 * The body caret is kept in pane.pendingPosition only when a header is entered. After the layout
 * and view refresh, a HeaderFocusRunnable requests focus through invokeLater.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertHeaderAction extends WPTextAction {

	public InsertHeaderAction() {
		super("insert-header");
		putValue(Action.SHORT_DESCRIPTION,"Üst Yazı Ekle");
		putValue(Action.LONG_DESCRIPTION,"Üst yazı ekleme ekranını açar.");
		putValue(Action.MNEMONIC_KEY,Integer.valueOf(115));
		putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/insertHeader.png"));
		putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke('U',InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY,"15");
	}

	@Override
	public void doAction(ActionEvent evt) {
		DocumentEditor editor = getWordProcessor(evt);
		EditorWindow ec = null;
		if (editor instanceof EditorWindow) {
			ec = (EditorWindow)editor;
		} else if (editor instanceof DocumentEditorPanel) {
			ec = ((DocumentEditorPanel)editor).getEditorComponent();
		}

		// A null ec, from an editor of neither handled type, ends the action here just like a
		// missing pane.
		EditorPane2 pane = ec == null ? null : ec.getTextPane();
		if (pane == null) {
			return;
		}
		try {
			// The cast selects the AttributeSet overload for the null argument. Any exception is
			// logged and the header check still runs.
			pane.setSectionAttributes((AttributeSet) null);
		} catch (Exception exc) {
			ErrorLogger.log(exc);
		}
		DocumentEx doc = (DocumentEx)pane.getDocument();
		if (doc.hasHeader()) {
			updateDescription(true);
			try {
				// Saved as a Document Position so the return point moves with later edits; a
				// rejected offset stores null instead.
				pane.pendingPosition = doc.createPosition(pane.getCaretPosition());
			} catch (BadLocationException exc) {
				pane.pendingPosition = null;
			}
			pane.setSectionType(EditorPane2.HEADER_STYLE);
			pane.setCaretPosition(doc.getHeaderCaretPosition());
		} else {
			updateDescription(false);
		}
		Runnable updater = new HeaderFocusRunnable(pane);
		EditorUtils.updateLayout(pane);
		EditorUtils.updateView(pane);
		SwingUtilities.invokeLater(updater);
	}

	/**
	 * Only SHORT_DESCRIPTION changes. InsertPageNumberAction sets the same header label directly
	 * through the action map.
	 */
	public void updateDescription(boolean hasHeader) {
		if (hasHeader) {
			putValue(Action.SHORT_DESCRIPTION,"Üst Yazı Kaldır");
		} else {
			putValue(Action.SHORT_DESCRIPTION,"Üst Yazı Ekle");
		}
	}
}
