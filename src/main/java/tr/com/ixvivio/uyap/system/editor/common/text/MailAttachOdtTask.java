package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.io.File;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Runs on the event thread after the wait cursor is shown: exports the document as ODT, named after
 * the document, into the temporary folder, hands it to the mail client and restores the cursors.
 * A failed export is reported by the kit and nothing is sent.
 */
class MailAttachOdtTask implements Runnable {

	final AttachToMailOdtAction owner;
	private final JFrame frame;
	private final EditorComponent editor;
	private final String mailClient;

	MailAttachOdtTask(AttachToMailOdtAction owner, JFrame frame, EditorComponent editor, String mailClient) {
		this.owner = owner;
		this.frame = frame;
		this.editor = editor;
		this.mailClient = mailClient;
	}

	@Override
	public void run() {
		try {
			EditorWindow window = editor.getEditorPane().getEditorWindow();
			String name = window.getFile() != null ? window.getFile().getName() : EditorWindow.UNTITLED;
			name = name.replaceFirst("\\.[^.]*$", "") + ".odt";
			File file = new File(Utils.getTempDir(), name);
			if (owner.textActions.exportDocumentTo(file).booleanValue()) {
				EditorActions.sendMail(file.getAbsolutePath(), name, mailClient);
			}
		} finally {
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			owner.textActions.editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		}
	}
}
