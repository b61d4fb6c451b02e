/*
 * Holds a zip archive in memory in two forms: buffer keeps the raw archive bytes, and parts keeps
 * decoded SignedPart objects, with byte arrays for the XML parts, a SignaturesHolder for sign.sgn
 * and a certificate list for certif.crt. The stream constructors copy the input, then loadParts or
 * loadPart open a fresh ZipInputStream on the reset buffer for each part they look for. addPart
 * and removePart change only the list; packParts writes a given list into new zip bytes and
 * replaces buffer and parts together, while writeToStream emits the current list. The signing
 * methods choose or create a SignaturesHolder, sign, then repack through packParts, and the text,
 * web ID and margin helpers parse content.xml with JDOM.
 */
package tr.com.ixvivio.uyap.system.editor.common.xml;

import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import java.awt.Color;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.apache.axis.AxisFault;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.CertificateChain;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignatureAttributeNames;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificate.CertUpdateDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignResponse;
import tr.com.ixvivio.uyap.system.editor.docio.DocumentReader;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.DocumentModel;
import tr.com.ixvivio.uyap.system.editor.utils.SafeXStream;
import tr.com.ixvivio.uyap.system.editor.util.CharsetConfig;
import tr.com.ixvivio.uyap.system.pki.api.ActionSpec;
import tr.com.ixvivio.uyap.system.pki.signature.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.pki.esign.EISignature;
import tr.com.ixvivio.uyap.system.pki.provider.VerificationListener;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.alverio.errors.CardPinException;
import tr.alverio.errors.CardTokenException;
import tr.alverio.errors.CardReaderException;
import tr.alverio.errors.CardException2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.mimza.dvo.HashResult;

/**
 * class that covers UDF files(zip archive with different parts)
 */

