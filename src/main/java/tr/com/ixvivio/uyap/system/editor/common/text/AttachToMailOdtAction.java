/*
 * Starts attaching an ODT copy of the document to a mail in the registered mail client.
 * performAction resolves the editor pane and stores it in the shared EditorActions.editorPane,
 * then checks that a mail client name is registered. If none is, it shows an error dialog.
 * Otherwise it sets wait cursors and queues a MailAttachOdtTask on the event thread with this
 * action, the frame, the editor and the client name.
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

public class AttachToMailOdtAction extends EditorAction {

	final EditorActions textActions;

	public AttachToMailOdtAction(EditorActions textActions) {
		super("attachto-mail-odt");
		this.textActions = textActions;
		putValue(Action.SHORT_DESCRIPTION, "ODT Olarak Gönder");
		putValue(LONG_DESCRIPTION,"Belgenin ODT kopyasını bir e-postaya iliştirir");
		putValue(Action.SMALL_ICON,EditorActions.loadIcon("/resources/odtConvert.png"));
		putValue(Action.ACTION_COMMAND_KEY,"06");
	}

	@Override
	public void performAction(ActionEvent e) {

		EditorPane2 pane = getEditorPane(e);

		if (pane == null) {

			return;
		}

		EditorComponent de = pane.getDocumentEditor();

		// This writes the shared textActions.editorPane, which other actions holding the same
		// EditorActions read, for example SaveAction's error dialog.
		this.textActions.editorPane = de.getEditorPane();

		if (this.textActions.editorPane == null) {

			return;
		}

		final JFrame frame = de.getFrame();

		String defaultMailApp = EditorInstallRegistry.getMailClientName();

		// A null name and an empty name both count as no mail client.
		if (defaultMailApp == null || defaultMailApp.equals("")) {

			JOptionPane.showMessageDialog(frame, "Geçerli bir e-posta istemcisi bulunamadı!", "Editor", JOptionPane.ERROR_MESSAGE);

		} else {

			// The wait cursors go on before the task is queued, and this method never restores
			// them.
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.textActions.editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.textActions.editorPane.requestFocus();

			// invokeLater runs the task only after this handler returns, so the cursor change and
			// focus request take effect first.
			SwingUtilities.invokeLater(new MailAttachOdtTask(this, frame, de, defaultMailApp));
		}
	}
}
