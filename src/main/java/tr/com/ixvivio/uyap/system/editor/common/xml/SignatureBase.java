/*
 * Defines what an archive of named parts must offer: the raw stream and single parts, a signature
 * check and validation, repacking a list of parts, writing out, and content encryption or
 * decryption. Parameters and results are plain Object, so each subclass fixes the real part types.
 */
package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.io.OutputStream;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;

/**
 * Contract of a document archive made of named parts (content.xml, sign.sgn, certif.crt, ...).
 */
public abstract class SignatureBase {

    public abstract Object getStream() throws ArchiveException;

    public abstract Object getContentPart();

    public abstract Object getPart(Object name) throws ArchiveException;

    public abstract boolean hasSignature();

    public abstract boolean isSignatureValid();

    public abstract Object packParts(List packList);

    public abstract void writeToStream(OutputStream stream) throws ArchiveException;

    public abstract Object decrypt(Object documentPart);

    public abstract Object encrypt(Object contentPartBytes);
}
