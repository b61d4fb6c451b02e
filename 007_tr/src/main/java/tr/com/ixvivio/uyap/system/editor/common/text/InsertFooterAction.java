/*
 * Switches the caret into a document's footer section, or leaves it in the body when the document
 * has no footer, and keeps this action's tooltip in step with whether a footer exists. The caret
 * is first saved in pane.pendingPosition and the section reset. Then the footer section type and
 * caret position are applied, and the layout and view are refreshed before focus is requested on a
 * later event-queue turn.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertFooterAction extends WPTextAction {

	public InsertFooterAction() {
		super("insert-footer");
		putValue(Action.SHORT_DESCRIPTION,"Alt Yazı Ekle");
		putValue(Action.LONG_DESCRIPTION,"Alt yazı ekleme ekranını açar.");
		putValue(Action.MNEMONIC_KEY,Integer.valueOf(65));
		putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke('A',InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
		putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/insertFooter.png"));
		putValue(Action.ACTION_COMMAND_KEY,"16");
	}

	@Override
	public void doAction(ActionEvent evt) {
		DocumentEditor editor = getWordProcessor(evt);
		// Only EditorWindow and DocumentEditorPanel editors are handled, and ec must be
		// non-null by the next line.
		EditorWindow ec = null;
		if (editor instanceof EditorWindow) {
			ec = (EditorWindow)editor;
		} else if (editor instanceof DocumentEditorPanel) {
			ec = ((DocumentEditorPanel)editor).getEditorComponent();
		}

		EditorPane2 pane = ec.getTextPane();
		if (pane == null) {
			return;
		}
		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx)pane.getDocument();
		try {
			// A Document Position moves with later edits, unlike the raw offset. An offset the
			// document rejects leaves pendingPosition null.
			pane.pendingPosition = doc.createPosition(pos);
		} catch (BadLocationException exc) {
			pane.pendingPosition = null;
		}
		try {
			// A failure while resetting the section is only logged, so the footer check below
			// still runs.
			pane.resetSection(null);
		} catch (Exception exc) {
			ErrorLogger.log(exc);
		}
		if (doc.hasFooter()) {
			updateDescription(true);
			pane.setSectionType(EditorPane2.FOOTER_STYLE);
			pane.setCaretPosition(doc.getFooterCaretPosition());
		} else {
			updateDescription(false);
		}
		Runnable updater = new FooterFocusRunnable(pane);
		EditorUtils.updateLayout(pane);
		EditorUtils.updateView(pane);
		// invokeLater runs FooterFocusRunnable after events already queued, including any that the
		// layout and view updates above posted.
		SwingUtilities.invokeLater(updater);
	}

	/**
	 * Changes only SHORT_DESCRIPTION: true selects the label shown while a footer exists, and
	 * false selects the label for adding one.
	 */
	public void updateDescription(boolean hasFooter) {
		if (hasFooter) {
			putValue(Action.SHORT_DESCRIPTION,"Alt Yazı Kaldır");
		} else {
			putValue(Action.SHORT_DESCRIPTION,"Alt Yazı Ekle");
		}
	}
}