public class SignedDocument extends SignatureBase
    implements ActionSpec {
    private static final long serialVersionUID = -386464502353929372L;
    /**
     * Raw archive bytes. Each zip scan reads this stream to its end, so every reader calls reset
     * first; closing the wrapping ZipInputStream closes it too, which has no effect on a
     * ByteArrayInputStream and lets it be reused. Only packParts replaces it, so addPart,
     * removePart and removeSignatures leave it holding the earlier archive.
     */
    private ByteArrayInputStream buffer;
    /**
     * Decoded parts in load or pack order. Content types go by name: byte[] for content.xml and
     * the other XML parts, SignaturesHolder for sign.sgn, a List of X509Certificate for
     * certif.crt; packParts and writeToStream cast by these names. addPart keeps names unique by
     * removing a same-name entry first.
     */
    private List parts;
    /**
     * Owner for the confirmation and error dialogs; the signing methods put a bare JFrame here
     * when it is still null.
     */
    public Window parentWindow;
    /**
     * Combined with OperationResult.ERROR in each error result returned by signContent and
     * signWithOptions.
     */
    static public final int errorFlags = tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32
	    .maskOf(5);
    /**
     * Forwarded as the last argument of Ma3SignValidation.isSignatureValid; true unless a
     * constructor or setValidateSignature changes it.
     */
    private boolean validateSignature = true;

    /**
     * Empty document: with buffer null and no parts, getPart, getStream and writeToStream throw
     * ArchiveException and hasSignature is false until packParts builds an archive.
     */
    public SignedDocument() {
	super();
	buffer = null;
	parts = new ArrayList();
    }

    /**
     * Reads the full input into memory so buffer can be rewound and scanned once per part; a
     * ResettableByteArrayInputStream argument is taken as it is instead of being read through
     * again. IOExceptions while loading are logged inside loadParts rather than thrown, so a
     * damaged archive yields fewer parts.
     */
    public SignedDocument(InputStream in) {
	ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
	if (!(in instanceof ResettableByteArrayInputStream)) {
	    tempIn.readFrom(in);
	    tempIn.resetStream();
	} else {
	    tempIn = (ResettableByteArrayInputStream) in;
	}
	this.buffer = new ByteArrayInputStream(tempIn.getBytesCopy());
	parts = new ArrayList();
	this.loadParts();
    }

    /**
     * Loads only the named part. The names handled are content.xml, sign.sgn, certif.crt,
     * authorize.xml, additional.xml and documentproperties.xml; any other name, including
     * annotation.xml and comments.xml, leaves parts empty, and getPart then throws for every name.
     */
    public SignedDocument(InputStream in, String partName) {
	ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
	if (!(in instanceof ResettableByteArrayInputStream)) {
	    tempIn.readFrom(in);
	    tempIn.resetStream();
	} else {
	    tempIn = (ResettableByteArrayInputStream) in;
	}
	this.buffer = new ByteArrayInputStream(tempIn.getBytesCopy());
	parts = new ArrayList();
	this.loadPart(partName);
    }

    /**
     * Full load first, then the flag; loadParts does not validate, so this order does not change
     * what is loaded.
     */
    public SignedDocument(InputStream in, boolean validateSignature) {
	this(in);
	this.setValidateSignature(validateSignature);
    }

    /**
     * Empty document whose later isSignatureValid calls use the given flag.
     */
    public SignedDocument(boolean validateSignature) {
	this();
	this.setValidateSignature(validateSignature);
    }

    /**
     * Drops sign.sgn and certif.crt from parts only. buffer still holds the signed archive, so
     * getStream and isSignatureValid keep seeing the old signature until packParts is called,
     * whereas writeToStream, which walks parts, already leaves both entries out. Throws
     * ArchiveException on an empty document.
     */
    public void removeSignatures() throws ArchiveException {
	if (buffer == null || parts.size() == 0) {
	    throw new ArchiveException();
	}
	Iterator partsIterator = parts.iterator();
	List filteredParts = new ArrayList();
	while (partsIterator.hasNext()) {
	    SignedPart p = (SignedPart) partsIterator.next();
	    if (!p.getName().equals("sign.sgn")
		    && !p.getName()
			    .equals("certif.crt")) {
		filteredParts.add(p);
	    }
	}
	// Clearing and refilling keeps the same list object, so a list obtained earlier from getParts
	// sees the change.
	parts.clear();
	parts.addAll(filteredParts);
    }

    /**
     * Rebuilds parts from buffer in this order: content.xml, sign.sgn, certif.crt, annotation.xml,
     * comments.xml, authorize.xml, documentproperties.xml, additional.xml. Every lookup opens its
     * own ZipInputStream and reads up to the named entry, so buffer is reset before each one; a
     * missing entry just adds nothing.
     */
    private void loadParts() {
	try {
	    buffer.reset();
	    parts.clear();
	    // content.xml----
	    buffer.reset();
	    InputStream contentXmlStream = getContentXml(buffer);
	    // readContentFromZip returns null both when no content.xml entry exists and when the bytes
	    // are not a zip at all (getNextEntry then yields null), so the whole buffer becomes the
	    // content part. For example, plain XML input loads as a one-part document whose
	    // content.xml is that XML, and a zip without content.xml gets its own zip bytes as
	    // content.
	    if (contentXmlStream == null) {
		buffer.reset();
		contentXmlStream = new ResettableByteArrayInputStream(buffer);
	    }
	    if (contentXmlStream != null) {
		ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		tempIn.readFrom(contentXmlStream);
		tempIn.resetStream();
		// content.xml is stored as a byte array, which packParts, writeToStream and the text
		// helpers cast to byte[].
		SignedPart contentPart = new SignedPart(this,
			tempIn.getBytesCopy(),
			"content.xml");
		parts.add(contentPart);
	    }
	    // sign.sgn------
	    buffer.reset();
	    // Null when the archive has no sign.sgn entry or when building the SignaturesHolder from
	    // its bytes throws; in both cases no sign.sgn part is added and hasSignature reports
	    // false.
	    SignaturesHolder signatures = SignedDocument.readSignatures(buffer);
	    SignaturesHolder signaturePart = signatures != null ? signatures
		    : null;
	    if (signaturePart != null) {
		SignedPart signature = new SignedPart(this, signatures,
			"sign.sgn");
		parts.add(signature);
	    }
	    // certif.crt----------------
	    buffer.reset();
	    // A deserialized CertificateChain, or null when the entry is missing or holds a class the
	    // filter in readCertificatesFromZip rejects; the part keeps only the chain's certificate
	    // list.
	    tr.com.ixvivio.uyap.system.editor.common.CertificateChain certList = SignedDocument
		    .readCertificates(buffer);
	    List certsList = certList != null ? certList.getCertificates()
		    : null;
	    if (certsList != null) {
		SignedPart certs = new SignedPart(this, certsList,
			"certif.crt");
		parts.add(certs);
	    }
	    // ANNOTATION PART-----------
	    buffer.reset();
	    // extractEntry returns null for a missing entry and for a zero-length one, so an empty
	    // annotation.xml is left out of parts; the same holds for the comments, authorize and
	    // document properties parts below.
	    InputStream annotationXmlStream = SignedDocument
		    .getAnnotationXml(buffer);
	    if (annotationXmlStream != null) {
		ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		tempIn.readFrom(annotationXmlStream);
		tempIn.resetStream();
		SignedPart annotationPart = new SignedPart(this,
			tempIn.getBytesCopy(),
			"annotation.xml");
		parts.add(annotationPart);
	    }

	    // COMMENT PART-----------
	    buffer.reset();
	    InputStream commentsXmlStream = SignedDocument.getCommentsXml(buffer);
	    if (commentsXmlStream != null) {
		ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		tempIn.readFrom(commentsXmlStream);
		tempIn.resetStream();
		SignedPart commentsPart = new SignedPart(this,
			tempIn.getBytesCopy(),
			"comments.xml");
		parts.add(commentsPart);
	    }

	    // AUTHORIZE PART-----------
	    buffer.reset();
	    InputStream authorizeXmlStream = SignedDocument.getAuthorizeXml(buffer);
	    if (authorizeXmlStream != null) {
		ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		tempIn.readFrom(authorizeXmlStream);
		tempIn.resetStream();
		SignedPart authorizePart = new SignedPart(this,
			tempIn.getBytesCopy(),
			"authorize.xml");
		parts.add(authorizePart);
	    }

	    // DOCUMENTPROPERTIES PART---------------------------------
	    buffer.reset();
	    InputStream documentPropertiesXmlStream = SignedDocument.getDocumentPropertiesXml(buffer);
	    if (documentPropertiesXmlStream != null) {
		ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		tempIn.readFrom(documentPropertiesXmlStream);
		tempIn.resetStream();
		SignedPart documentPropertiesPart = new SignedPart(this,
			tempIn.getBytesCopy(),
			"documentproperties.xml");
		parts.add(documentPropertiesPart);
	    }

	    // ADDITIONAL PART---------------------------------
	    buffer.reset();
	    // extractAdditional follows the same missing-or-empty rule but logs read errors itself and
	    // keeps whatever bytes were read before the error.
	    InputStream aidatXmlStream = SignedDocument
		    .extractAdditional(buffer);
	    if (aidatXmlStream != null) {
		ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		tempIn.readFrom(aidatXmlStream);
		tempIn.resetStream();
		SignedPart aidatPart = new SignedPart(this,
			tempIn.getBytesCopy(),
			"additional.xml");
		parts.add(aidatPart);
	    }

	} catch (IOException e) {
	    // An IOException stops loading at the failing part: parts added before it remain, later
	    // ones are never tried, and the caller gets no exception.
	    ErrorLogger.log(e);
	}
    }

    /**
     * Variant of loadParts that reads just one named part, used by the two-argument constructor;
     * partName must not be null, since equals is called on it.
     */
    private void loadPart(String partName) {
	try {
	    buffer.reset();
	    parts.clear();
	    if (partName.equals("content.xml")) {
		// content.xml--------
		buffer.reset();
		InputStream contentXmlStream = SignedDocument
			.getContentXml(buffer);
		// Same fallback as in loadParts: non-zip input or a zip lacking content.xml is kept whole
		// as the content part.
		if (contentXmlStream == null) {
		    buffer.reset();
		    contentXmlStream = new ResettableByteArrayInputStream(buffer);
		}
		if (contentXmlStream != null) {
		    ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		    tempIn.readFrom(contentXmlStream);
		    tempIn.resetStream();
		    SignedPart contentPart = new SignedPart(this,
			    tempIn.getBytesCopy(),
			    "content.xml");
		    parts.add(contentPart);
		}
		buffer.reset();
	    } else if (partName.equals("sign.sgn")) {
		// sign.sgn------
		buffer.reset();
		SignaturesHolder signatures = SignedDocument.readSignatures(buffer);
		SignaturesHolder signaturePart = signatures != null ? signatures
			: null;
		if (signaturePart != null) {
		    SignedPart signature = new SignedPart(this, signatures,
			    "sign.sgn");
		    parts.add(signature);
		}
		buffer.reset();
	    } else if (partName.equals("certif.crt")) {
		// certif.crt----------------
		buffer.reset();
		tr.com.ixvivio.uyap.system.editor.common.CertificateChain certList = SignedDocument
			.readCertificates(buffer);
		List certsList = certList != null ? certList.getCertificates()
			: null;
		if (certsList != null) {
		    SignedPart certs = new SignedPart(this, certsList,
			    "certif.crt");
		    parts.add(certs);
		}
		buffer.reset();
	    } else if (partName.equals("authorize.xml")) {
		// AUTHORIZE PART---------------------------------
		buffer.reset();
		InputStream authorizeXmlStream = SignedDocument.getAuthorizeXml(buffer);
		if (authorizeXmlStream != null) {
		    ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		    tempIn.readFrom(authorizeXmlStream);
		    tempIn.resetStream();
		    SignedPart authorizePart = new SignedPart(this,
			    tempIn.getBytesCopy(),
			    "authorize.xml");
		    parts.add(authorizePart);
		}
		buffer.reset();
	    } else if (partName.equals("additional.xml")) {
		// ADDITIONAL PART---------------------------------
		buffer.reset();
		InputStream aidatXmlStream = SignedDocument
			.extractAdditional(buffer);
		if (aidatXmlStream != null) {
		    ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		    tempIn.readFrom(aidatXmlStream);
		    tempIn.resetStream();
		    SignedPart aidatPart = new SignedPart(this,
			    tempIn.getBytesCopy(),
			    "additional.xml");
		    parts.add(aidatPart);
		}
		buffer.reset();
	    } else if (partName.equals("documentproperties.xml")) {
		// DOCUMENTPROPERTIES PART---------------------------------
		buffer.reset();
		InputStream documentPropertiesXmlStream = SignedDocument
			.getDocumentPropertiesXml(buffer);
		if (documentPropertiesXmlStream != null) {
		    ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
		    tempIn.readFrom(documentPropertiesXmlStream);
		    tempIn.resetStream();
		    SignedPart documentPropertiesPart = new SignedPart(this,
			    tempIn.getBytesCopy(),
			    "documentproperties.xml");
		    parts.add(documentPropertiesPart);
		}
		buffer.reset();
	    }

	} catch (IOException e) {
	    ErrorLogger.log(e);
	}
    }

    /**
     * Hands out the buffer itself, rewound to the start, not a copy. A caller reading it moves the
     * shared position, which later internal readers undo with their own reset.
     */
    @Override
    public Object getStream() throws ArchiveException {
	if (buffer == null || parts.size() == 0) {
	    throw new ArchiveException();
	}
	buffer.reset();
	return buffer;
    }

    /**
     * Returns null instead of throwing when content.xml is missing or the document is empty; the
     * failure is only logged. Callers that cast the result to byte[] and use it must handle that
     * null.
     */
    @Override
    public Object getContentPart() {
	try {
	    Object o = getPart("content.xml");
	    return o;
	} catch (ArchiveException e) {
	    ErrorLogger.log(e);
	}
	return null;
    }

    /**
     * Linear search by name that returns the first match's content; its type follows the part
     * name, so callers cast. Throws ArchiveException for a null or non-String name, an empty part
     * list, a null buffer, or a name that is not present.
     */
    @Override
    public Object getPart(Object name) throws ArchiveException {
	if (name == null || !(name instanceof String) || parts.size() == 0
		|| buffer == null) {
	    throw new ArchiveException();
	}
	Iterator i = parts.iterator();
	SignedPart part = null;
	while (i.hasNext()) {
	    part = (SignedPart) i.next();
	    if (part.getName().equals((String) name)) {
		return part.getContent();
	    }
	}
	throw new ArchiveException();
    }

    /**
     * Removes the first part with that name and returns the SignedPart itself, unlike getPart,
     * which returns its content. Returns null without throwing when nothing matches, when the name
     * is not a String, and also while buffer is null.
     */
    public Object removePart(Object name) {
	if (name == null || !(name instanceof String) || parts.size() == 0
		|| buffer == null) {
	    return null;
	}
	int partNumber = parts.size();
	SignedPart part = null;
	// The method returns right after removing, so the shifted indexes and the stale partNumber are
	// never used again.
	for (int i = 0; i < partNumber; i++) {
	    part = (SignedPart) parts.get(i);
	    if (part.getName().equals((String) name)) {
		parts.remove(part);
		return part;
	    }
	}
	return null;
    }

    /**
     * Replace-or-append: a same-name part is removed, and the new one goes to the end of the list,
     * so replacing content.xml moves it behind the other parts in later packParts and
     * writeToStream output. While buffer is null removePart does nothing, so adding the same name
     * twice then keeps both entries. Only parts changes; buffer keeps the old bytes until
     * packParts.
     */
    public void addPart(SignedPart part) {
	this.removePart(part.getName());
	parts.add(part);
    }

    /**
     * True when a sign.sgn part with non-null content is in parts; its bytes are not checked here,
     * which is left to isSignatureValid.
     */
    @Override
    public boolean hasSignature() {
	if (buffer == null || parts.size() == 0) {
	    return false;
	}
	try {
	    Object tempObj = getPart("sign.sgn");
	    if (tempObj == null) {
		return false;
	    }
	    return true;
	} catch (ArchiveException e) {
	    return false;
	}
    }

    /**
     * Maps the signature state to a code. It returns 1 when a sign.sgn part exists,
     * isSignatureValid is false and the CMS data has at least one signer, and 5 for any other
     * outcome of the try, valid or not. It returns 2 when the bytes are not CMS signed data, 6
     * when a CMS error's cause message contains the fixed text tested below, 3 for other CMS
     * errors and 4 when there is no sign.sgn part. signContent and signWithOptions reuse the
     * existing holder on 1.
     */
    public int getSignatureStatus() {
	try {
	    SignaturesHolder signatuePart = (SignaturesHolder) getPart("sign.sgn");
	    // Parsing happens before the hasSignature check, so unreadable signature bytes end in the
	    // 2 or 3 catch branches before validity is looked at.
	    BaseSignedData signatureData = new BaseSignedData(
		    signatuePart.getEncodedData());
	    if (hasSignature()) {
		// artik imza var ve gecerli durumda
		if (isSignatureValid()) {
		} else if (signatureData.getSignerList().size() > 0) {
		    // Belgede imza var ama belge degismis
		    return 1;
		}
		return 5;
	    } else {
		// Belgede imza yok
		return 5;
	    }
	} catch (NotSignedDataException e) {
	    ErrorLogger.log(e);
	    return 2;
	} catch (CMSSignatureException e1) {
	    ErrorLogger.log(e1);
	    String causeMessage = null;
	    // Both the cause and its message are checked for null before contains is called on the
	    // text.
	    if (e1.getCause() != null && e1.getCause().getMessage() != null)
		causeMessage = e1.getCause().getMessage();
	    if (causeMessage != null
		    && causeMessage.contains("Lisans kontrolu basarisiz"))
		return 6;
	    return 3;
	} catch (ArchiveException e) {
	    ErrorLogger.log(e);
	    return 4;
	}
    }

    /**
     * Validates against the archive bytes in buffer, not against parts, so content or signature
     * changes made through addPart count only after packParts. A null buffer or empty parts is
     * logged and gives false, as do a missing sign.sgn entry and any exception during validation.
     */
    @Override
    public boolean isSignatureValid() {
	if (buffer == null || parts.size() == 0) {
	    if (buffer == null) {
		EditorLogger.getLogger().error("isSignValid()=false_"
			+ "fileContent == null");
	    }
	    if (parts.size() == 0) {
		EditorLogger.getLogger().error("isSignValid()=false_"
			+ "parts.size()==0");
	    }
	    return false;
	} else {
	    tr.com.ixvivio.uyap.system.editor.common.pki.StreamSignable content = null;
	    try {
		buffer.reset();
		// Unlike loadParts there is no whole-buffer fallback here: content comes only from a
		// content.xml entry and is null when that entry is missing.
		InputStream fileInputStream = getContentXml(buffer);
		content = new tr.com.ixvivio.uyap.system.editor.common.pki.StreamSignable(
			fileInputStream);
		buffer.reset();
		// Each helper consumes and closes its ZipInputStream, so buffer is reset before and after
		// reading the signatures.
		SignaturesHolder holder = SignedDocument.readSignatures(buffer);
		buffer.reset();
		if (holder != null) {
		    return Ma3SignValidation.getInstance().isSignatureValid(
			    content, holder.getEncodedData(), true,
			    validateSignature);
		} else {
		    return false;
		}
	    } catch (Exception e) {
		ErrorLogger.log(e);
		return false;
	    } finally {
		// The StreamSignable is closed on every path, including the returns inside the try.
		if (content != null) {
		    content.close();
		}
	    }
	}
    }

    /**
     * Marks the given component busy, then hands this document, the listener and the component to
     * a VerifyTask started with execute.
     */
    public void verifyInBackground(JComponent wait,
	    VerificationListener verificationListener) {
	BusyIndicator.setBusy(wait, true);
	VerifyTask verifyTask = new VerifyTask(this, verificationListener, wait);
	verifyTask.execute();
    }

    /**
     * Asks the mobile signing service for a hash of output and, on result code 0, stores the
     * transaction id and fingerprint in the response and shows the fingerprint. The response is
     * returned on every path; failures are reported through its message, not by exception.
     */
    public MobileSignResponse createVerificationCode(byte[] output, String tcNo,
	    int apId, String phoneNo) {
	MobileSignResponse response = new MobileSignResponse();
	String errorMessage = "Doğrulama kodu oluşturulamadı.";
	try {
	    response.setGsmNumber(phoneNo);
	    response.setTcNo(tcNo);
	    // The hash request is made only when the new response's transaction id equals the empty
	    // string; otherwise the response comes back with just the phone number and tcNo filled in.
	    if ("".equals(response.getApTransId())) {
		MobilImzaSigner mobileSigner = new MobilImzaSigner();
		// mobile-sign
		HashResult hashResult = mobileSigner.getHash(output, phoneNo, apId);
		// A nonzero result code is logged and its message copied into the response; the
		// transaction id and fingerprint stay unset.
		if (hashResult.getResultCode() != 0) {
		    EditorLogger.getLogger().info(hashResult.getMessage());
		    response.setMessage(hashResult.getMessage());
		} else {
		    response.setApTransId(hashResult.getApTransId());
		    String fingerPrint = hashResult.getFingerPrint();
		    response.setFingerPrint(fingerPrint);
		    EditorLogger.getLogger().info(
			    "Finger print created : " + fingerPrint);
		    this.showVerificationCode(response);
		}

	    }
	} catch (Throwable th) {
	    // Only a message containing NoRouteToHostException sets a message on the response; other
	    // Throwables are only logged, so the caller gets the response as it was before the
	    // failure.
	    if (th.getLocalizedMessage() != null
		    && th.getLocalizedMessage().contains("NoRouteToHostException")) {
		errorMessage = "Doğrulama kodu oluşturulamadı! \n "
			+ "Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!";
		response.setMessage(errorMessage);
	    }
	    // AxisFault details are logged in addition to the stack trace written below.
	    if (th instanceof AxisFault) {
		EditorLogger.getLogger().error(
			Arrays.toString(((AxisFault) th).getFaultDetails()));
		EditorLogger.getLogger().error(
			((AxisFault) th).detail.getMessage());
	    }
	    ErrorLogger.log(Arrays.toString(th.getStackTrace()));
	}
	return response;
    }

    /**
     * Writes the fingerprint into the shared MobileSignPanel instance's status label in a darker
     * green.
     */
    private void showVerificationCode(MobileSignResponse response) {
	MobileSignPanel mobileSignPanel = MobileSignPanel.getInstance();

	mobileSignPanel.statusLabel.setForeground(Color.green.darker());
	mobileSignPanel.statusLabel.setText(response.getFingerPrint());
    }

    /**
     * Mobile signing flow: picks the holder to sign into, signs a new SignedDocument built from
     * bytes with it, then stores the holder as sign.sgn and repacks this document. A valid
     * signature or status 1 keeps the existing holder, and an unsigned document starts an empty
     * one. Any other signed state asks the user, and only answer 3 continues with an empty holder,
     * dropping the old signatures. Returns the signing result itself, or an error result when
     * parts are missing, the holder cannot be read, the user declines, signing throws or signing
     * returns null.
     */
    public OperationResult signContent(byte[] bytes, String msisdn,
	    int timeoutSec, String text) {
	SignedDocument docToBeSigned = null;

	SignaturesHolder holder = null;
	SignaturesHolder signaturePart = null;

	if (buffer == null || parts.size() == 0) {
	    return new OperationResult(OperationResult.ERROR | errorFlags,
		    "Dokümanın tüm parçaları eksik!");
	}
	// eğer önceden imzalıysa ve imza doğrulandıysa, üzerine imzalanacak
	if (isSignatureValid()) {
	    try {

		signaturePart = (SignaturesHolder) getPart("sign.sgn");
		holder = signaturePart;
	    } catch (ArchiveException e) {
		return new OperationResult(OperationResult.ERROR | errorFlags,
			"Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
	    }
	} else {

	    // eğer önceden imzalıysa ve imza doğrulanamadıysa SHOW MESSAGE

	    if (parentWindow == null) {
		// A bare JFrame serves as dialog owner when none was set, both for the confirmation dialog
		// here and for later users of parentWindow.
		parentWindow = new JFrame();
	    }
	    if (hasSignature()) {
		// Status 1 means a readable signature with at least one signer that fails validation; its
		// holder is kept as the base for the new signature.
		if (getSignatureStatus() == 1) {
		    try {
			SignaturesHolder sp = (SignaturesHolder) getPart("sign.sgn");
			holder = sp;
		    } catch (ArchiveException e) {
			return new OperationResult(
				OperationResult.ERROR | errorFlags,
				"Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
		    }
		} else {
		    // Only an answer of 3 goes on; any other answer returns an error result with an empty
		    // message.
		    int option = MessageDialogs
			    .show(parentWindow,
				    3,
				    3,
				    "İmzası doğrulanamayan evrakta imzalama işlemi yapılması\n"
					    + "önceki hasarlı/bozuk imzaların kaybolmasına neden olacaktır.\n"
					    + "İmzalama işlemine devam etmek istiyor musunuz?",
				    null, false);
		    switch (option) {
		    case 3:
			// doğrulanamıyor olsa dahi yeni imzalama işlemi isteniyor,
			// önceki hasar görmüş imzalar silinecek
			holder = new SignaturesHolder(null);
			break;
		    default:
			return new OperationResult(
				OperationResult.ERROR | errorFlags,
				"");
		    }
		}
	    } else {
		holder = new SignaturesHolder(null);
	    }

	}

	ByteArrayInputStream recoveryStream = new ByteArrayInputStream(bytes);
	recoveryStream.reset();
	OperationResult errorInfo = null;
	try {
	    // The document passed to signWithMobile is built from the caller's bytes, not from this
	    // document's buffer. A null return from signWithMobile is reported as a missing signer
	    // certificate.
	    docToBeSigned = new SignedDocument(recoveryStream);
	    errorInfo = holder.signWithMobile(docToBeSigned, bytes, msisdn,
		    timeoutSec, text);
	    if (errorInfo == null) {
		return new OperationResult(OperationResult.ERROR | errorFlags,
			"Imzacı sertifikası bulunamadı!");
	    }
	} catch (Exception e) {
	    ErrorLogger.log(e);
	    return new OperationResult(OperationResult.ERROR | errorFlags,
		    "Elektronik imza sırasında hata oluştu!");
	}
	// The old sign.sgn is removed before copying parts, so the copy holds one signature part: the
	// holder just signed, appended last. packParts then rebuilds buffer and parts from that copy.
	removePart("sign.sgn");
	ArrayList p = new ArrayList(parts);
	SignedPart sp = new SignedPart(this, holder, "sign.sgn");
	p.add(sp);
	packParts(p);
	return errorInfo;
    }

    /**
     * Smart card signing with the same holder choice as signContent, except that an unsigned
     * document is detected before the dialog owner is set up. The holder signs the content.xml
     * bytes directly with the given options. Card, certificate, login and CMS exceptions propagate
     * to the caller, and signInteractively turns them into dialogs. Returns status 0 with an empty
     * message on success.
     */
    public OperationResult signWithOptions(HashMap options)
	    throws ArchiveException, CertificateValidationException,
	    LoginException, CertificateException, CMSSignatureException,
	    IOException, ESYAException, CardReaderException,
	    CardTokenException, CardPinException,
	    CardException2 {

	SignaturesHolder holder = null;
	SignaturesHolder signaturePart = null;

	if (buffer == null || parts.size() == 0) {
	    return new OperationResult(OperationResult.ERROR | errorFlags,
		    "Dokümanın tüm parçaları eksik!");
	}
	// eğer önceden imzalıysa ve imza doğrulandıysa, üzerine imzalanacak
	if (isSignatureValid()) {
	    try {

		signaturePart = (SignaturesHolder) getPart("sign.sgn");
		holder = signaturePart;
	    } catch (ArchiveException e) {
		return new OperationResult(OperationResult.ERROR | errorFlags,
			"Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
	    }
	} else {
	    if (!hasSignature()) {
		holder = new SignaturesHolder(null);
	    } else {
		// eğer önceden imzalıysa ve imza doğrulanamadıysa SHOW MESSAGE

		if (parentWindow == null) {
		    parentWindow = new JFrame();
		}
		if (getSignatureStatus() == 1) {
		    try {
			SignaturesHolder sp = (SignaturesHolder) getPart("sign.sgn");
			holder = sp;
		    } catch (ArchiveException e) {
			return new OperationResult(
				OperationResult.ERROR | errorFlags,
				"Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
		    }
		} else {
		    int option = MessageDialogs
			    .show(parentWindow,
				    3,
				    3,
				    "İmzası doğrulanamayan evrakta imzalama işlemi yapılması\n"
					    + "önceki hasarlı/bozuk imzaların kaybolmasına neden olacaktır.\n"
					    + "İmzalama işlemine devam etmek istiyor musunuz?",
				    null, false);
		    switch (option) {
		    case 3:
			// doğrulanamıyor olsa dahi yeni imzalama işlemi isteniyor,
			// önceki hasar görmüş imzalar silinecek
			holder = new SignaturesHolder(null);
			break;
		    default:
			return new OperationResult(
				OperationResult.ERROR | errorFlags,
				"");
		    }
		}
	    }
	}

	// A missing content.xml throws ArchiveException out of this method rather than returning an
	// error result.
	byte[] contentPart = (byte[]) getPart("content.xml");

	// A null from signWithSmartCard ends with an error result before this document is changed.
	if (holder.signWithSmartCard(contentPart, options) == null) {
	    return new OperationResult(OperationResult.ERROR | errorFlags,
		    "Imzacı sertifikası bulunamadı!");
	}
	// Same repacking as in signContent: sign.sgn is replaced by the updated holder, placed last in
	// the new archive.
	removePart("sign.sgn");
	ArrayList p = new ArrayList(parts);
	SignedPart sp = new SignedPart(this, holder, "sign.sgn");
	p.add(sp);
	packParts(p);
	return new OperationResult(0, "");
    }

    public void setParentWindow(Window parentWindow) {
	this.parentWindow = parentWindow;
    }

    public Window getParentWindow() {
	return this.parentWindow;
    }

    /**
     * Sets the parent as owner for SignaturesHolder and SmartCardManager dialogs through their
     * static setters, so it also applies to other documents afterwards, then runs signWithOptions.
     * Returns true only when the result is null or has status 0. Each caught exception shows an
     * error dialog or the certificate update dialog and returns false.
     */
    @Override
    public boolean signInteractively(Window parent, HashMap options) {
	SignaturesHolder.setDialogOwner(parent);
	SmartCardManager.setParentWindow(parent);
	setParentWindow(parent);
	try {
	    OperationResult errorInfo = signWithOptions(options);
	    if (errorInfo == null || errorInfo.getStatus() == 0) {
		return true;
	    } else {
		return false;
	    }

	} catch (CertificateValidationException e1) {
	    // The certificate status decides the message. REVOCATION_CHECK_FAILURE and NOT_CHECKED
	    // share one text, PATH_VALIDATION_FAILURE splits on whether the certificate is revoked,
	    // and any other status gets a general message.
	    CertificateStatus errorCode = e1.getCertStatusInfo().getCertificateStatus();
	    if (errorCode == CertificateStatus.REVOCATION_CHECK_FAILURE) {
		return showErrorDialog(parent, e1,
			"Sertifika iptal kontrolü yapılamadı.!");
	    } else if (errorCode == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
		return showErrorDialog(parent, e1, "Sertifika bozuk üretilmiş!");
	    } else if (errorCode == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
		return showErrorDialog(parent, e1,
			"Doğrulama adresine bağlanılamadı!");
	    } else if (errorCode == CertificateStatus.NOT_CHECKED) {
		return showErrorDialog(parent, e1,
			"Sertifika iptal kontrolü yapılamadı.!");
	    } else if (errorCode == CertificateStatus.PATH_VALIDATION_FAILURE) {
		if (e1.getCertStatusInfo().isRevoked()) {
		    return showErrorDialog(
			    parent,
			    e1,
			    "Sertifikanız geçerli değil!\n"
				    + "Sertifika hizmet sağlayıcınız ile görüşebilirsiniz.");
		} else {
		    return showErrorDialog(parent, e1,
			    "Güvenilir kök sertifika bulunamadı!");
		}
	    } else {
		return showErrorDialog(
			parent,
			e1,
			"Sertifika geçerliliği tamamlanamadı! \n Bağlantı ayarlarınızı kontrol ediniz!");
	    }
	} catch (LoginException e1) {
	    // Checked in order: the final try, then a locked PIN or a cause message with a fixed
	    // algorithm-error text, then the exception's own message matched against two fixed texts
	    // that are shown back unchanged. Anything else gets a generic message.
	    if (e1.isFinalTry()) {
		return showErrorDialog(
			parent,
			e1,
			"Hatalı şifre girişi yapıldı! (2.deneme)\n"
				+ "Tekrar yanlış şifre girildiğinde pin bloke olacaktır!");
	    } else if (e1.isPinLocked()
		    || (e1.getCause() != null && e1.getCause().getMessage()
			    .contains("ALGORITMA_HATASI_ISTENILEN_VERI_GECERSIZ"))) {
		return showErrorDialog(
			parent,
			e1,
			"E-imzanız bloke oldu! (3. deneme)\n"
				+ "PIN bloke kaldırma için E-imza hizmet sağlayıcınız ile görüşünüz!");
	    } else {

		if (e1.getMessage().contains(
			"E-imza şifreniz en az 4 karakter olmalıdır!")) {
		    return showErrorDialog(
			    parent,
			    e1,
			    "E-imza şifreniz en az 4 karakter olmalıdır!");
		} else if (e1.getMessage().contains(
			"E-imza şifreniz en fazla 16 karakter olmalıdır!")) {
		    return showErrorDialog(parent, e1,
			    "E-imza şifreniz en fazla 16 karakter olmalıdır!");
		} else {
		    return showErrorDialog(parent, e1,
			    "Hatalı şifre girişi yapıldı. Şifrenizi kontrol edip tekrar deneyiniz!");
		}
	    }
	} catch (CertificateException e) {
	    return showErrorDialog(parent, e,
		    "Elektronik sertifika gösteriminde hata oluştu!");
	} catch (ArchiveException e) {
	    return showErrorDialog(parent, e,
		    "Evrakta içerik ya da imza bulunmuyor!");
	} catch (CMSSignatureException e) {
	    return showErrorDialog(parent, e,
		    "Elektronik imza sırasında hata oluştu!");
	} catch (IOException e) {
	    return showErrorDialog(parent, e,
		    "Elektronik imza sertifikasını okumada hata oluştu!");
	} catch (ESYAException e) {
	    return showErrorDialog(parent, e,
		    "Elektronik sertifika gösteriminde hata oluştu!");
	} catch (CardReaderException e) {

	    // The message names the user through the full-name entry of the options map; false is
	    // returned directly here and in the next two branches instead of showErrorDialog's result.
	    showErrorDialog(
		    parent,
		    e,
		    options.get(SignatureAttributeNames.fullNameAttribute)
			    + " hesabi ile açilan uygulamada, baska bir kisi tarafindan imzalama islemi yapilamaz!");
	    return false;

	} catch (CardTokenException e) {

	    showErrorDialog(
		    parent,
		    e,
		    options.get(SignatureAttributeNames.fullNameAttribute)
			    + " adlı kişinin TC numarası kayıtlı değildir! \n UYAP yardım masası ile irtibata geçebilirsiniz. ");
	    return false;

	} catch (CardPinException e) {
	    showErrorDialog(
		    parent, e , "Bu evrakın imza kısmı sorunlu olduğu için imzalama yapılamamaktadır!");
	    return false;
	} catch (CardException2 e) {
	    // This exception opens the certificate update dialog instead of an error message.
	    CertUpdateDialog.showUpdateMessage(parent);
	    return false;
	}

    }

    /**
     * Logs the exception, shows message with the exception's localized text as detail, and returns
     * false so that catch blocks can return its result directly.
     */
    public boolean showErrorDialog(Window parent, Exception e, String message) {
	ErrorLogger.log(e);
	MessageDialogs.show(parent, 2,
		5, message, e.getLocalizedMessage(), false);
	return false;
    }

    /**
     * Serializes packList into a new zip in list order, writing only recognised names with
     * non-null content, and keeps a fresh SignedPart for each entry written. On success buffer and
     * parts are replaced together and the rewound buffer is returned. On a ClassCastException or
     * IOException it logs and returns null with buffer and parts untouched. If nothing was
     * written, buffer is replaced but parts ends empty, getStream throws, and null is returned.
     */
    @Override
    public Object packParts(List packList) {
	Iterator i = packList.iterator();
	SignedPart temp = null;
	ByteArrayOutputStream stream = new ByteArrayOutputStream();
	ZipOutputStream out = null;
	ArrayList realParts = new ArrayList();
	try {
	    out = new ZipOutputStream(stream);
	    ZipEntry entry = null;
	    while (i.hasNext()) {
		temp = (SignedPart) i.next();
		// Null parts, nameless parts and parts with null content are skipped without error.
		if (temp != null && temp.getName() != null
			&& temp.getContent() != null) {
		    if (temp.getName().equals(
			    "content.xml")) {
			entry = new ZipEntry(
				"content.xml");
			out.putNextEntry(entry);
			// Each XML part must hold a byte[]; anything else raises the ClassCastException
			// handled at the end, which abandons the whole pack.
			byte[] outByte = (byte[]) temp.getContent();
			for (int m = 0; m < outByte.length; m++) {
			    out.write(outByte[m]);
			}
			out.closeEntry();
			realParts.add(new SignedPart(this, outByte,
				"content.xml"));
		    } else if (temp.getName().equals(
			    "comments.xml")) {
			entry = new ZipEntry(
				"comments.xml");
			out.putNextEntry(entry);
			byte[] outByte = (byte[]) temp.getContent();
			for (int m = 0; m < outByte.length; m++) {
			    out.write(outByte[m]);
			}
			out.closeEntry();
			realParts.add(new SignedPart(this, outByte,
				"comments.xml"));
		    } else if (temp.getName().equals(
			    "annotation.xml")) {
			entry = new ZipEntry(
				"annotation.xml");
			out.putNextEntry(entry);
			byte[] outByte = (byte[]) temp.getContent();
			for (int m = 0; m < outByte.length; m++) {
			    out.write(outByte[m]);
			}
			out.closeEntry();
			realParts.add(new SignedPart(this, outByte,
				"annotation.xml"));
		    } else if (temp.getName().equals(
			    "encrypted")) {
			// An encrypted entry is packed like the XML parts, though loadParts, loadPart and
			// writeToStream have no branch for this name.
			entry = new ZipEntry(
				"encrypted");
			out.putNextEntry(entry);
			byte[] outByte = (byte[]) temp.getContent();
			for (int m = 0; m < outByte.length; m++) {
			    out.write(outByte[m]);
			}
			out.closeEntry();
			realParts.add(new SignedPart(this, outByte,
				"encrypted"));
		    } else if (temp.getName().equals(
			    "sign.sgn")) {
			entry = new ZipEntry(
				"sign.sgn");
			out.putNextEntry(entry);
			SignaturesHolder signaturesPart = (SignaturesHolder) temp
				.getContent();
			// A holder with null encoded data still gets a sign.sgn entry, left empty.
			if (signaturesPart.getEncodedData() != null) {
			    out.write(signaturesPart.getEncodedData());
			}
			out.closeEntry();
			realParts.add(new SignedPart(this, signaturesPart,
				"sign.sgn"));
		    } else if (temp.getName().equals(
			    "certif.crt")) {
			entry = new ZipEntry(
				"certif.crt");
			out.putNextEntry(entry);
			// certif.crt content must be a List of X509Certificate. It is copied into a new
			// CertificateChain, and that chain is written with Java serialization, the form
			// readCertificatesFromZip reads back.
			List certsPartList = (List) temp.getContent();
			tr.com.ixvivio.uyap.system.editor.common.CertificateChain certsList = new tr.com.ixvivio.uyap.system.editor.common.CertificateChain();
			Iterator certsIt = certsPartList.iterator();
			while (certsIt.hasNext()) {
			    X509Certificate nextCert = (X509Certificate) certsIt
				    .next();
			    certsList.add(nextCert);
			}
			// The part kept in parts is the chain's certificate list, matching what loadParts
			// stores for certif.crt.
			realParts.add(new SignedPart(this, certsList
				.getCertificates(),
				"certif.crt"));
			// The ObjectOutputStream is left open because closing it would close the zip stream
			// that the remaining entries are still written to.
			ObjectOutputStream serializer = new ObjectOutputStream(
				out);
			serializer.writeObject(certsList);
			out.closeEntry();
		    } else if (temp.getName().equals(
			    "additional.xml")) {
			entry = new ZipEntry(
				"additional.xml");
			out.putNextEntry(entry);
			byte[] outByte = (byte[]) temp.getContent();
			for (int m = 0; m < outByte.length; m++) {
			    out.write(outByte[m]);
			}
			realParts.add(new SignedPart(this, outByte,
				"additional.xml"));
			out.closeEntry();
		    } else if(temp.getName().equals("authorize.xml")) {
				entry = new ZipEntry("authorize.xml");
				out.putNextEntry(entry);
				byte[] outByte = (byte[])temp.getContent();
				for(int m=0;m<outByte.length;m++){
					out.write(outByte[m]);
				}
				realParts.add(new SignedPart(this,outByte,"authorize.xml"));
				out.closeEntry();
			} else if(temp.getName().equals("documentproperties.xml")) {
				entry = new ZipEntry("documentproperties.xml");
				out.putNextEntry(entry);
				byte[] outByte = (byte[])temp.getContent();
				for(int m=0;m<outByte.length;m++){
					out.write(outByte[m]);
				}
				realParts.add(new SignedPart(this,outByte,"documentproperties.xml"));
				out.closeEntry();
			}
		}
	    }
	    // Closing the zip writes its central directory; toByteArray must come after this, or the
	    // packed archive would be incomplete.
	    out.flush();
	    out.close();
	    byte[] packedBytes = stream.toByteArray();
	    buffer = new ByteArrayInputStream(packedBytes);
	    // parts is refilled in place, so the list passed in may be parts itself: the loop above
	    // finished reading it before it is cleared here.
	    parts.clear();
	    parts.addAll(realParts);
	    stream.close();
	    // getStream throws ArchiveException when realParts was empty, and the catch below turns
	    // that into a null return.
	    return getStream();
	} catch (ClassCastException e) {
	    ErrorLogger.log(e);
	    EditorLogger.getLogger()
		    .error("Error on UDFDocumentParts : \n"
			    + "Check your part's content.Notice that document content\n"
			    + "annotation and additional parts must be byte []");
	} catch (IOException e) {
	    ErrorLogger.log(e);
	} catch (ArchiveException e) {
	    ErrorLogger.log(e);
	} finally {
	    try {
		if (out != null) {
		    out.close();
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	}
	return null;
    }

    /**
     * Returns the text of the root's content child in content.xml, or null when the document is
     * empty, the element is missing or parsing fails. Unlike getFullText it reads no data subtree.
     */
    public String getDocumentText() {
	if (buffer == null || parts.size() == 0) {
	    return null;
	}
	String extractedText = "";
	byte[] contentPartBytes = (byte[]) getContentPart();
	ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
	try {
	    // A setBytes failure is only logged; parsing then goes ahead on whatever the stream holds,
	    // and a parse error gives null.
	    tempIn.setBytes(contentPartBytes);
	} catch (Exception e1) {
	    ErrorLogger.log(e1);
	}
	SAXBuilder parser = new SAXBuilder();
	Document contentDocument = null;
	try {
	    tempIn.resetStream();
	    contentDocument = tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade
		    .parse(parser, tempIn);
	    Element content = contentDocument.getRootElement().getChild(
		    "content");
	    if (content == null) {
		return null;
	    }
	    extractedText = content.getText();
	} catch (Exception e) {
	    ErrorLogger.log(e);
	    return null;
	}
	return extractedText;
    }

    /**
     * Depth-first walk that appends only leaf texts, each followed by one space; delim is passed
     * down unchanged. Leaves whose whole text is true or false in any case are skipped, and so are
     * leaves whose names start with image. Leaves whose names start with imza have table tags
     * turned into spaces, and pipes become spaces. For example, leaves a|b, TRUE and imza1 holding
     * <td>X</td> append "a b " then " X  ".
     */
    protected void appendText(StringBuffer out, Element element, String delim) {
	List children = element.getChildren();
	int len;
	if ((children != null) && (children.size() > 0)) {
	    len = children.size();
	    for (int i = 0; i < len; i++) {
		appendText(out, (Element) children.get(i), delim);
	    }
	} else {
	    String eName = element.getName();
	    String text = element.getText();
	    if (text.equalsIgnoreCase("true")
		    || text.equalsIgnoreCase("false")) {
		return;
	    }
	    if (eName.startsWith("imza")) {
		text = SignedDocument.stripTableTags(text);
	    }
	    if (!eName.startsWith("image")) {
		text = SignedDocument.removePipes(text);
		out.append(text + " ");
	    }
	}
    }

    /**
     * Collects leaf text from the root's data child through appendText, or returns null when there
     * is no data child, content.xml is missing or parsing fails. There is no empty-document guard
     * here; a null content part fails inside the try and also ends as null.
     */
    public String getDataText() {
	byte[] contentPartBytes = (byte[]) getContentPart();
	ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
	try {
	    tempIn.setBytes(contentPartBytes);
	} catch (Exception e1) {
	    ErrorLogger.log(e1);
	}
	SAXBuilder parser = new SAXBuilder();
	Document contentDocument = null;
	try {
	    tempIn.resetStream();
	    contentDocument = tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade
		    .parse(parser, tempIn);
	    Element data = contentDocument.getRootElement().getChild(
		    "data");
	    if (data == null) {
		return null;
	    }
	    // The length-based size is only the builder's starting capacity; it grows as needed.
	    StringBuffer out = new StringBuffer(contentPartBytes.length / 100);
	    appendText(out, data, " ");
	    return out.toString();
	} catch (Exception e) {
	    ErrorLogger.log(e);
	    return null;
	}
    }

    /**
     * Replaces opening and closing td, tr, table, row and cell tags with one space each; the
     * patterns are case-sensitive and match only bare tags without attributes. Example:
     * <tr><td>A</td></tr> becomes two spaces, A, two spaces.
     */
    protected static String stripTableTags(String b) {
	b = b.replaceAll("<[/]?td>", " ");
	b = b.replaceAll("<[/]?tr>", " ");
	b = b.replaceAll("<[/]?table>", " ");
	b = b.replaceAll("<[/]?row>", " ");
	b = b.replaceAll("<[/]?cell>", " ");
	return b;
    }

    /**
     * The pipe is escaped because an unescaped one is an empty alternation that matches at every
     * position. Example: a|b|c becomes a b c.
     */
    protected static String removePipes(String b) {
	b = b.replaceAll("\\|", " ");
	return b;
    }

    /**
     * True when an authorize.xml part with non-null content is present; every ArchiveException,
     * including an empty document's, means false.
     */
    public boolean hasAuthorization() {
	try {
	    Object tempObj = getPart("authorize.xml");
	    if (tempObj == null) {
		return false;
	    }
	    return true;
	} catch (ArchiveException e) {
	    // do nothing
	}

	return false;
    }

    /**
     * Decodes authorize.xml with CharsetConfig.ENCODING and reads it back through SafeXStream as
     * an ArrayList. Returns null only for an empty document. A missing part, a decoding error or a
     * result that is not an ArrayList is logged and gives an empty list.
     */
    public ArrayList getAuthorizations() {
	if (buffer == null || parts.size() == 0) {
	    return null;
	}
	ArrayList authorities = new ArrayList();
	try
	{
	    byte[] contentArray = (byte[]) getPart("authorize.xml");
	    String stringfiedDate = new String(contentArray, CharsetConfig.ENCODING);
	    authorities = (ArrayList) new SafeXStream().fromXML(stringfiedDate);
	} catch (Exception e) {
	    ErrorLogger.log(e);
	} 
	return authorities;
    }

    /**
     * If the root has a data child, the text comes from parser.parseToText with numberOfParts;
     * otherwise it is the content child's text, or an empty string when neither exists. A
     * JDOMException gives null, while an IOException from building propagates to the caller.
     */
    public String extractText(DocumentParser parser, int numberOfParts)
	    throws IOException {
	if (buffer == null || parts.size() == 0) {
	    return null;
	}
	String extractedText = "";
	byte[] contentPartBytes = (byte[]) getContentPart();
	ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
	try {
	    tempIn.setBytes(contentPartBytes);
	} catch (Exception e1) {
	    ErrorLogger.log(e1);
	}
	SAXBuilder builder = new SAXBuilder();
	// external entities are not resolved while parsing document content
	builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	Document contentDocument = null;
	try {
	    StringBuffer out = new StringBuffer(contentPartBytes.length / 20);
	    tempIn.resetStream();
	    contentDocument = builder.build(tempIn);
	    Element root = contentDocument.getRootElement();
	    if (root.getChild("data") != null) {
		extractedText = parser.parseToText(root, numberOfParts);
	    } else {
		Element content = root
			.getChild("content");
		if (content != null) {
		    out.append(content.getText());
		}
		extractedText = out.toString();
	    }
	} catch (JDOMException e) {
	    ErrorLogger.log(e);
	    return null;
	}
	return extractedText;
    }

     /**
      * Joins the content child's text and then the data subtree's leaf texts from appendText into
      * one string; either element may be missing. Returns null for an empty document or any
      * failure while parsing or walking.
      */
     public String getFullText(){
     if(buffer==null ||parts.size()==0){
     return null;
     }
     String extractedText="";
     byte[] contentPartBytes=(byte[])getContentPart();
     ResettableByteArrayInputStream tempIn=new ResettableByteArrayInputStream();
     try
     {
     tempIn.setBytes(contentPartBytes);
     } catch (Exception e1) {
     ErrorLogger.log(e1);
     }
     SAXBuilder parser=new SAXBuilder();
     Document contentDocument=null;
     try{
     StringBuffer out=new StringBuffer(contentPartBytes.length/20);
     tempIn.resetStream();
     contentDocument=tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade.parse(parser,tempIn);
     Element root=contentDocument.getRootElement();
    
     Element content=root.getChild("content");
     if(content!=null){
     out.append(content.getText());
     }
    
     Element data = root.getChild("data");
     if(data != null){
     appendText(out, data, " ");
     }
     extractedText = out.toString();
     }
     catch(Exception e){
     ErrorLogger.log(e);
     return null;
     }
     return extractedText;
     }

    /**
     * Parses content.xml into a DocumentModel; when the model carries a reference it is read again
     * from its element, and the text of that second model is returned.
     */
    public String getTemplate() {
	DocumentReader reader = new DocumentReader();
	InputStream in = openContent();
	DocumentModel model = reader.read(in);
	if (model.getReference() != null) {
	    model = reader.readFromElement(model.getElement());
	}
	return model.getText();
    }

    /**
     * Round-trips the content child's text through the given charset. getBytes replaces characters
     * the charset cannot encode, so only representable text survives; with ISO-8859-1, for
     * example, ş comes back as a question mark. Throws ArchiveException for an empty document or a
     * missing content element, and returns null on a parse error or an unknown encoding name.
     */
    public String getContentInEncoding(String encoding)
	    throws ArchiveException, IOException {
	if (buffer == null || parts.size() == 0) {
	    throw new ArchiveException();
	}
	byte[] contentPartBytes = (byte[]) getContentPart();
	ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
	try {
	    tempIn.setBytes(contentPartBytes);
	} catch (Exception e1) {
	    ErrorLogger.log(e1);
	}
	SAXBuilder parser = new SAXBuilder();
	// external entities are not resolved while parsing document content
	parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	Document contentDocument = null;
	try {
	    tempIn.resetStream();
	    contentDocument = parser.build(tempIn);
	    Element content = contentDocument.getRootElement().getChild(
		    "content");
	    if (content == null) {
		throw new ArchiveException();
	    }
	    String text = content.getText();
	    byte[] utf8Text = text.getBytes(encoding);
	    return new String(utf8Text, encoding);
	} catch (JDOMException e) {
	    ErrorLogger.log(e);
	    return null;
	} catch (UnsupportedEncodingException e) {
	    ErrorLogger.log(e);
	    return null;
	}
    }

    /**
     * Writes the current parts list, in its order, as a new zip to stream. Most entries take their
     * bytes from getPart by name rather than from the part being iterated, so with duplicate names
     * the first match's content is written each time. Closing the ZipOutputStream in finally also
     * closes the caller's stream. An IOException is rethrown as ArchiveException, while an
     * ArchiveException from getPart is only logged and the entries written so far are closed into
     * the output.
     */
    @Override
    public void writeToStream(OutputStream stream) throws ArchiveException {
	if (buffer == null || parts.size() == 0) {
	    throw new ArchiveException();
	}
	buffer.reset();
	Iterator i = parts.iterator();
	SignedPart temp = null;
	ZipOutputStream out = null;
	try {
	    out = new ZipOutputStream(stream);
	    ZipEntry entry = null;
	    while (i.hasNext()) {
		temp = (SignedPart) i.next();
		if (temp.getName().equals("content.xml")) {
		    entry = new ZipEntry("content.xml");
		    out.putNextEntry(entry);
		    out.write((byte[]) getContentPart());
		    out.closeEntry();
		} else if (temp.getName().equals(
			"comments.xml")) {
		    entry = new ZipEntry("comments.xml");
		    out.putNextEntry(entry);
		    out.write((byte[]) getPart("comments.xml"));
		    out.closeEntry();
		} else if (temp.getName().equals(
			"annotation.xml")) {
		    entry = new ZipEntry("annotation.xml");
		    out.putNextEntry(entry);
		    out.write((byte[]) getPart("annotation.xml"));
		    out.closeEntry();
		} else if (temp.getName().equals(
			"sign.sgn")) {
		    entry = new ZipEntry("sign.sgn");
		    out.putNextEntry(entry);
		    SignaturesHolder signaturesPart = (SignaturesHolder) temp
			    .getContent();
		    if (signaturesPart.getEncodedData() != null) {
			out.write(signaturesPart.getEncodedData());
		    }
		    out.closeEntry();
		} else if (temp.getName().equals(
			"certif.crt")) {
		    entry = new ZipEntry("certif.crt");
		    out.putNextEntry(entry);
		    List certsPartList = (List) getPart("certif.crt");
		    tr.com.ixvivio.uyap.system.editor.common.CertificateChain certsList = new tr.com.ixvivio.uyap.system.editor.common.CertificateChain();
		    Iterator certsIt = certsPartList.iterator();
		    while (certsIt.hasNext()) {
			X509Certificate nextCert = (X509Certificate) certsIt
				.next();
			certsList.add(nextCert);
		    }
		    // Left unclosed for the same reason as in packParts: closing it would close the zip
		    // stream before later entries are written.
		    ObjectOutputStream serializer = new ObjectOutputStream(out);
		    serializer.writeObject(certsList);
		    out.closeEntry();
		} else if (temp.getName().equals(
			"additional.xml")) {
		    entry = new ZipEntry("additional.xml");
		    out.putNextEntry(entry);
		    out.write((byte[]) getPart("additional.xml"));
		    out.closeEntry();
		} else if (temp.getName().equals(
			"authorize.xml")) {
		    entry = new ZipEntry("authorize.xml");
		    out.putNextEntry(entry);
		    out.write((byte[]) getPart("authorize.xml"));
		    out.closeEntry();
		} else if (temp.getName().equals(
			"documentproperties.xml")) {
		    entry = new ZipEntry(
			    "documentproperties.xml");
		    out.putNextEntry(entry);
		    out.write((byte[]) getPart("documentproperties.xml"));
		    out.closeEntry();
		}
	    }
	    out.flush();
	} catch (IOException e) {
	    ErrorLogger.log(e);
	    throw new ArchiveException();
	} catch (ArchiveException e) {
	    ErrorLogger.log(e);
	} finally {
	    try {
		if (out != null) {
		    out.close();
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	}
    }

    /**
     * Returns the live list, not a copy; changes made through it bypass addPart's name check and
     * leave buffer untouched.
     */
    public List getParts() {
	return parts;
    }

    // ****************************************************************
    // encryption / decryption
    // ****************************************************************
    @Override
    public Object decrypt(Object documentPart) {
	// Both directions throw unconditionally, so every call to decrypt or encrypt ends in a
	// RuntimeException.
	throw new RuntimeException(
		"encryption/decryption operations are disabled till new api is integrated");
    }

    @Override
    public Object encrypt(Object contentPartBytes) {
	throw new RuntimeException(
		"encryption/decryption operations are disabled till new api is integrated");
    }

    /**
     * Finds additional.xml, reads its bytes and parses them with JDOM. Returns null when the entry
     * is missing or empty. Read and parse errors are logged, so a read error can leave partial
     * bytes to parse, and a parse error gives null.
     */
    private static Document parseZipDocument(ZipInputStream zipin) {
	SAXBuilder parser = new SAXBuilder();
	Document aidatDocument = null;
	ZipEntry entry = null;
	try {
	    // The loop has no body: getNextEntry both advances and positions the stream on an entry,
	    // and the loop stops on the match or at the end of the archive.
	    while ((entry = zipin.getNextEntry()) != null
		    && !entry.getName().equals(
			    "additional.xml")) {
	    }
	} catch (IOException e) {
	    ErrorLogger.log(e);
	}
	if (entry == null) {
	    return null;
	}

	ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
	// This local array shadows the buffer field; reads go through it in 2048-byte chunks until the
	// entry ends.
	byte[] buffer = new byte[2048];
	int numbytes;
	try {
	    while ((numbytes = zipin.read(buffer)) != -1) {
		byteOut.write(buffer, 0, numbytes);
	    }
	} catch (IOException e) {
	    ErrorLogger.log(e);
	}
	byte[] byteAidatContent = byteOut.toByteArray();
	if (byteAidatContent.length == 0) {
	    return null;
	}
	ByteArrayInputStream bais = new ByteArrayInputStream(byteAidatContent);
	try {
	    aidatDocument = tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade
		    .parse(parser, bais);
	} catch (Exception e) {
	    ErrorLogger.log(e);
	}

	return aidatDocument;
    }

    /**
     * Returns a fresh stream over the additional.xml bytes, or null when the entry is missing or
     * empty. The ZipInputStream is closed in finally, which also closes mrf; for the in-memory
     * buffer this has no effect, so it can still be reset and reused.
     */
    private static InputStream extractAdditional(InputStream mrf) {
	ZipInputStream zin = null;
	ByteArrayInputStream aidatInputStream = null;
	try {
	    zin = new ZipInputStream(mrf);
	    ZipEntry entry = null;
	    try {
		while ((entry = zin.getNextEntry()) != null
			&& !entry.getName().equals(
				"additional.xml")) {
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	    if (entry == null) {
		return null;
	    }
	    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
	    byte[] buffer = new byte[2048];
	    int numbytes;
	    try {
		// ZipInputStream.read returns -1 at the end of the current entry, so this copies just
		// additional.xml and not the entries after it.
		while ((numbytes = zin.read(buffer)) != -1) {
		    byteOut.write(buffer, 0, numbytes);
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	    byte[] byteAidatContent = byteOut.toByteArray();
	    if (byteAidatContent.length == 0) {
		return null;
	    }
	    aidatInputStream = new ByteArrayInputStream(byteAidatContent);
	    aidatInputStream.reset();
	} finally {
	    try {
		if (zin != null) {
		    zin.close();
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	}
	return aidatInputStream;
    }

    /**
     * Wraps in in a ZipInputStream and closes it afterwards; a close failure is logged, while an
     * IOException from reading propagates.
     */
    private static SignaturesHolder readSignatures(InputStream in)
	    throws IOException {
	ZipInputStream zipin = null;
	try {
	    zipin = new ZipInputStream(in);
	    return readSignaturesFromZip(zipin);
	} finally {
	    try {
		if (zipin != null) {
		    zipin.close();
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	}
    }

    /**
     * Positions on sign.sgn and builds a SignaturesHolder from the rest of that entry. Returns
     * null when the entry is missing or when the holder cannot be built from the bytes; the second
     * case is logged.
     */
    private static SignaturesHolder readSignaturesFromZip(ZipInputStream zipin)
	    throws IOException {
	ZipEntry entry = null;
	while ((entry = zipin.getNextEntry()) != null
		&& !entry.getName().equals(
			"sign.sgn")) {
	}
	if (entry == null) {
	    return null;
	}
	byte[] retVal = new ResettableByteArrayInputStream(zipin)
		.getBytesCopy();
	SignaturesHolder sp = null;
	try {
	    sp = new SignaturesHolder(retVal);
	} catch (Exception ex) {
	    EditorLogger.getLogger().error(
		    "Exception caught while reading signature part. Returning null:");
	    ErrorLogger.log(ex);
	    sp = null;
	}
	return sp;
    }

    /**
     * IOExceptions from scanning entries are logged and give null; deserialization failures are
     * already turned into null inside readCertificatesFromZip.
     */
    private static CertificateChain readCertificates(InputStream in) {
	ZipInputStream zipin = null;
	try {
	    zipin = new ZipInputStream(in);
	    return readCertificatesFromZip(zipin);
	} catch (IOException e) {
	    ErrorLogger.log(e);
	    return null;
	} finally {
	    try {
		if (zipin != null) {
		    zipin.close();
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	}
    }

    /**
     * Positions on certif.crt and deserializes one CertificateChain from it. A missing entry gives
     * null, and so does an IOException during readObject, including a rejected class, or an
     * unknown class.
     */
    private static CertificateChain readCertificatesFromZip(ZipInputStream zipin)
	    throws IOException {
	ZipEntry entry = null;
	while ((entry = zipin.getNextEntry()) != null
		&& !entry.getName()
			.equals("certif.crt")) {
	}
	if (entry == null) {
	    return null;
	}
	// resolveClass is overridden so that only classes passing the check below can be resolved from
	// this entry.
	ObjectInputStream deserializer = new ObjectInputStream(zipin) {
	    @Override
	    protected Class resolveClass(ObjectStreamClass desc)
		    throws IOException, ClassNotFoundException {
		// certif.crt holds a CertificateChain built from platform (java.*) classes only
		Class c = super.resolveClass(desc);
		Class base = c;
		// Array classes are reduced to their element type, so an X509Certificate[], for example,
		// is judged as java.security.cert.X509Certificate and passes the java. prefix test.
		while (base.isArray())
		    base = base.getComponentType();
		// Accepted are primitive types, CertificateChain itself and any class whose name starts
		// with java.; anything else ends the read with InvalidClassException, which the
		// IOException catch below turns into null.
		if (base.isPrimitive() || base == CertificateChain.class || base.getName().startsWith("java."))
		    return c;
		throw new InvalidClassException(desc.getName(), "unexpected class in certificate part");
	    }
	};
	try {
	    return (CertificateChain) deserializer.readObject();
	} catch (IOException e) {
	    return null;
	} catch (ClassNotFoundException e) {
	    return null;
	}
    }

    /**
     * Returns a stream over authorize.xml, or null when it is missing or empty; extractEntry
     * consumes and closes mrf.
     */
    public static InputStream getAuthorizeXml(InputStream mrf) throws IOException {
	return extractEntry(mrf, "authorize.xml");
    }

    public static InputStream getAnnotationXml(InputStream mrf) throws IOException {
	return extractEntry(mrf, "annotation.xml");
    }

    public static InputStream getCommentsXml(InputStream mrf) throws IOException {
	return extractEntry(mrf, "comments.xml");
    }

    public static InputStream getDocumentPropertiesXml(InputStream mrf) throws IOException {
	return extractEntry(mrf, "documentproperties.xml");
    }

    /**
     * Scans mrf for the entry named part and returns a new stream over its bytes, or null if the
     * entry is missing or has no bytes. Read errors inside the entry are logged and the bytes read
     * so far are returned, while errors while scanning for the entry propagate. Closing zin in
     * finally closes mrf with it.
     */
    private static InputStream extractEntry(InputStream mrf, String part)
	    throws IOException {
	ZipInputStream zin = null;
	InputStream partInputStream = null;
	try {
	    zin = new ZipInputStream(mrf);
	    ZipEntry entry = null;
	    while ((entry = zin.getNextEntry()) != null
		    && !entry.getName().equals(part)) {
	    }
	    if (entry == null) {
		return null;
	    }
	    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
	    byte[] buffer = new byte[2048];
	    int numbytes = 0;
	    try {
		while ((numbytes = zin.read(buffer)) != -1) {
		    byteOut.write(buffer, 0, numbytes);
		}
	    } catch (IOException e) {
		ErrorLogger.log(e);
	    }
	    byte[] byteAidatContent = byteOut.toByteArray();
	    if (byteAidatContent.length == 0) {
		return null;
	    }
	    partInputStream = new ByteArrayInputStream(byteAidatContent);
	    return partInputStream;
	} finally {
	    if (zin != null) {
		zin.close();
	    }
	}
    }

    /**
     * There is no check on entry after the scan: when content.xml is absent, read on the exhausted
     * stream returns -1 at once, the byte array is empty and null is returned.
     */
    private static InputStream readContentFromZip(ZipInputStream zipin)
	    throws IOException {
	ZipEntry entry = null;
	while ((entry = zipin.getNextEntry()) != null
		&& !entry.getName().equals("content.xml")) {
	}
	ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
	byte[] buffer = new byte[2048];
	int numbytes = 0;
	try {
	    while ((numbytes = zipin.read(buffer)) != -1) {
		byteOut.write(buffer, 0, numbytes);
	    }
	} catch (IOException e) {
	    ErrorLogger.log(e);
	}
	byte[] byteAidatContent = byteOut.toByteArray();
	if (byteAidatContent.length == 0) {
	    return null;
	}
	InputStream ret = new ByteArrayInputStream(byteAidatContent);
	return ret;
    }

    /**
     * Opens and closes a ZipInputStream around in. Null means there is no content.xml entry or the
     * input is not a zip, which loadParts handles by using the whole buffer.
     */
    private static InputStream getContentXml(InputStream in) throws IOException {
		ZipInputStream zipin = null;
		try {
			zipin = new ZipInputStream(in);
			return SignedDocument.readContentFromZip(zipin);
		} finally {
			if(zipin!=null)
				zipin.close();
		}
	}

    /**
     * Maps entry names to fixed codes: content.xml to 1, sign.sgn to 2, additional.xml to 3 and
     * certif.crt to 5. Any other name, including the other XML parts, maps to -1.
     */
    public static int getEntryType(ZipEntry entry) {
	if (entry.getName().equals("content.xml")) {
	    return 1;
	}
	if (entry.getName().equals("sign.sgn")) {
	    return 2;
	}
	if (entry.getName().equals("additional.xml")) {
	    return 3;
	}
	if (entry.getName().equals("certif.crt")) {
	    return 5;
	}
	return -1;
    }

    // Writes the (empty) CDATA text to <fileName>_CDataAndText_out.txt
    protected static String exportCDataText(String fileName) {
	FileInputStream fIn = null;
	FileOutputStream fs = null;
	try {
	    // The input file is opened only so that a missing file returns null before the output file
	    // is created; its contents are never read.
	    fIn = new FileInputStream(fileName);
	    String cDataText = "";
	    // The output file is created or truncated beside the input, named as the input plus a
	    // fixed suffix.
	    fs = new FileOutputStream(fileName + "_CDataAndText_out.txt");
	    PrintWriter pw = new PrintWriter(fs);
	    pw.print(cDataText);
	    pw.close();
	    return cDataText;
	} catch (FileNotFoundException e1) {
	    ErrorLogger.log(e1);
	    return null;
	} finally {
	    if (fIn != null) {
		try {
		    fIn.close();
		} catch (IOException e) {
		    ErrorLogger.log(e);
		}
	    }
	    if (fs != null) {
		try {
		    fs.close();
		} catch (IOException e) {
		    ErrorLogger.log(e);
		}
	    }
	}
    }

    /**
     * The details view is the signature dialog without a content hash.
     */
    @Override
    public JDialog showDetails(Window owner, boolean modal) {
	return showSignatureDialog(owner, modal, false);
    }

    /**
     * Builds a SignatureDialog over the parsed signed data and content bytes, or returns null when
     * there is no sign.sgn part. Errors while reading the content or signed data are logged, and
     * the dialog is still built with the values left null. parent must be a JDialog or a JFrame,
     * since any other Window goes to the JFrame cast.
     */
    public JDialog showSignatureDialog(Window parent, boolean isModal,
	    boolean showContentHash) {
	SignaturesHolder sigHolder = null;
	try {
	    sigHolder = (SignaturesHolder) getPart("sign.sgn");
	} catch (ArchiveException e1) {
	    return null;
	}
	if (sigHolder == null)
	    return null;

	byte[] document = null;
	BaseSignedData sigInfo = null;
	try {
	    document = (byte[]) getPart("content.xml");
	    sigInfo = sigHolder.getSignedData();
	} catch (ArchiveException e) {
	    ErrorLogger.log(e);
	} catch (CMSSignatureException e) {
	    ErrorLogger.log(e);
	} catch (Exception e) {
	    ErrorLogger.log(e);
	}

	if (parent instanceof JDialog)
	    return new SignatureDialog((JDialog) parent, "İmzalı doküman", isModal, true, sigInfo, null, document, showContentHash);
	return new SignatureDialog((JFrame) parent, "İmzalı doküman", isModal, true, sigInfo, null, document, showContentHash);
    }

    /**
     * True when the content text is null, empty after trim, or made only of characters
     * Character.isWhitespace accepts. The loop matters because trim removes only characters up to
     * U+0020: a lone em space U+2003 survives trim but counts as whitespace here, so such text is
     * blank.
     */
    public boolean isContentBlank() {
	String text = this.getDocumentText();
	if (text == null || text.trim().length() <= 0)
	    return true;
	char[] textArr = text.toCharArray();
	for (int i = 0; i < textArr.length; i++) {
	    if (!Character.isWhitespace(textArr[i]))
		return false;
	}
	// Content consists from whitespaces only.
	return true;
    }

    /**
     * Boolean wrapper over writeToStream. On an empty document nothing is written and false is
     * returned; otherwise writeToStream closes outStream when it finishes.
     */
    @Override
    public boolean writeTo(OutputStream outStream) {
	try {
	    this.writeToStream(outStream);
	    return true;
	} catch (ArchiveException e) {
	    ErrorLogger.log(e);
	    return false;
	}
    }

    @Override
    public tr.com.ixvivio.uyap.system.pki.api.SignedContent getSignedContent() {
	return null;
    }

    /**
     * A new stream over the content.xml bytes, or null, with the error logged, when the part is
     * missing or the document is empty.
     */
    @Override
    public InputStream openContent() {
	try {
	    byte[] contentBytes = (byte[]) getPart("content.xml");
	    return new ResettableByteArrayInputStream(contentBytes);
	} catch (ArchiveException e) {
	    ErrorLogger.log(e);
	    return null;
    }
    }

    @Override
    public void readFrom(InputStream inStream) {
    }

    /**
     * Writes the encoded CMS signed data from sign.sgn to outStream. A missing sign.sgn part
     * throws a RuntimeException, and a failure to read content.xml or the signed data becomes an
     * IOException.
     */
    @Override
    public void writeSignedData(OutputStream outStream) throws IOException {
			SignaturesHolder sigHolder = null;
				try {
					sigHolder = (SignaturesHolder) getPart("sign.sgn");
				} catch (ArchiveException e1) {
					throw new RuntimeException("Doküman imza içermiyor!");
				}

				byte[] document = null;
				BaseSignedData signedData = null;
				if (sigHolder != null) {
					try {
						document = (byte[]) getPart("content.xml");
						signedData = sigHolder.getSignedData();
					} catch (CMSSignatureException e) {
						ErrorLogger.log(e);
						throw new IOException("Missing document part: Content");
					} catch (ArchiveException e) {
						ErrorLogger.log(e);
						throw new IOException("Missing document part: Content");
					}
					outStream.write(signedData.getSignedData().getEncoded());
				}
    }

    /**
     * One EISignature per entry of the top-level signer list, in list order; null, with the error
     * logged, when sign.sgn is missing or the signed data cannot be read.
     */
    @Override
    public List getSigners() {
	SignaturesHolder sigHolder = null;
	try {
	    sigHolder = (SignaturesHolder) getPart("sign.sgn");
	} catch (Exception e1) {
	    ErrorLogger.log(e1);
	    return null;
	}
	try {
	    BaseSignedData sigData = sigHolder.getSignedData();
	    List signers = new Vector(sigData.getSignerList().size());

	    for (int i = 0; i < sigData.getSignerList().size(); i++) {
		signers.add(new EISignature(sigData.getSignerList()
			.get(i)));
	    }
	    return signers;
	} catch (Exception e) {
	    ErrorLogger.log(e);
	    return null;
	}
    }

    /** The certificate of the last signer of the archive; null when it carries no signature. */
    public X509Certificate getCertificate() {
	// getSigners gives null on any read failure, and that is passed on here as null too.
	List signers = getSigners();
	if (signers == null || signers.isEmpty())
	    return null;
	return ((EISignature) signers.get(signers.size() - 1)).getSigner()
		.getSignerCertificate().asX509Certificate();
    }

    /**
     * Reads the archive, replaces the root's webID element in content.xml with one carrying webId
     * as its id attribute, stores the new content, repacks and writes the archive to outStream.
     * removeChild drops the first existing webID and the new one is appended at the end of the
     * root; webId W1, for example, adds <webID id="W1"/>. writeToStream closes outStream when it
     * finishes.
     */
    public static void addWebId(InputStream udfStream, OutputStream outStream,
	    String webId) throws ArchiveException, IOException {
	ByteArrayInputStream contentStream = null;
	try {

	    SignedDocument signedDocument = new SignedDocument(udfStream);
	    byte[] content = (byte[]) signedDocument
		    .getPart("content.xml");
	    contentStream = new ByteArrayInputStream(content);
	    // GET ROOTELEMENT
	    Element contentDocument = XmlDocumentParser
		    .readRoot(contentStream);
	    Element newWebIDElement = new Element("webID");
	    newWebIDElement.setAttribute(new Attribute("id",
		    webId));
	    contentDocument.removeChild(newWebIDElement.getName());
	    contentDocument.addContent(newWebIDElement);
	    ByteArrayOutputStream os = new ByteArrayOutputStream();
	    XMLOutputter outputter = new XMLOutputter();
	    outputter.output(contentDocument, os);

	    SignedPart part = new SignedPart(signedDocument, os.toByteArray(),
		    "content.xml");
	    // addPart moves content.xml to the end of the parts list, so it becomes the last entry of
	    // the written archive.
	    signedDocument.addPart(part);
	    // packParts gets the live parts list; it finishes iterating before it clears and refills
	    // that list.
	    signedDocument.packParts(signedDocument.getParts());

	    signedDocument.writeToStream(outStream);

	} finally {
	    if (contentStream != null) {
		contentStream.close();
	    }
	}
    }

    /**
     * Returns a two-element array: index 0 holds the root webID element's id attribute and index 1
     * the content child's text, each null when the element is missing. A missing content.xml
     * throws ArchiveException.
     */
    public static String[] readWebIdAndContent(InputStream udfStream)
	    throws ArchiveException {
	String[] retVal = new String[2];
	SignedDocument signedDocument = new SignedDocument(udfStream);
	byte[] content = (byte[]) signedDocument
		.getPart("content.xml");
	ByteArrayInputStream contentStream = new ByteArrayInputStream(content);

	// GET ROOTELEMENT
	Element contentDocument = XmlDocumentParser.readRoot(contentStream);
	Element child = contentDocument.getChild("webID");
	retVal[0] = null;
	if (child != null) {
	    retVal[0] = child.getAttributeValue("id");
	}

	child = contentDocument.getChild("content");
	retVal[1] = null;
	if (child != null) {
	    retVal[1] = child.getText();
	}

	return retVal;
    }

    /**
     * Sets four margin attributes on root/properties/pageFormat in the archive's content.xml and
     * returns only the serialized XML, not a repacked archive. A missing properties or pageFormat
     * element ends in a NullPointerException to the caller.
     */
    public static byte[] setPageMargins(byte[] content) throws Exception {

	String pageFormatLeftMargin = "42.51968479156494";// 1.5 cm
	String pageFormatRightMargin = "42.51968479156494";// 1.5 cm
	String pageFormatTopMargin = "42.51968479156494";// 1.5 cm
	String pageFormatBottomMargin = "14.17322826385498";

	ByteArrayInputStream in = null;
	try {
	    in = new ByteArrayInputStream(content);
	    SignedDocument signedDocument = new SignedDocument(in);
	    ByteArrayOutputStream out = null;

	    SAXBuilder parser = new SAXBuilder();
	    Document contentDocument = null;
	    ResettableByteArrayInputStream tempIn = new ResettableByteArrayInputStream();
	    tempIn.setBytes((byte[]) signedDocument.getContentPart());
	    tempIn.resetStream();
	    contentDocument = tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade
		    .parse(parser, tempIn);

	    Element properties = contentDocument.getRootElement().getChild(
		    "properties");
	    Element pagefFormat = properties.getChild("pageFormat");
	    pagefFormat.setAttribute("leftMargin", pageFormatLeftMargin);
	    pagefFormat.setAttribute("rightMargin", pageFormatRightMargin);
	    pagefFormat.setAttribute("topMargin", pageFormatTopMargin);
	    pagefFormat.setAttribute("bottomMargin", pageFormatBottomMargin);
	    try {

		out = new ByteArrayOutputStream();

		XMLOutputter writer = new XMLOutputter();
		writer.output(contentDocument, out);
		return out.toByteArray();
	    } catch (IOException e) {
		EditorLogger.getLogger().error("Hata", e);
		throw e;
	    } finally {
		if (out != null)
		    out.close();
		if (tempIn != null)
		    tempIn.close();
	    }
	} finally {
	    if (in != null)
		in.close();
	}
    }

    /**
     * When the content model carries a reference, the model is read again from its element and
     * that document replaces content.xml. In every case the archive is then written through
     * writeToStream and its bytes are returned; exceptions are logged and rethrown.
     */
    public static byte[] convertDocument(ByteArrayInputStream content) throws Exception {
	ByteArrayOutputStream os = new ByteArrayOutputStream();
	try {

	    SignedDocument signedDocument = new SignedDocument(content);
	    DocumentReader reader = new DocumentReader();

	    DocumentModel model = reader
		    .read(new ResettableByteArrayInputStream(
			    (byte[]) signedDocument.getContentPart()));
	    if (model.getReference() != null) {
		model = reader.readFromElement(model.getElement());
		XMLOutputter writer = new XMLOutputter();
		writer.output(model.getElement().getDocument(), os);
		signedDocument.addPart(new SignedPart(signedDocument, os
			.toByteArray(), "content.xml"));
		// Clears the XML bytes just stored, so the archive written next does not follow them in
		// the same output stream.
		os.reset();
	    }
	    // writeToStream closes os; closing a ByteArrayOutputStream has no effect, so toByteArray
	    // still returns the archive.
	    signedDocument.writeToStream(os);
	    return os.toByteArray();
	} catch (Exception e) {
	    EditorLogger.getLogger().error("Hata", e);
	    throw e;
	}
	finally{
	if(os != null){
	    os.flush();
	    os.close();
	}
	}
    }
    
	public boolean isValidateSignature() {
		return validateSignature;
	}

	/**
	 * Takes effect on the next isSignatureValid call; nothing is validated again when it changes.
	 */
	public void setValidateSignature(boolean validateSignature) {
		this.validateSignature = validateSignature;
	}
}
