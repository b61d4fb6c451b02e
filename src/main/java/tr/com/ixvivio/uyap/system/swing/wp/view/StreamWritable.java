package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.io.OutputStream;

/**
 * A view that writes the content of its children to a stream.
 */
public interface StreamWritable {
	public void writeChildren(OutputStream os, Object charSet, String isoCResInBase64);
}
