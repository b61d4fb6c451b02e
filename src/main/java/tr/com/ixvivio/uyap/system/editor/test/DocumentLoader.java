/*
 * Background thread, at minimum priority, that copies a reader into a document in chunks of up to
 * 4096 characters, appending each chunk at the current end; any failure prints its trace and ends
 * the process with status 1.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.Reader;

import javax.swing.text.Document;

class DocumentLoader extends Thread {
	DocumentLoader(Document document, Reader reader) {
		super("document-loader");
		setPriority(Thread.MIN_PRIORITY);
		this.reader = reader;
		this.document = document;
	}

	public void run() {
		try {
			char[] buffer = new char[4096];
			int nch;
			while ((nch = reader.read(buffer, 0, buffer.length)) != -1) {
				document.insertString(document.getLength(), new String(buffer, 0, nch), null);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
	}


	Reader   reader;
	Document document;
}
