package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.io.OutputStream;

/**
 * Exports a document to an external format.
 *
 */
public interface DocumentExporter {

	/**
	 * Text export format.
	 */
	public static final Object TEXT_FORMAT = new String("text");
	/**
	 * These are built with new String, so they are distinct objects from equal literals. Compare
	 * formats with equals, because == against a literal is false.
	 */
	public static final Object XSL_FO_FORMAT = new String("xsl-fo");

	/**
	 * Converts the document into the given format and writes it into the stream.
	 */
	public void export(OutputStream output, Object target, String format)
			throws GappedBoxException, IllegalArgumentException;
}
