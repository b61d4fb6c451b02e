package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.io.File;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Runs on the event thread after the wait cursor is shown: converts the document in the kit's
 * pane to DOC through the office installation, named after the document, in the temporary folder,
 * hands it to the mail client and restores the cursors. A failed conversion is reported by the kit
 * and nothing is sent.
 */
class AttachToMailDocLauncher implements Runnable {

	final AttachToMailDocAction owner;
	private final JFrame frame;
	private final EditorComponent container;
	private final String mailClient;

	AttachToMailDocLauncher(AttachToMailDocAction owner, JFrame frame, EditorComponent container, String mailClient) {
		this.owner = owner;
		this.frame = frame;
		this.container = container;
		this.mailClient = mailClient;
	}

	@Override
	public void run() {
		try {
			EditorWindow window = container.getEditorPane().getEditorWindow();
			String name = window.getFile() != null ? window.getFile().getName() : EditorWindow.UNTITLED;
			name = name.replaceFirst("\\.[^.]*$", "") + ".doc";
			File file = new File(Utils.getTempDir(), name);
			if (owner.actions.exportWithOffice(file).booleanValue()) {
				EditorActions.sendMail(file.getAbsolutePath(), name, mailClient);
			}
		} finally {
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			owner.actions.editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		}
	}
}
