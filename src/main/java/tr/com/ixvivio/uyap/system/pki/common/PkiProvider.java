/*
 * Factory entry points: a signed file read from a stream, a certificate chosen from configuration
 * strings through a parent window and filter, and a document from configuration, contents and
 * pre-format options.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;

public interface PkiProvider {
	long VERSION=4657190292627130366L;
	public SignedFile openSignedFile(InputStream sf)throws IOException;
	public PkiCertificate openCertificate(String[] configData,Window parent, CertIdFilter f)throws IllegalArgumentException;
	public SignableDocument openDocument(String[] configData,InputStream documentContents,PreFormatOptions f)throws IllegalArgumentException,IOException;
}
