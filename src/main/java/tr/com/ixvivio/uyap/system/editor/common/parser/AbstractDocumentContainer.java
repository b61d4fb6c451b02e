/*
 * Abstract base that redeclares every DocumentContainer operation as abstract and adds shared
 * constants: five numeric part types and six fixed entry names. Subclasses supply all behaviour,
 * and the class itself holds no state.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.io.OutputStream;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.element.ElementNode;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;

public abstract class AbstractDocumentContainer implements DocumentContainer {

    /**
     * Part type codes run from 1 to 5 and are distinct, so they can be compared or switched on as
     * plain ints.
     */
    public static final int TYPE_CONTENT = 1;

    public static final int TYPE_SIGNATURE = 2;

    public static final int TYPE_ANNOTATION = 3;

    public static final int TYPE_ADDITIONAL = 4;

    public static final int TYPE_CERTIFICATE = 5;

    /**
     * Fixed entry names for the content, signature, annotation, additional, certificate and
     * encrypted parts.
     */
    public static final String CONTENT_FILE_NAME = "content.xml";

    public static final String SIGN_FILE_NAME = "sign.sgn";

    public static final String ANNOTATION_FILE_NAME = "annotation.xml";

    public static final String ADDITIONAL_FILE_NAME = "additional.xml";

    public static final String CERTIFICATE_FILE_NAME = "certif.crt";

    public static final String ENCRYPTED_FILE_NAME = "encrypted";

    /**
     * Writes the container to the given stream; failures surface as ParseFailureException rather
     * than as IOException.
     */
    public abstract void writeTo(OutputStream fos) throws ParseFailureException;


    public abstract ElementNode createDocument(CertificateManager mgr) throws ParseFailureException;

    /** Checks for presence of signature data. */
    public abstract boolean hasSignature();

    /** Checks if the container was modified. */
    public abstract boolean isModified();

    /**
     * Decodes raw module content.
     *
     * @param moduleContent Raw content source
     *
     * @return Decoded content.
     *
     * @throws BaseParseException Decoding failure
     */
    public abstract Object decode(Object moduleContent) throws BaseParseException;

    public abstract Object getContent() throws ParseFailureException;

    public abstract Object getAnnotation() throws ParseFailureException;

    /**
     * Encrypts the given object.
     * @param cipher
     * @throws ParseFailureException
     */
    public abstract Object encrypt(Object cipher) throws ParseFailureException;

    /** Decrypts the given content.  */
    public abstract Object decrypt(Object content) throws CryptoException;

    /**
     * Builds a result from the given list; the kind of result is left to each subclass.
     */
    public abstract Object buildFromList(List ignoredElements);
}
