package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.convert.PdfConverter;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Runs on the event thread after the wait cursor is shown: converts the document to PDF, named
 * after the document, in the temporary folder, hands it to the mail client and restores the
 * cursors.
 */
class MailAttachPdfTask implements Runnable {

	final AttachToMailPdfAction owner;
	private final JFrame frame;
	private final EditorComponent editor;
	private final String mailClient;

	MailAttachPdfTask(AttachToMailPdfAction owner, JFrame frame, EditorComponent editor, String mailClient) {
		this.owner = owner;
		this.frame = frame;
		this.editor = editor;
		this.mailClient = mailClient;
	}

	@Override
	public void run() {
		OutputStream out = null;
		try {
			EditorWindow window = editor.getEditorPane().getEditorWindow();
			String name = window.getFile() != null ? window.getFile().getName() : EditorWindow.UNTITLED;
			name = name.replaceFirst("\\.[^.]*$", "") + ".pdf";
			File file = new File(Utils.getTempDir(), name);
			// The PDF is made from the document's UDF content, as the kit's PDF export does.
			ByteArrayOutputStream udf = new ByteArrayOutputStream();
			window.saveTo(udf);
			out = new FileOutputStream(file);
			new PdfConverter().convert2Pdf(out, new ByteArrayInputStream(udf.toByteArray()));
			out.close();
			out = null;
			EditorActions.sendMail(file.getAbsolutePath(), name, mailClient);
		} catch (Exception e) {
			ErrorLogger.log(e);
			JOptionPane.showMessageDialog(frame, "Çevirim sırasında hata oluştu.", "Editor", JOptionPane.ERROR_MESSAGE);
		} finally {
			// out is null once the PDF is closed, or when the file could not be opened.
			if (out != null)
				Utils.closeStream(out, true);
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			owner.textActions.editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		}
	}
}
