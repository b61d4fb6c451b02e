/*
 * Starts attaching a PDF copy of the document to a mail in the registered mail client, with the
 * same flow as the ODT variant. It stores the editor pane in the shared EditorActions.editorPane
 * and checks the registered client name. It then reports an error or queues a MailAttachPdfTask on
 * the event thread. It uses command key "06", the same as the ODT action.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.utils.EditorInstallRegistry;

public class AttachToMailPdfAction extends EditorAction {

	final EditorActions textActions;

	public AttachToMailPdfAction(EditorActions textActions) {
		super("attachto-mail-pdf");
		this.textActions = textActions;
		putValue(Action.SHORT_DESCRIPTION, "PDF Olarak Gönder");
		putValue(LONG_DESCRIPTION, "Belgenin PDF kopyasını bir e-postaya iliştirir");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/pdfConvert.png"));
		putValue(Action.ACTION_COMMAND_KEY, "06");
	}

	@Override
	public void performAction(ActionEvent e) {
		EditorPane2 pane = getEditorPane(e);
		if (pane == null) {
			return;
		}
		EditorComponent de = pane.getDocumentEditor();

		// This overwrites the shared textActions.editorPane that other actions holding the same
		// EditorActions read.
		this.textActions.editorPane = de.getEditorPane();

		if (this.textActions.editorPane == null) {
			return;
		}

		final JFrame frame = de.getFrame();

		String defaultMailApp = EditorInstallRegistry.getMailClientName();

		// A null name and an empty name both mean no usable mail client, which only produces the
		// error dialog.
		if (defaultMailApp == null || defaultMailApp.equals("")) {

			JOptionPane.showMessageDialog(frame, "Geçerli bir e-posta istemcisi bulunamadı!", "Editor", JOptionPane.ERROR_MESSAGE);

		} else {
			// Unlike the ODT action, focus is requested before the wait cursors are set, and
			// neither cursor is reset here.
			this.textActions.editorPane.requestFocus();
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.textActions.editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The task runs later on the event dispatch thread, after this handler has returned.
			SwingUtilities.invokeLater(new MailAttachPdfTask(this, frame, de, defaultMailApp));
		}
	}

}
