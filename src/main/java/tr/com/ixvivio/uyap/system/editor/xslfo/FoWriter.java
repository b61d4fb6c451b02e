package tr.com.ixvivio.uyap.system.editor.xslfo;

import java.io.OutputStream;

import lombok.SneakyThrows;

/**
 * Writes the XSL-FO text straight to the stream, each string encoded as UTF-8 to match the XML
 * declaration.
 */
class FoWriter {

	private static final String ENCODING = "UTF-8";

	private final OutputStream out;

	FoWriter(OutputStream out) {
		this.out = out;
	}

	@SneakyThrows
	public void append(String s) {
		out.write(s.getBytes(ENCODING));
	}

	/** Writes the string followed by a newline. */
	public void appendLine(String s) {
		append(s + '\n');
	}

	/** Ends the current line. */
	public void endLine() {
		append("\n");
	}

	@SneakyThrows
	public void flush() {
		out.flush();
	}
}
