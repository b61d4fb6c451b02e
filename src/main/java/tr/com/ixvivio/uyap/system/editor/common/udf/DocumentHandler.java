package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.io.OutputStream;
import java.util.List;

/**
 * Common contract for document handlers; only getStream declares a checked exception, ReadException.
 */
public interface DocumentHandler {

    Object getStream()                                          throws ReadException;

    Object getContent();

    Object getPart(Object value);

    boolean hasSignature();

    boolean isSignatureValid();

    Object rebuildFromParts(List content);

    Object encrypt(Object value);

    Object decrypt(Object value);

    void writeToStream(OutputStream out);
}
