/*
 * Minimum-priority thread that reads its Reader to the end in chunks of up to 4096 characters and
 * appends each chunk at the document's current end. Any failure logs the stack trace and ends the
 * JVM with status 1.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.Reader;
import java.util.Arrays;

import javax.swing.text.Document;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class DocumentLoader extends Thread
{
	Document doc;
	Reader reader;

	DocumentLoader(Document doc, Reader reader)
	{
		super("document-loader");
		this.setPriority(Thread.MIN_PRIORITY);
		this.reader = reader;
		this.doc = doc;
	}

	public void run()
	{
		try
		{
			char[] buff = new char[4096];
			int nch;
			while ((nch = reader.read(buff, 0, buff.length)) != -1)
			{
				doc.insertString(doc.getLength(), new String(buff, 0, nch), null);
			}
		} catch (Throwable t)
		{
    		ErrorLogger.log(Arrays.toString(t.getStackTrace()));
			System.exit(1);
		}
	}
}
