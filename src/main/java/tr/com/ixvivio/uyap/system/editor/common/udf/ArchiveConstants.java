/*
 * Groups five numeric state codes and the names of the entries a document archive may hold, such
 * as its content, signature, certificate and annotation parts. As an abstract class implementing
 * DocumentHandler, it leaves every handler method to concrete subclasses, which inherit these
 * constants directly.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

/**
 * Constants shared by document archive handlers, including the names
 * of the archive entries.
 */
public abstract class ArchiveConstants implements DocumentHandler {

    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final String CONTENT_FILE = "content.xml";
    public static final String SIGN_FILE = "sign.sgn";
    public static final String ANNOTATION_FILE = "annotation.xml";
    public static final String ADDITIONAL_FILE = "additional.xml";
    public static final String CERTIFICATE_FILE = "certif.crt";
    public static final String ENCRYPTED_ENTRY = "encrypted";
    public static final String AUTHORIZE_FILE = "authorize.xml";
    public static final String COMMENTS_FILE = "comments.xml";
    public static final String DOCUMENT_PROPERTIES_FILE = "documentproperties.xml";
}
