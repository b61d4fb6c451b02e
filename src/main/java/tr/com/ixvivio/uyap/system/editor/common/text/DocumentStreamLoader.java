/*
 * Reads RTF from a byte stream into a document at the given offset through RtfDocumentReader,
 * decoding bytes with the platform default charset.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.text.Document;

public class DocumentStreamLoader {

	public void load(InputStream is, Document doc, int offset) {
		tr.com.ixvivio.uyap.system.editor.actions.RtfDocumentReader reader = new tr.com.ixvivio.uyap.system.editor.actions.RtfDocumentReader(doc);
		reader.read(new InputStreamReader(is), offset);
	}
    
}
