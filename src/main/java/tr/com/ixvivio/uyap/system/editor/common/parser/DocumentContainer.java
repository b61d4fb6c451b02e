package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.io.OutputStream;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.element.ElementNode;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;

/**
 * Implemented by AbstractDocumentContainer. Accessors fail with ParseFailureException, decode with
 * BaseParseException and decrypt with CryptoException.
 */
public interface DocumentContainer
{
    Object getAnnotation() throws ParseFailureException;

    Object getContent() throws ParseFailureException;

    /**
     * Translates document content into another representation.
     */
    Object decode(Object content) throws BaseParseException;

    boolean isModified();

    /** Checks for presence of signature data */
    boolean hasSignature();

    /**
     * Creates the root document node using the given certificate manager.
     *
     * @param decrypter
     * @return Root document node.
     * @throws ParseFailureException
     */
    ElementNode createDocument(CertificateManager decrypter) throws ParseFailureException;

    Object buildFromList(List needsSealEvents);

    Object encrypt(Object content) throws ParseFailureException;

    Object decrypt(Object content) throws CryptoException;

    void writeTo(OutputStream os) throws ParseFailureException;

}
