package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Runs on the event thread for AttachToMailWorker (or the older 002 WaitCursorWorker and
 * SaveAsWorker): writes the document as UDF under its own name in the temporary folder and hands
 * that file to the mail client as an attachment.
 */
class AttachToMailTask implements Runnable {

	final SwingWorker worker;
	private final EditorComponent container;
	private final String mailClient;

	AttachToMailTask(SwingWorker worker, EditorComponent container, String mailClient) {
		this.worker = worker;
		this.container = container;
		this.mailClient = mailClient;
	}

	@Override
	public void run() {
		EditorWindow window = container.getEditorPane().getEditorWindow();
		String name = window.getFile() != null ? window.getFile().getName() : EditorWindow.UNTITLED;
		File file = new File(Utils.getTempDir(), name);
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			window.saveTo(out);
		} catch (IOException e) {
			ErrorLogger.log(e);
			JOptionPane.showMessageDialog(container.getFrame(), "Belge e-postaya iliştirilemedi.", "Editor", JOptionPane.ERROR_MESSAGE);
			return;
		} finally {
			// out is null when the file could not be opened.
			if (out != null)
				Utils.closeStream(out, true);
		}
		EditorActions.sendMail(file.getAbsolutePath(), name, mailClient);
	}
}
