/*
 * Reads RTF from a stream into the given document at position pos_ through an RtfDocumentReader.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.text.Document;

public class RtfReaderLoader {
	public void readRtf(InputStream stream_, Document doc_, int pos_) {
		RtfDocumentReader rdr = new RtfDocumentReader(doc_);
		rdr.read(new InputStreamReader(stream_), pos_);
	}
}
