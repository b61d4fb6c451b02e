/*
 * Opens an input stream either as a document to sign, with pre-save options, or as an already
 * signed document.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.io.InputStream;

public interface DocumentReaderFactory
{
	public static final long VERSION_ID = 4657190292627130366L;
	
	public DocumentSigner openDocument(InputStream in, PreSaveOptions opts);
	
	public SignedDocument openSignedDocument(InputStream in);
}
