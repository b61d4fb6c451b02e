package tr.com.ixvivio.uyap.system.editor.common.xml;

import tr.com.ixvivio.uyap.system.editor.common.parser.TextSource;

/**
 * Serves ranges of the content text of a document to the reader, which cuts the text of each
 * leaf from it by offset and length.
 */
public class BufferTextSource implements TextSource {

	protected final StringBuffer buffer;

	public BufferTextSource(StringBuffer buffer) {
		this.buffer = buffer;
	}

	public String substring(int offset, int len) {
		return buffer.substring(offset, offset + len);
	}
}
