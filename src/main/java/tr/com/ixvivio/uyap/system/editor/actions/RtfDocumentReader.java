package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.IOException;
import java.io.Reader;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.rtf.RTFEditorKit;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Reads RTF text into one document through Swing's RTF kit; a read failure is logged.
 */
public class RtfDocumentReader {
	private final Document document;

	public RtfDocumentReader(Document document) {
		this.document = document;
	}

	public void read(Reader in, int pos) {
		try {
			new RTFEditorKit().read(in, document, pos);
		} catch (IOException e) {
			ErrorLogger.logException(e);
		} catch (BadLocationException e) {
			ErrorLogger.logException(e);
		}
	}
}
