/*
 * Holds a document package as zip bytes plus a list of named SignedPart objects loaded from
 * entries such as content.xml, sign.sgn and certif.crt. Zip readers rescan the raw bytes,
 * rewinding contentStream first, while getPart and most callers use the parts list. packParts
 * rebuilds the bytes from a list and replaces both, so edits made with addPart or removePart reach
 * the bytes only then. The signing methods pick an existing or a new signature holder, sign by
 * mobile service or smart card, swap in a new sign.sgn part and repack; other methods parse
 * content.xml with JDOM for text or rewrite it.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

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
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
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

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.authorization.AuthorizationEntry;
import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;
import tr.com.ixvivio.uyap.system.editor.common.CertificateChain;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignatureBase;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignatureAttributeNames;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.StreamSignable;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificate.CertUpdateDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignResponse;
import tr.com.ixvivio.uyap.system.editor.docio.DocumentReader;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.DocumentModel;
import tr.com.ixvivio.uyap.system.editor.util.CharsetConfig;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.editor.common.xml.DocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.xml.VerifyTask;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.pki.esign.EISignature;
import tr.com.ixvivio.uyap.system.pki.api.ActionSpec;
import tr.com.ixvivio.uyap.system.pki.api.SignedContent;
import tr.com.ixvivio.uyap.system.pki.provider.VerificationListener;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.alverio.errors.CardPinException;
import tr.alverio.errors.CardException2;
import tr.alverio.errors.CardReaderException;
import tr.alverio.errors.CardTokenException;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.mimza.dvo.HashResult;

/**
 * UDF document assembled from zip parts such as content, signature and
 * certificates.
 */
@SuppressWarnings({"serial", "unused"})
public class UdfDocument extends SignatureBase implements ActionSpec {

  private static final long serialVersionUID = -386464502353929372L;

  // Mask from BitSet32.maskOf(5) that every failure result built in this class ORs into
  // OperationResult.FAILURE; the success result of signDocumentWithAttributes uses code 0 without
  // it.
  public static final int defaultFlags = BitSet32.maskOf(5);

  // Raw package bytes the parts were loaded from. Every zip reader here starts with reset(), which
  // puts a ByteArrayInputStream with no mark back at position 0. Closing the ZipInputStream
  // wrappers leaves it usable because closing a ByteArrayInputStream has no effect. packParts
  // replaces it, and it is null only after the no-argument constructor, where most methods refuse
  // to work.
  private ByteArrayInputStream contentStream;

  // SignedPart entries found by getName(). getPart and removePart act on the first match, and
  // addPart keeps one entry per name by removing before appending, so a replaced part moves to the
  // end of the list and thus to the end of the next packed zip.
  private List parts;

  // Owner for the confirmation dialogs in the signing methods; when it is still null they set it
  // to a new JFrame before showing one, and it is then kept for later calls.
  public Window window;

  // A ResettableByteArrayInputStream argument is used as it is, without reading or rewinding it,
  // so its bytes must already be loaded; any other stream is read to its end and rewound. The
  // bytes are then wrapped in a fresh ByteArrayInputStream and every known part is loaded at once.
  public UdfDocument(InputStream contentStream) {
	ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
    if (contentStream instanceof ResettableByteArrayInputStream) {
      udfreader = (ResettableByteArrayInputStream) contentStream;
    }
    else {
      udfreader.readFrom(contentStream);
      udfreader.resetStream();
    }
      
    this.contentStream = new ByteArrayInputStream(udfreader.getBytesCopy());
    parts = new ArrayList();
    loadParts();
  }

  /**
   * Constructs UdfDocument from given input stream. Only the part
   * specified is loaded. And parts fields contain just one part.
   * 
   */
  public UdfDocument(InputStream contentStream,String onlyPartName) {
	// Same buffering as the full constructor, but only the named part is loaded. loadPart knows
	// six names, and any other name, annotation.xml and comments.xml included, leaves parts empty,
	// after which getPart and getStream throw PackageFormatException.
	ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
    if (contentStream instanceof ResettableByteArrayInputStream) 
      udfreader = (ResettableByteArrayInputStream) contentStream;
    else {
      udfreader.readFrom(contentStream);
      udfreader.resetStream();
    }
    this.contentStream = new ByteArrayInputStream(udfreader.getBytesCopy());
    parts = new ArrayList();
    loadPart(onlyPartName);
  }

  // Empty document with no bytes and no parts; getPart, getStream and the signing methods reject
  // it until packParts supplies content.
  public UdfDocument() {
    this.contentStream = null;
    parts = new ArrayList();
  }

  // Filters sign.sgn and certif.crt out of the in-memory list only. contentStream still holds both
  // entries, so isSignatureValid keeps reporting on the old signature until packParts rebuilds the
  // bytes. An empty document throws PackageFormatException.
  public void removeSignatureParts() throws PackageFormatException {
    if (this.contentStream == null || parts.size() == 0)
      throw new PackageFormatException();
    Iterator it = parts.iterator();
    List temp = new ArrayList();
    while (it.hasNext()) {
      SignedPart currentPart = (SignedPart) it.next();
      if (!currentPart.getName().equals("sign.sgn")
          && !currentPart.getName().equals("certif.crt"))
        temp.add(currentPart);
    }
    parts.clear();
    parts.addAll(temp);
  }

  // Scans the zip once per part type, rewinding contentStream before each scan because every
  // helper reads the stream forward to find its entry. Parts are appended in a fixed order:
  // content, sign, certificates, annotation, comments, authorize, properties, additional; a
  // missing or empty entry adds nothing.
  private void loadParts() {
    try {
      contentStream.reset();
      parts.clear();

      // read content
      contentStream.reset();
      // Yields null for non-zip input and for a zip whose content.xml entry is missing or empty.
      InputStream contentInputStream = readContentStream(contentStream);
      // If content part is missing, read the whole stream.
      if (contentInputStream == null) {
        contentStream.reset();
        contentInputStream = new ResettableByteArrayInputStream(contentStream);
      }
      if (contentInputStream != null) {
        ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
        udfreader.readFrom(contentInputStream);
        udfreader.resetStream();
        parts.add(new SignedPart(this, udfreader.getBytesCopy(),
            "content.xml"));
      }
      // read sign
      contentStream.reset();
      // readSignatureHolder returns null both when sign.sgn is absent and when its bytes fail to
      // build a SignaturesHolder, so an unreadable signature leaves no sign.sgn part and
      // hasSignature then reports false.
      Object signature = readSignatureHolder(contentStream);
      SignaturesHolder signatureHolder = null;
      if (signature != null)
        signatureHolder = (SignaturesHolder) signature;
      if (signatureHolder != null)
        parts.add(new SignedPart(this, signatureHolder,
            "sign.sgn"));
      // read certifs
      contentStream.reset();
      // Certificates are stored as the List from CertificateChain.getCertificates(), not as the
      // chain; packParts and writeToStream rebuild a chain from that list when writing.
      CertificateChain cs = readCertificates(contentStream);
      List certs = null;
      if (cs != null)
        certs = cs.getCertificates();
      if (certs != null)
        parts.add(new SignedPart(this, certs,
            "certif.crt"));
      // read annotation
      contentStream.reset();
      // Annotation, comments, authorize, properties and additional parts are kept as raw byte
      // arrays read through readZipEntry or extractAdditionalXml, each of which treats a
      // zero-length entry like a missing one.
      InputStream annotationInputStream = getAnnotationStream(contentStream);
      if (annotationInputStream != null) {
        ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
        udfreader.readFrom(annotationInputStream);
        udfreader.resetStream();
        parts.add(new SignedPart(this, udfreader.getBytesCopy(),
            "annotation.xml"));
      }
      // read comments
      contentStream.reset();
      InputStream commentsInputStream = getCommentsStream(contentStream);
      if (commentsInputStream != null) {
        ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
        udfreader.readFrom(commentsInputStream);
        udfreader.resetStream();
        parts.add(new SignedPart(this, udfreader.getBytesCopy(),
            "comments.xml"));
      }
      // read authorizeinfo
      contentStream.reset();
      InputStream authorizeStream = getAuthorizeStream(contentStream);
      if (authorizeStream != null) {
        ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
        udfreader.readFrom(authorizeStream);
        udfreader.resetStream();
        parts.add(new SignedPart(this, udfreader.getBytesCopy(),
            "authorize.xml"));
      }
      // read document properties
      contentStream.reset();
      InputStream prop = getDocumentPropertiesStream(contentStream);
      if (prop != null) {
        ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
        udfreader.readFrom(prop);
        udfreader.resetStream();
        parts.add(new SignedPart(this, udfreader.getBytesCopy(),
            "documentproperties.xml"));
      }
      // read additional
      contentStream.reset();
      InputStream additionalXmlStream = extractAdditionalXml(contentStream);
      if (additionalXmlStream != null) {
        ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
        udfreader.readFrom(additionalXmlStream);
        udfreader.resetStream();
        parts.add(new SignedPart(this, udfreader.getBytesCopy(),
            "additional.xml"));
      }
    }
    catch (IOException e) {
      // Only IOException is caught here, and it ends loading with just the parts read so far; a
      // runtime failure in a helper escapes to the constructor's caller.
      ErrorLogger.logException(e);
    }
  }

  /**
   * Loads a specified part from document.
   * 
   * @param partname
   */
  private void loadPart(String partname) {
    // Rewinds before and after its single scan so contentStream is left at position 0 for the next
    // reader. Names outside the six branches fall through with parts cleared and nothing added.
    try {
      contentStream.reset();
      parts.clear();
      if (partname.equals("content.xml")) {
        // read content
        contentStream.reset();
        InputStream contentInputStream = readContentStream(contentStream);
        // If content part is missing, read the whole stream.
        if (contentInputStream == null) {
          contentStream.reset();
          contentInputStream = new ResettableByteArrayInputStream(contentStream);
        }
        if (contentInputStream != null) {
          ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
          udfreader.readFrom(contentInputStream);
          udfreader.resetStream();
          parts.add(new SignedPart(this, udfreader.getBytesCopy(),
              "content.xml"));
        }
        contentStream.reset();
      }
      else if (partname.equals("sign.sgn")) {
        // read sign
        contentStream.reset();
        // readSignatureHolder already returns either null or a holder, so sh only mirrors it; a
        // null result adds no part.
        SignaturesHolder signatureHolder = readSignatureHolder(contentStream);
        SignaturesHolder sh = null;
        if (signatureHolder != null)
          sh = signatureHolder;
        if (sh != null)
          parts.add(new SignedPart(this, signatureHolder,
              "sign.sgn"));
        contentStream.reset();
      }
      else if (partname.equals("certif.crt")) {
        // read certifs
        contentStream.reset();
        CertificateChain cs = readCertificates(contentStream);
        List certs = null;
        if (cs != null)
          certs = cs.getCertificates();
        if (certs != null)
          parts.add(new SignedPart(this, certs,
              "certif.crt"));
        contentStream.reset();
      }
      else if (partname.equals("authorize.xml")) {
        // read authorizeinfo
        contentStream.reset();
        InputStream authorizeInfoInputStream = getAuthorizeStream(contentStream);
        if (authorizeInfoInputStream != null) {
          ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
          udfreader.readFrom(authorizeInfoInputStream);
          udfreader.resetStream();
          parts.add(new SignedPart(this, udfreader.getBytesCopy(),
              "authorize.xml"));
        }
        contentStream.reset();
      }
      else if (partname.equals("additional.xml")) {
        // read additionalXML
        contentStream.reset();
        InputStream additionalXMLInputStream = extractAdditionalXml(contentStream);
        if (additionalXMLInputStream != null) {
          ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
          udfreader.readFrom(additionalXMLInputStream);
          udfreader.resetStream();
          parts.add(new SignedPart(this, udfreader.getBytesCopy(),
              "additional.xml"));
        }
        contentStream.reset();
      }
      else if (partname.equals("documentproperties.xml")) {
        // read document properties
        contentStream.reset();
        InputStream documentPropertiesXMLInputStream = getDocumentPropertiesStream(contentStream);
        if (documentPropertiesXMLInputStream != null) {
          ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
          udfreader.readFrom(documentPropertiesXMLInputStream);
          udfreader.resetStream();
          parts.add(new SignedPart(this, udfreader.getBytesCopy(),
              "documentproperties.xml"));
        }
        contentStream.reset();
      }
     
    }
    catch (IOException e) {
      ErrorLogger.logException(e);
    }
  }

  // Hands out the shared contentStream itself, rewound, not a separate stream; a reader that
  // consumes it moves the position every other user sees, which is why the methods here call
  // reset() before each scan.
  @Override
  public Object getStream() throws PackageFormatException {
    if (this.contentStream == null || parts.size() == 0)
      throw new PackageFormatException();
    contentStream.reset();
    return contentStream;
  }

  // Turns a missing content.xml, or an empty document, into null after logging, whereas getPart
  // throws; callers that cast the result to byte[] get null in that case.
  @Override
  public Object getContentPart() {
    try {
      return getPart("content.xml");
    }
    catch (PackageFormatException w) {
      ErrorLogger.logException(w);
      return null;
    }
  }

  /**
   * @param partname
   *          is key of part
   * @return content of the part
   */
  @Override
  public Object getPart(Object partname) {
    // PackageFormatException is unchecked, since it is thrown here without a throws clause. A null
    // or non-String key, an empty list or a null byte source throws, as does a name with no
    // matching part. The first part with an equal name wins, and its content comes back as stored:
    // byte[] for XML parts, SignaturesHolder for sign.sgn, a certificate List for certif.crt.
    if (partname == null || !(partname instanceof String)
        || parts.size() == 0 || contentStream == null)
      throw new PackageFormatException();
    Iterator it = parts.iterator();
    while (it.hasNext()) {
      SignedPart currentPart = (SignedPart) it.next();
      if (currentPart.getName().equals((String) partname))
        return currentPart.getContent();
    }
    throw new PackageFormatException();

  }

  /**
   * Removes a part if it exists and returns it.
   * 
   * @param partname
   * @return
   */
  public Object removePart(Object partname) {
    // Unlike getPart it never throws: bad keys and misses give null. It returns the removed
    // SignedPart wrapper rather than its content, and removes only the first part with that name.
    if (partname == null || !(partname instanceof String)
        || parts.size() == 0 || contentStream == null)
      return null;
    int count = parts.size();
    for (int i = 0; i < count; i++) {
      SignedPart currentPart = (SignedPart) parts.get(i);
      if (currentPart.getName().equals((String) partname)) {
        parts.remove(currentPart);
        return currentPart;
      }
    }
    return null;
  }

  // Replace by name: an earlier part with the same name is dropped first and the new one appended,
  // so adding content.xml to [content.xml, sign.sgn] gives [sign.sgn, content.xml]. Nothing
  // reaches contentStream until packParts runs.
  public void addPart(SignedPart part) {
    removePart(part.getName());
    parts.add(part);
  }

  @Override
  public boolean hasSignature() {
    // True only when a sign.sgn part exists and its content is non-null; it looks at the parts
    // list, not the raw bytes, and does not judge validity.
    if (this.contentStream == null || parts.size() == 0)
      return false;
    try {
      if (getPart("sign.sgn") == null)
        return false;
      return true;
    }
    catch (PackageFormatException e) {
      return false;
    }
  }

  // Maps the signature state to an int: 1 when sign.sgn exists, fails isSignatureValid and its CMS
  // data still lists at least one signer; 5 for any other readable signature, a valid one or one
  // with no signers included; 2 when the bytes are not CMS signed data; 3 for other CMS errors; 6
  // for a CMS error whose cause message contains the text checked in that handler; 4 when sign.sgn
  // is missing.
  public int checkSignatureStatus() {
    SignaturesHolder sign = null;
    try {
      sign = (SignaturesHolder) getPart("sign.sgn");
      // Parsing comes before the validity check, so unparseable data ends in the catch blocks and
      // never reaches isSignatureValid.
      BaseSignedData signedData = new BaseSignedData(sign.getEncodedData());
      // A signature that fails validation but still has signers is kept
      if (this.hasSignature() && !this.isSignatureValid()
          && (signedData.getSignerList().size() > 0)) {
        return 1;
      }
      return 5;
    }
    catch (NotSignedDataException e) {
      ErrorLogger.logException(e);
      return 2;
    }
    catch (CMSSignatureException e) {
      ErrorLogger.logException(e);
      if(e.getCause() != null && e.getCause().getMessage() !=null &&  e.getCause().getMessage().contains("Lisans kontrolu basarisiz"))
          return 6;
      return 3;
    }
    catch (PackageFormatException w) {
      ErrorLogger.logException(w);
      return 4;
    }
  }

  /**
   * @return if a signature exist and it is valid
   */
  @Override
  public boolean isSignatureValid() {
    // Reads content.xml and sign.sgn again from contentStream rather than from parts, so it checks
    // what was last loaded or packed, not unpacked edits. The content goes in as a StreamSignable
    // and the holder's encoded CMS bytes go to Ma3SignValidation.isValidOffline with the flag
    // true. A missing signature and any exception from reading or validation give false.
    if (this.contentStream == null || parts.size() == 0) {
      if (this.contentStream == null)
        EditorLogger.getLogger().error("isSignValid()=false_fileContent == null");
      if (parts.size() == 0)
        EditorLogger.getLogger().error("isSignValid()=false_parts.size()==0");
      return false;
    }
    contentStream.reset();
    try {
      InputStream contentInputStream = readContentStream(contentStream);
      // readContentStream returns a new ByteArrayInputStream over the entry's own bytes, so
      // rewinding contentStream next leaves this input untouched.
      StreamSignable inputStreamUdfReader = new StreamSignable(contentInputStream); 
      contentStream.reset();
      Object signature = readSignatureHolder(contentStream);
      SignaturesHolder signatureHolder = null;
      
      contentStream.reset();
      if (signature != null)
        signatureHolder = (SignaturesHolder) signature;
      else
        return false;
      Ma3SignValidation kamusmService = Ma3SignValidation.getInstance();
      return kamusmService.isValidOffline(inputStreamUdfReader,signatureHolder.getEncodedData(),true);
         
    }
    catch (Exception e) {
      ErrorLogger.logException(e);
    }
    return false;
  }

  /**
   * Verifies signature in a background thread. The second parameter
   * describes what to do after verification completes.
   */
  public void verifyInBackground(JComponent parent, VerificationListener instructions) {
    // Marks parent busy, then runs VerifyTask through execute() on a SignedDocument built from the
    // shared contentStream that getStream returns, so other readers of this document move the same
    // stream position while the task runs.
    BusyIndicator.setBusy(parent, true);
    VerifyTask verificationThread = new VerifyTask(new tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument((InputStream) getStream()),
        instructions, parent);
    verificationThread.execute();
  }

  /**
   * First step of mobile signing: requests the hash from the service and
   * shows the verification code to the user.
   * 
   * @param digest
   * @param authorizeInfoId
   * @param usignServer
   * @param caseId
   * @return response holding the transaction data or the error message
   */ 
  public MobileSignResponse requestMobileHash(byte[] digest, String authorizeInfoId, int usignServer, String caseId) {
    // The response is filled step by step and returned in every case, never null: on a service
    // error it carries the service message, on success the transaction id and fingerprint, and on
    // an exception only the identifiers plus, for a NoRouteToHostException, a connection hint.
    MobileSignResponse resp = new MobileSignResponse();
    String msg = "Doğrulama kodu oluşturulamadı.";

    try { 
      	// caseId goes into setGsmNumber and authorizeInfoId into setTcNo before any network call,
      	// so even failed responses carry both.
      	resp.setGsmNumber(caseId);
    	resp.setTcNo(authorizeInfoId);
        
    	// A hash is requested only when the response's transaction id equals the empty string; any
    	// other value sends the response back with just the two identifiers set.
    	if(! "".equals(resp.getApTransId()))
    	    return resp;
      
      // getHash
      MobilImzaSigner signer = new MobilImzaSigner();
      // MobilImzaSigner.getHash sends the digest with authorizeInfoId and the server selector
      // usignServer; a non-zero result code means the service refused, and its message is both
      // logged and returned.
      HashResult hashResult = signer.getHash(digest, authorizeInfoId, usignServer);
      
      // hash request failed at the service
      if(hashResult.getResultCode() != 0)
      {
          EditorLogger.getLogger().info(hashResult.getMessage());
          resp.setMessage(hashResult.getMessage());
          return resp;
      }
      	
      // set communication identifiers from result.
      resp.setApTransId(hashResult.getApTransId());

      // The fingerprint is stored on the response, logged and displayed through
      // showVerificationCode before the response returns.
      String fingerPrint = hashResult.getFingerPrint();
      resp.setFingerPrint(fingerPrint);
      EditorLogger.getLogger().info("Finger print created : " + fingerPrint);
      
      // show page
      showVerificationCode(resp);
      return resp;
    }
    catch (Throwable w) {
    	// Throwable is caught so that even errors end in a returned response; only a message that
    	// mentions NoRouteToHostException sets a user message, and the stack trace is logged as
    	// text.
    	if(w.getLocalizedMessage() != null && w.getLocalizedMessage().contains("NoRouteToHostException"))
    		resp.setMessage("Doğrulama kodu oluşturulamadı!" + " \n " + "Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!");
      ErrorLogger.logMessage(Arrays.toString(w.getStackTrace()));
      return resp;
    }
  }
  
  /**
   * shows verification code
   */
  private void showVerificationCode(MobileSignResponse resp)	{
	// Writes into the label of the shared MobileSignPanel instance with a darker green foreground,
	// so the code appears wherever that instance is shown.
	MobileSignPanel instance = MobileSignPanel.getInstance();
	instance.verificationCodeLabel.setForeground(Color.green.darker());
	instance.verificationCodeLabel.setText(resp.getFingerPrint());
  }
  
  // Mobile signing. The holder is chosen first: the existing one when isSignatureValid passes or
  // checkSignatureStatus returns 1, a new empty SignaturesHolder when there is no signature, and
  // for an unverifiable signature a new one only if the dialog returns 3; any other answer gives a
  // failure with an empty message. The content argument, not the content.xml part, is wrapped as a
  // SignedDocument and signed through signWithMobile with userName, usignServer and pin.
  public OperationResult signDocument(byte[] content, String userName,
      int usignServer, String pin) {
    OperationResult signDocumentError = null;
    if (this.contentStream == null || parts.size() == 0) {
      signDocumentError = new OperationResult(OperationResult.FAILURE
          | defaultFlags,
          "Dokümanın tüm parçaları eksik!");
      return signDocumentError;
    }

    SignaturesHolder userholder = null;
    if (isSignatureValid()) {
      try {
        userholder = (SignaturesHolder) getPart("sign.sgn");
      }
      catch (PackageFormatException w) {
        signDocumentError = new OperationResult(OperationResult.FAILURE
            | defaultFlags,
            "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
        return signDocumentError;
      }
    }
    else {
      int result = 0;
      // The dialog below needs an owner window; one is created only on this path and then kept in
      // the field for later calls.
      if (window == null)
        window = new JFrame();
      /*
       * If there exists a signature: first test if signed, then test if
       * signature valid.
       */
      if (hasSignature()) {
        // Status 1 means the old signature fails validation but still lists signers, so its holder
        // is kept and signed into below; every other code leads to the confirmation dialog.
        if (checkSignatureStatus() == 1) {
          try {
            userholder = (SignaturesHolder) getPart("sign.sgn");
          }
          catch (PackageFormatException w) {
            signDocumentError = new OperationResult(OperationResult.FAILURE
                | defaultFlags,
                "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
            return signDocumentError;
          }
        }
        else {
          // If signature cannot be tested, ask the user.
          result = MessageDialog.show(window, 3, 3,
              "İmzası doğrulanamayan evrakta imzalama işlemi yapılması\nönceki hasarlı/bozuk imzaların kaybolmasına neden olacaktır.\nİmzalama işlemine devam etmek istiyor musunuz?",
              (String) null, false);
          if (result == 3) {
            // Starting from SignaturesHolder(null) drops the old signatures once this holder
            // replaces sign.sgn below.
            userholder = new SignaturesHolder(null);
          }
          else {
            signDocumentError = new OperationResult(OperationResult.FAILURE
                | defaultFlags, "");
            return signDocumentError;
          }
        }
      }
      else {
        userholder = new SignaturesHolder(null);
      }

    }
    // ------------------------------------------------------------------------------------
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
        content);
    byteArrayInputStream.reset();
    try {
      SignaturesHolder signatureHolder = userholder;
      signDocumentError = signatureHolder.signWithMobile(new tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument(
          byteArrayInputStream), content, userName, usignServer, pin);
      // A null result from signWithMobile is reported as a missing signer certificate; otherwise
      // its OperationResult is returned after repacking, whatever its code.
      if (signDocumentError == null) {
        signDocumentError = new OperationResult(OperationResult.FAILURE
            | defaultFlags,
            "Imzacı sertifikası bulunamadı!");
        return signDocumentError;
      }
    }
    catch (Exception ioe) {
      ErrorLogger.logException(ioe);
      return new OperationResult(OperationResult.FAILURE | defaultFlags,
          "Elektronik imza sırasında hata oluştu!");
    }
    /*
     * Replacing sign part: remove it first then add latest one.
     */
    this.removePart("sign.sgn");
    // The old sign.sgn is taken out of parts and the signed holder appended to a copy of the list;
    // packParts rebuilds contentStream and parts from that copy, so sign.sgn ends up as the last
    // zip entry.
    ArrayList freshParts = new ArrayList(parts);
    freshParts.add(new SignedPart(this, userholder,
        "sign.sgn"));

    packParts(freshParts);
    return signDocumentError;
  }

  /**
   * Signs the document with additional signed attributes.
   */
  public OperationResult signDocumentWithAttributes(HashMap infoMap)
      throws CertificateException, IOException, CardReaderException, CardTokenException, CardPinException, CardException2 {
    // Smart-card counterpart of signDocument with the same holder choice. The signed bytes are the
    // current content.xml part and infoMap supplies extra signed attributes; a null result from
    // signWithSmartCard reports a missing signer certificate. Card, certificate and I/O exceptions
    // propagate to signInteractively, which turns them into messages; success returns code 0 after
    // repacking.
    if (this.contentStream == null || parts.size() == 0) {
      OperationResult signDocumentError = new OperationResult(OperationResult.FAILURE
          | defaultFlags,
          "Dokümanın tüm parçaları eksik!");
      return signDocumentError;
    }
    // ------------------------------------------------------------------------------------
    SignaturesHolder userholder = null;
    if (isSignatureValid()) {
      try {
        userholder = (SignaturesHolder) getPart("sign.sgn");
      }
      catch (PackageFormatException w) {
        OperationResult signDocumentError = new OperationResult(OperationResult.FAILURE
            | defaultFlags,
            "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
        return signDocumentError;
      }
    }
    else if (hasSignature()) {

      int result = 0;
      if (window == null)
        window = new JFrame();
      /*
       * If there exists a signature: first test if signed, then test if
       * signature valid.
       */
      boolean isValidSignatureFormat = false;
      // This branch runs only when a sign.sgn part exists, so code 4 for a missing part cannot
      // come back here.
      if ((checkSignatureStatus() == 1))
        isValidSignatureFormat = true;
      if (isValidSignatureFormat) {
        try {
          userholder = (SignaturesHolder) getPart("sign.sgn");
        }
        catch (PackageFormatException w) {
          OperationResult signdocumentCheck = new OperationResult(OperationResult.FAILURE
              | defaultFlags,
              "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!");
          return signdocumentCheck;
        }
      }
      else {
        result = MessageDialog.show(window, 3, 3,
            "İmzası doğrulanamayan evrakta imzalama işlemi yapılması\nönceki hasarlı/bozuk imzaların kaybolmasına neden olacaktır.\nİmzalama işlemine devam etmek istiyor musunuz?",
            (String) null, false);
        if (result == 3) {
          userholder = new SignaturesHolder(null);
        }
        else {
          OperationResult signDocumentError = new OperationResult(
              OperationResult.FAILURE | defaultFlags, "");
          return signDocumentError;
        }
      }
    }
    else {
      userholder = new SignaturesHolder(null);
    }
    // A missing content.xml makes getPart throw the unchecked PackageFormatException, which also
    // reaches the caller.
    if (userholder.signWithSmartCard((byte[]) getPart("content.xml"),
        infoMap) == null) {
      OperationResult signDocumentError = new OperationResult(OperationResult.FAILURE
          | defaultFlags,
          "Imzacı sertifikası bulunamadı!");
      return signDocumentError;
    }

    this.removePart("sign.sgn");
    ArrayList freshParts = new ArrayList(parts);
    freshParts.add(new SignedPart(this, userholder,
        "sign.sgn"));
    packParts(freshParts);
    return new OperationResult(0, "");
  }

  public void setWindow(Window window) {
    this.window = window;
  }

  public Window getWindow() {
    return window;
  }

  // Sets owner as the dialog parent for SignaturesHolder, SmartCardManager and this document, then
  // signs. Returns true when signDocumentWithAttributes gives null or code 0. Each handled
  // exception goes through showSignError, which logs, shows a message and returns false;
  // CardException2 instead opens CertUpdateDialog and falls through to the final false.
  @Override
  public boolean signInteractively(Window owner, HashMap infoMap) {
    SignaturesHolder.setDialogOwner(owner);
    SmartCardManager.setParentWindow(owner);
    setWindow(owner);
    try {
      OperationResult signerror = signDocumentWithAttributes(infoMap);
      if (signerror == null || signerror.getCode() == 0)
        return true;
      else
        return false;
    }
    catch (CertificateValidationException e) {
      // The certificate status picks the message; PATH_VALIDATION_FAILURE is split further by
      // isRevoked(), and any status not listed gets a generic validation and connection message.
      if (e.getCertStatusInfo().getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE)
        return showSignError(owner, e, "Sertifika iptal kontrolü yapılamadı.!");
      else if (e.getCertStatusInfo().getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE)
        return showSignError(owner, e, "Sertifika bozuk üretilmiş!");
      else if (e.getCertStatusInfo().getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND)
        return showSignError(owner, e, "Doğrulama adresine bağlanılamadı!");
      else if (e.getCertStatusInfo().getCertificateStatus() == CertificateStatus.NOT_CHECKED)
        return showSignError(owner, e, "Sertifika iptal kontrolü yapılamadı.!");
      else if (e.getCertStatusInfo().getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE) {
        if (e.getCertStatusInfo().isRevoked())
          return showSignError(owner, e, "Sertifikanız geçerli değil!" + "\n"
              + "Sertifika hizmet sağlayıcınız ile görüşebilirsiniz.");
        else
          return showSignError(owner, e, "Güvenilir kök sertifika bulunamadı!");
      }
      else
        return showSignError(owner, e, "Sertifika geçerliliği tamamlanamadı!" + " \n "
            + "Bağlantı ayarlarınızı kontrol ediniz!");
    }
    catch (LoginException e) {
      // Checks run in order: the final-try flag, then a locked PIN or a cause message containing
      // the text below, then the two length messages matched by their text, else a plain wrong-PIN
      // message.
      if (e.isFinalTry())
        return showSignError(owner, e,
            "Hatalı şifre girişi yapıldı! (2.deneme)" + "\n"
                + "Tekrar yanlış şifre girildiğinde pin bloke olacaktır!");
      else if (e.isPinLocked() || (e.getCause() != null && e.getCause().getMessage() != null
          && e.getCause().getMessage().contains("ALGORITMA_HATASI_ISTENILEN_VERI_GECERSIZ")))
        return showSignError(owner, e,
            "E-imzanız bloke oldu! (3. deneme)" + "\n"
                + "PIN bloke kaldırma için E-imza hizmet sağlayıcınız ile görüşünüz!");
      else if(e.getMessage().contains("E-imza şifreniz en az 4 karakter olmalıdır!")){
        return showSignError(owner, e, "E-imza şifreniz en az 4 karakter olmalıdır!");
      }
      else if(e.getMessage().contains("E-imza şifreniz en fazla 16 karakter olmalıdır!")){
        return showSignError(owner, e, "E-imza şifreniz en fazla 16 karakter olmalıdır!");
      }
      else
        return showSignError(owner, e,
            "Hatalı şifre girişi yapıldı. Şifrenizi kontrol edip tekrar deneyiniz!");
    }
    catch (CertificateException x) {
      return showSignError(owner, x, "Elektronik sertifika gösteriminde hata oluştu!");
    }
    catch (PackageFormatException w) {
      return showSignError(owner, w, "Evrakta içerik ya da imza bulunmuyor!");
    }
    catch (CMSSignatureException c) {
      return showSignError(owner, c, "Elektronik imza sırasında hata oluştu!");
    }
    catch (IOException e) {
      return showSignError(owner, e, "Elektronik imza sertifikasını okumada hata oluştu!");
    }
    catch (ESYAException c) {
      return showSignError(owner, c, "Elektronik sertifika gösteriminde hata oluştu!");
    }
    catch (CardReaderException e) {
      // These two messages start with the full-name attribute from infoMap; a missing key is
      // concatenated as the text null.
      return showSignError(owner, e, infoMap.get(SignatureAttributeNames.fullNameAttribute) + " hesabi ile açilan uygulamada, baska bir kisi tarafindan imzalama islemi yapilamaz!");
    }
    catch (CardTokenException e) {
      return showSignError(owner, e, infoMap.get(SignatureAttributeNames.fullNameAttribute) +" adlı kişinin TC numarası kayıtlı değildir!"+
      		" \n UYAP yardım masası ile irtibata geçebilirsiniz. ");
    }
    catch (CardPinException e) {
      return showSignError(owner, e, "Bu evrakın imza kısmı sorunlu olduğu için imzalama yapılamamaktadır!");
    }
    catch (CardException2 e) {
      CertUpdateDialog.showUpdateMessage(owner);
    }
     return false;
  }
  
  // Logs e, shows msg with e's localized message as detail, and returns false so catch blocks can
  // return its result directly.
  public boolean showSignError(Window w, Exception e, String msg)
  {
	  ErrorLogger.logException(e);
      MessageDialog.show(w, 2, 5, msg, e
          .getLocalizedMessage(), false);
      return false;
  }

  /**
   * buildDocumentFromParts creates a zip archive from parts list
   * 
   * @param partlist
   *          given part list
   * @return the rebuilt content stream, or null on failure
   */
  @Override
  public Object packParts(List partlist) {
    // Writes each part of partlist as a zip entry in list order, skipping parts with no name or
    // content and names outside the handled set. Byte parts are copied as they are, sign.sgn as
    // the holder's encoded CMS bytes and certif.crt as a Java-serialized CertificateChain. On
    // success contentStream and parts are replaced and the rewound stream returned; an exception
    // before the new bytes are assigned leaves both fields unchanged and returns null.
    Iterator it = partlist.iterator();
    // This local shadows the contentStream field, which is replaced only after the zip is closed.
    ByteArrayOutputStream contentStream = new ByteArrayOutputStream();
    ZipOutputStream zipWriter = null;
    ArrayList freshparts = new ArrayList();
    try {
      zipWriter = new ZipOutputStream(contentStream);
      while (it.hasNext()) {
        SignedPart currentPart = (SignedPart) it.next();
        if (currentPart != null && currentPart.getName() != null
            && currentPart.getContent() != null) {
          if (currentPart.getName().equals("content.xml")) {
            ZipEntry e = new ZipEntry("content.xml");
            zipWriter.putNextEntry(e);
            byte[] content = (byte[]) currentPart.getContent();
            for (int j = 0; j < content.length; j++) {
              zipWriter.write(content[j]);
            }
            zipWriter.closeEntry();
            freshparts.add(new SignedPart(this, content,
                "content.xml"));
          }
          else if (currentPart.getName().equals(
              "comments.xml")) {
            ZipEntry e = new ZipEntry("comments.xml");
            zipWriter.putNextEntry(e);
            byte[] content = (byte[]) currentPart.getContent();
            for (int j = 0; j < content.length; j++) {
              zipWriter.write(content[j]);
            }
            zipWriter.closeEntry();
            freshparts.add(new SignedPart(this, content,
                "comments.xml"));
          }
          else if (currentPart.getName().equals(
              "annotation.xml")) {
            ZipEntry e = new ZipEntry("annotation.xml");
            zipWriter.putNextEntry(e);
            byte[] content = (byte[]) currentPart.getContent();
            for (int j = 0; j < content.length; j++) {
              zipWriter.write(content[j]);
            }
            zipWriter.closeEntry();
            freshparts.add(new SignedPart(this, content,
                "annotation.xml"));
          }
          else if (currentPart.getName().equals(
              "encrypted")) {
            // packParts writes an encrypted entry, while loadParts, loadPart and writeToStream
            // have no branch for that name.
            ZipEntry e = new ZipEntry("encrypted");
            zipWriter.putNextEntry(e);
            byte[] content = (byte[]) currentPart.getContent();
            for (int j = 0; j < content.length; j++) {
              zipWriter.write(content[j]);
            }
            zipWriter.closeEntry();
            freshparts.add(new SignedPart(this, content,
                "encrypted"));
          }
          else if (currentPart.getName().equals(
              "sign.sgn")) {
            ZipEntry e = new ZipEntry("sign.sgn");
            zipWriter.putNextEntry(e);
            SignaturesHolder sh = ((SignaturesHolder) currentPart
                .getContent());
            EditorLogger.getLogger().error("hata : " + sh.getEncodedData());
            EditorLogger.getLogger().error("hata : " + zipWriter);
            // A holder with null encoded data still produces a sign.sgn entry, only an empty one.
            if (sh.getEncodedData() != null) {
              zipWriter.write(sh.getEncodedData());
            }
            zipWriter.closeEntry();
            freshparts.add(new SignedPart(this, sh,
                "sign.sgn"));
          }
          else if (currentPart.getName().equals(
              "certif.crt")) {
            ZipEntry e = new ZipEntry("certif.crt");
            zipWriter.putNextEntry(e);
            List userCerts = (List) currentPart.getContent();
            // Each list element is cast to X509Certificate; any other element type ends in the
            // ClassCastException handler and a null return.
            CertificateChain cs = new CertificateChain();
            Iterator cit = userCerts.iterator();
            while (cit.hasNext()) {
              cs.add((X509Certificate) cit.next());
            }
            freshparts.add(new SignedPart(this, cs.getCertificates(),
                "certif.crt"));
            // Closing objOut would also close zipWriter, so it is left open and the entry is ended
            // with closeEntry; readCertificatesFromZip reads this object back.
            ObjectOutputStream objOut = new ObjectOutputStream(
                zipWriter);
            objOut.writeObject(cs);
            zipWriter.closeEntry();
          }
          else if (currentPart.getName().equals(
              "additional.xml")) {
            ZipEntry e = new ZipEntry("additional.xml");
            zipWriter.putNextEntry(e);
            byte[] content = (byte[]) currentPart.getContent();
            for (int j = 0; j < content.length; j++) {
              zipWriter.write(content[j]);
            }
            freshparts.add(new SignedPart(this, content,
                "additional.xml"));
            zipWriter.closeEntry();
          }
          else if (currentPart.getName().equals(
              "authorize.xml")) {
            ZipEntry e = new ZipEntry("authorize.xml");
            zipWriter.putNextEntry(e);
            byte[] content = (byte[]) currentPart.getContent();
            for (int j = 0; j < content.length; j++) {
              zipWriter.write(content[j]);
            }
            freshparts.add(new SignedPart(this, content,
                "authorize.xml"));
            zipWriter.closeEntry();
          }
          else if (currentPart.getName().equals(
              "documentproperties.xml")) {
              ZipEntry e = new ZipEntry("documentproperties.xml");
              zipWriter.putNextEntry(e);
              byte[] content = (byte[]) currentPart.getContent();
              for (int j = 0; j < content.length; j++) {
                zipWriter.write(content[j]);
              }
              freshparts.add(new SignedPart(this, content,
                  "documentproperties.xml"));
              zipWriter.closeEntry();
            }
        }
      }
      // Closing writes the zip's central directory, so toByteArray must come after it; the second
      // close in finally then does nothing.
      zipWriter.flush();
      zipWriter.close();
      byte[] resultStream = contentStream.toByteArray();
      this.contentStream = new ByteArrayInputStream(resultStream);
      this.parts.clear();
      this.parts.addAll(freshparts);
      contentStream.close();
      // getStream throws when freshparts is empty, as for an empty partlist; that lands in the
      // handler below and null is returned although both fields were already replaced.
      return getStream();
    }
    catch (ClassCastException ce) {
      // Reached when a byte part's content is not byte[], or a sign.sgn or certif.crt part holds
      // the wrong type.
      ErrorLogger.logException(ce);
      EditorLogger.getLogger()
          .error(
              "Error on UDFDocumentParts : \n"
                  + "Check your part's content."
                  + "Notice that document content\n"
                  + "annotation and additional parts must be byte []");
    }
    catch (IOException ioe) {
      ErrorLogger.logException(ioe);
    }
    catch (PackageFormatException w) {
      ErrorLogger.logException(w);
    }
    finally {
      try {
        if (zipWriter != null)
          zipWriter.close();
      }
      catch (IOException ioe) {
        ErrorLogger.logException(ioe);
      }

    }
    return null;
  }

  /**
   * @return text of content
   */
  public String getDocumentText() {
    // Parses content.xml and returns the text of the root's content child as JDOM getText gives
    // it, untrimmed; null for an empty document, no content child or a parse failure.
    if (this.contentStream == null || parts.size() == 0)
      return null;
    String result = "";
    byte[] udfContent = (byte[]) this.getContentPart();
    ResettableByteArrayInputStream reader = new ResettableByteArrayInputStream();
    try {
      reader.setBytes(udfContent);
    }
    catch (Exception ioe) {
      ErrorLogger.logException(ioe);
    }
    SAXBuilder sb = new SAXBuilder();
    try {
      reader.resetStream();
      org.jdom.Document udfDocument = DomParserFacade.parse(sb,
          reader);
      Element content = udfDocument.getRootElement().getChild("content");
      if (content == null)
        return null;
      else
        result = content.getText();
    }
    catch (Exception e) {
      ErrorLogger.logException(e);
      result = null;
    }

    return result;
  }

  /**
   * Append text of all descendants of given element
   * 
   * @param buffer
   *          buffer text to be appended on
   * @param e
   *          element
   * @param separator
   *          text to append between different tags
   */
  protected void appendElementText(StringBuffer buffer, Element e,
      String separator) {
    // Depth-first walk that writes only leaf text, each followed by one space; an element with
    // children adds nothing of its own text. Leaves reading true or false in any case are skipped,
    // imza leaves lose table markup, image leaves are skipped, and pipes become spaces. Example:
    // <data><a>x|y</a><b>TRUE</b><c>z</c></data> appends x y z with a trailing space.
    List children = e.getChildren();
    if (children != null && children.size() > 0) {
      // Has children
      int count = children.size();
      for (int c = 0; c < count; c++) {
        appendElementText(buffer, (Element) children.get(c),
            separator);
      }
    }
    else {
      // No children
      String tag = e.getName();
      String text = e.getText();
      if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))
        // Do not append boolean checkbox values
        // to text.
        return;
      if (tag.startsWith("imza"))
        text = stripTableTags(text);
      if (tag.startsWith("image"))
        return;
      text = replacePipes(text);
      buffer.append(text + " ");
    }
  }

  /**
   * @return text of data element
   */
  public String getDataText() {
    // Returns the leaf text of the root's data child through appendElementText, or null when there
    // is no data child or anything inside the try fails.
    byte[] udfContent = (byte[]) this.getContentPart();
    ResettableByteArrayInputStream reader = new ResettableByteArrayInputStream();
    try {
      reader.setBytes(udfContent);
    }
    catch (Exception ioe) {
      ErrorLogger.logException(ioe);
    }

    SAXBuilder sb = new SAXBuilder();
    try {
      reader.resetStream();
      org.jdom.Document udfDocument = DomParserFacade.parse(sb,
          reader);
      Element docData = udfDocument.getRootElement().getChild("data");
      if (docData == null)
        return null;

      // Determine approximate length of document data.
      StringBuffer result = new StringBuffer(udfContent.length / 100);

      // Recursively write text of all children and their children on tree to
      // buffer.
      appendElementText(result, docData, " ");
      return result.toString();
    }
    catch (Exception e) {
      ErrorLogger.logException(e);
    }
    return null;
  }

  /**
   * @param str
   * @return given string with table tags removed.
   */
  protected static String stripTableTags(String str) {
    // Each opening or closing td, tr, table, row and cell tag becomes one space; tags with
    // attributes do not match and stay. Example: <tr><td>A</td></tr> becomes A with two spaces on
    // each side.
    String output = str.replaceAll("<[/]?td>", " ").replaceAll("<[/]?tr>", " ")
        .replaceAll("<[/]?table>", " ").replaceAll("<[/]?row>", " ")
        .replaceAll("<[/]?cell>", " ");
    return output;
  }

  protected static String replacePipes(String str) {
    // Each pipe becomes one space, so a|b||c gives a b, two spaces, then c; the pipe is escaped
    // because replaceAll takes a regular expression.
    String output = str.replaceAll("\\|", " ");
    return output;
  }

  // True when an authorize.xml part has non-null content; an empty document or a missing part
  // gives false instead of an exception.
  public boolean hasAuthorizeData() {
    try {
      Object obj = getPart("authorize.xml");
      if (obj == null)
        return false;
      return true;
    }
    catch (PackageFormatException e) {
      return false;

    }

  }

  // Decodes authorize.xml with CharsetConfig.ENCODING and reads it with XStream, which first
  // denies every type and then admits null, primitives, ArrayList, List, String and
  // AuthorizationEntry; the root must come out as an ArrayList. Any failure, a missing part
  // included, is logged and leaves the empty list created here, so null comes back only for an
  // empty document.
  public ArrayList getAuthorizeList() {
    if (this.contentStream == null || parts.size() == 0)
      return null;
    ArrayList authorizeList = new ArrayList();
    try {
      byte[] authorizeXml = (byte[]) getPart("authorize.xml");
      String string = new String(authorizeXml,
          CharsetConfig.ENCODING);
      final XStream xstream = new XStream(new DomDriver());
      xstream.addPermission(NoTypePermission.NONE);
      xstream.addPermission(NullPermission.NULL);
      xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
      xstream.allowTypes(new Class[] { ArrayList.class, List.class, String.class, AuthorizationEntry.class });
      authorizeList = (ArrayList) xstream.fromXML(string);
    }
    catch (Exception ioe) {
      ErrorLogger.logException(ioe);
    }
    return authorizeList;
  }

  /**
   * Extracts text from the document: the data element through the given
   * extractor if it exists, otherwise the content element.
   * 
   * @param selectFromFragment
   *          extractor used when the document has a data element
   * @param documentTypeElementID
   *          id of the document component to read
   * @return extracted text, or null if the content cannot be parsed
   */
  public String extractText(
      DocumentParser selectFromFragment, int documentTypeElementID) {
    // Parses content.xml with external general and parameter entities turned off. With a data
    // child, the whole root goes to DocumentParser.parseToText with the element id; otherwise the
    // content child's text is returned, or an empty string when there is none. Parse errors give
    // null, while an IOException leaves unchecked through sneakyThrow.
    if (this.contentStream == null || parts.size() == 0)
      return null;
    String result = "";
    byte[] udfContent = (byte[]) this.getContentPart();
    ResettableByteArrayInputStream reader = new ResettableByteArrayInputStream();
    try {
      reader.setBytes(udfContent);
    }
    catch (Exception ioe) {
      ErrorLogger.logException(ioe);
    }
    SAXBuilder sb = new SAXBuilder();
    // Document files may come from outside; do not resolve external entities
    sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
    sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    try {

      // Determine approximate length of document data.
      StringBuffer stringBuffer = new StringBuffer(udfContent.length / 20);

      reader.resetStream();
      // Built with sb directly, so the two features set above govern this parse, unlike the
      // DomParserFacade calls in the other text methods.
      org.jdom.Document udfDocument = sb.build(reader);
      Element xmlFragmentRoot = udfDocument.getRootElement();

      if (xmlFragmentRoot.getChild("data") != null)
        result = selectFromFragment.parseToText(xmlFragmentRoot, documentTypeElementID);
      else {
        Element content = xmlFragmentRoot.getChild("content");
        if (content != null) {
          stringBuffer.append(content.getText());
        }
        result = stringBuffer.toString();
      }
      return result;
    }
    catch (JDOMException e) {
      ErrorLogger.logException(e);
      return null;
    }
    catch (IOException e) {
      throw UdfDocument.<RuntimeException>sneakyThrow(e);
    }
  }

  /**
   * @return text of content and data merged
   */
  public String getFullText() {
    // Joins the content child's text and the data leaves with nothing between them, so content abc
    // and a data leaf x give abcx plus a trailing space. Either element may be absent; null comes
    // from an empty document or any exception inside the try.
    if (this.contentStream == null || parts.size() == 0)
      return null;
    String result = "";
    byte[] udfContent = (byte[]) this.getContentPart();
    ResettableByteArrayInputStream reader = new ResettableByteArrayInputStream();
    try {
      reader.setBytes(udfContent);
    }
    catch (Exception ioe) {
      ErrorLogger.logException(ioe);
    }
    SAXBuilder sb = new SAXBuilder();
    try {

      // Determine approximate length of document data.
      StringBuffer stringBuffer = new StringBuffer(udfContent.length / 20);

      reader.resetStream();
      org.jdom.Document udfDocument = DomParserFacade.parse(sb,
          reader);
      Element root = udfDocument.getRootElement();
      Element content = root.getChild("content");
      if (content != null) {
        stringBuffer.append(content.getText());
      }
      Element docData = root.getChild("data");
      if (docData != null) {
        appendElementText(stringBuffer, docData, " ");
      }

      result = stringBuffer.toString();
      return result;
    }
    catch (Exception e) {
      ErrorLogger.logException(e);

      result = null;
    }

    return result;
  }

  // DocumentReader reads a model from content.xml; when that model has a reference, the model read
  // from its element replaces it and its text is returned. openContent gives null for a missing
  // content part, and that null goes to read as it is.
  public String getDocumentTypeName() {
    DocumentReader typeFinder = new DocumentReader();    
    DocumentModel uyapDocType = typeFinder.read(openContent());
    if (uyapDocType.getReference() != null) {
      uyapDocType = typeFinder.readFromElement(uyapDocType.getElement());
    }
    return uyapDocType.getText();
  }

  // Returns the content child's text after a round trip through guessedEncoding: encode, then
  // decode with the same charset. Characters that charset cannot represent come back as its
  // replacement, e.g. ş through ISO-8859-1 becomes a question mark. A missing content child throws
  // PackageFormatException, an unknown charset or parse error gives null, and an IOException
  // leaves unchecked.
  public String getContentAsEncoding(String guessedEncoding) {
    if (this.contentStream == null || parts.size() == 0)
      throw new PackageFormatException();
    byte[] udfContent = (byte[]) this.getContentPart();
    ResettableByteArrayInputStream reader = new ResettableByteArrayInputStream();
    try {
      reader.setBytes(udfContent);
    }
    catch (Exception ioe) {
      ErrorLogger.logException(ioe);
    }
    SAXBuilder sb = new SAXBuilder();
    // Document files may come from outside; do not resolve external entities
    sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
    sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    try {
      reader.resetStream();
      org.jdom.Document udfDocument = sb.build(reader);
      Element root = udfDocument.getRootElement();
      Element content = root.getChild("content");
      if (content == null)
        throw new PackageFormatException();
      byte[] doctTextBytes = content.getText().getBytes(guessedEncoding);
      return new String(doctTextBytes, guessedEncoding);
    }
    catch (JDOMException e) {
      ErrorLogger.logException(e);
      return null;
    }
    catch (UnsupportedEncodingException e) {
      ErrorLogger.logException(e);
      return null;
    }
    catch (IOException e) {
      throw UdfDocument.<RuntimeException>sneakyThrow(e);
    }
  }

  // Writes the parts list as a new zip to out in list order, for the names loadParts reads; other
  // names are skipped. Byte entries are fetched again through getPart, which returns the first
  // part with that name, while sign.sgn uses the current part's holder. Closing zipWriter in
  // finally also closes out, since ZipOutputStream.close closes the wrapped stream. I/O errors are
  // only logged.
  @Override
  public void writeToStream(OutputStream out) {
    if (this.contentStream == null || parts.size() == 0)
      throw new PackageFormatException();
    contentStream.reset();
    ZipOutputStream zipWriter = null;
    try {
      zipWriter = new ZipOutputStream(out);
      Iterator it = parts.iterator();
      while (it.hasNext()) {
        SignedPart currentPart = (SignedPart) it.next();
        if (currentPart.getName().equals("content.xml")) {
          ZipEntry entry = new ZipEntry("content.xml");
          zipWriter.putNextEntry(entry);
          zipWriter.write((byte[]) this.getContentPart());
          zipWriter.closeEntry();
        }
        else if (currentPart.getName().equals("comments.xml")) {
          ZipEntry entry = new ZipEntry("comments.xml");
          zipWriter.putNextEntry(entry);
          zipWriter.write((byte[]) this.getPart("comments.xml"));
          zipWriter.closeEntry();
        }
        else if (currentPart.getName().equals("annotation.xml")) {
          ZipEntry entry = new ZipEntry("annotation.xml");
          zipWriter.putNextEntry(entry);
          zipWriter.write((byte[]) this.getPart("annotation.xml"));
          zipWriter.closeEntry();
        }
        else if (currentPart.getName().equals(
            "sign.sgn")) {
          ZipEntry entry = new ZipEntry("sign.sgn");
          zipWriter.putNextEntry(entry);
          SignaturesHolder sh = (SignaturesHolder) currentPart.getContent();
          if (sh.getEncodedData() != null) {
            zipWriter.write(sh.getEncodedData());
          }
          zipWriter.closeEntry();
        }
        else if (currentPart.getName().equals(
            "certif.crt")) {
          ZipEntry entry = new ZipEntry("certif.crt");
          zipWriter.putNextEntry(entry);
          // The chain is rebuilt from the stored list the same way packParts does it, so both
          // methods write the same serialized form.
          List userCerts = (List) this.getPart("certif.crt");
          CertificateChain cs = new CertificateChain();
          Iterator cit = userCerts.iterator();
          while (cit.hasNext()) {
            cs.add((X509Certificate) cit.next());
          }
          ObjectOutputStream objOut = new ObjectOutputStream(zipWriter);
          objOut.writeObject(cs);
          zipWriter.closeEntry();
        }
        else if (currentPart.getName().equals(
            "additional.xml")) {
          ZipEntry entry = new ZipEntry("additional.xml");
          zipWriter.putNextEntry(entry);
          zipWriter.write((byte[]) this
              .getPart("additional.xml"));
          zipWriter.closeEntry();
        }
        else if (currentPart.getName().equals(
            "authorize.xml")) {
          ZipEntry entry = new ZipEntry("authorize.xml");
          zipWriter.putNextEntry(entry);
          zipWriter.write((byte[]) this
              .getPart("authorize.xml"));
          zipWriter.closeEntry();
        }
        else if (currentPart.getName().equals(
            "documentproperties.xml")) {
            ZipEntry entry = new ZipEntry("documentproperties.xml");
            zipWriter.putNextEntry(entry);
            zipWriter.write((byte[]) this
                .getPart("documentproperties.xml"));
            zipWriter.closeEntry();
        }
        
      }
      zipWriter.flush();
    }
    catch (IOException ioe) {
      ErrorLogger.logException(ioe);
    }
    catch (PackageFormatException w) {
      ErrorLogger.logException(w);
    }
    finally {
      try {
        if (zipWriter != null)
          zipWriter.close();
      }
      catch (IOException ioe) {
        ErrorLogger.logException(ioe);
      }
    }

  }

  // Returns the live list, not a copy; changes through it alter this document directly and skip
  // addPart's one-per-name rule.
  public List getParts() {
    return parts;
  }

  //
  // UTILITY METHODS
  //

  /**
   * Extracts the additional part from source inputStream and returns it as
   * a new stream.
   * 
   * @param inputStream
   *          Source input stream as document.
   */
  private static InputStream extractAdditionalXml(
      InputStream inputStream) {
    // Scans forward to the first entry named additional.xml and copies it in 2048-byte chunks. A
    // missing or zero-length entry gives null; an IOException while scanning or copying is logged
    // and the method goes on with what it has. Closing the zip wrapper in finally also closes the
    // source stream.
    ZipInputStream archiveInputStream = null;
    InputStream resultStream = null;
    try {
      archiveInputStream = new ZipInputStream(inputStream);

      ZipEntry entry = null;
      // Entry header name check loop
      try {
        while (true) {
          entry = archiveInputStream.getNextEntry();
          if (entry == null)
            break;
          if (entry.getName().equals("additional.xml"))
            break;
        }
      }
      catch (IOException e) {
        ErrorLogger.logException(e);
      }

      if (entry == null)
        return null;

      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      byte[] buffer = new byte[2048];
      int bytesRead = 0;
      try {
        while ((bytesRead = archiveInputStream.read(buffer)) != -1) {
          byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
      }
      catch (IOException e) {
        ErrorLogger.logException(e);
      }

      byte[] documentContentBytes = byteArrayOutputStream.toByteArray();
      if (documentContentBytes.length == 0)
        return null;
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
          documentContentBytes);
      byteArrayInputStream.reset();
      resultStream = byteArrayInputStream;
    }
    finally {
      try {
        if (archiveInputStream != null)
          archiveInputStream.close();
      }
      catch (IOException e1) {
        ErrorLogger.logException(e1);
      }
    }
    return resultStream;
  }

  // Same scan and copy as extractAdditionalXml on a ZipInputStream it does not close, with the
  // additional.xml bytes parsed into a JDOM Document; a missing or empty entry or a parse error
  // gives null.
  private static Document readDocumentFromZip(ZipInputStream zis) {
    SAXBuilder sb = new SAXBuilder();
    ZipInputStream archiveInputStream = zis;
    ZipEntry entry = null;
    // Entry header name check loop
    try {
      while (true) {
        entry = archiveInputStream.getNextEntry();
        if (entry == null)
          break;
        if (entry.getName().equals("additional.xml"))
          break;
      }
    }
    catch (IOException e) {
      ErrorLogger.logException(e);
    }

    if (entry == null)
      return null;

    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    byte[] buffer = new byte[2048];
    int bytesRead = 0;
    try {
      while ((bytesRead = archiveInputStream.read(buffer)) != -1) {
        byteArrayOutputStream.write(buffer, 0, bytesRead);
      }
    }
    catch (IOException e) {
      ErrorLogger.logException(e);
    }

    byte[] documentContentBytes = byteArrayOutputStream.toByteArray();
    if (documentContentBytes.length == 0)
      return null;
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
        documentContentBytes);

    Document resultDocument = null;
    try {
      resultDocument = DomParserFacade.parse(sb,
          byteArrayInputStream);
    }
    catch (Exception e) {
      ErrorLogger.logException(e);
    }

    return resultDocument;
  }

  // Wraps the stream for readSignatureFromZip and closes the wrapper afterwards; an IOException
  // from scanning reaches the caller, while a failure to close is only logged.
  private static SignaturesHolder readSignatureHolder(
      InputStream contentInputStream) throws IOException {
    ZipInputStream zipInputStream = null;
    try {
      zipInputStream = new ZipInputStream(contentInputStream);
      return readSignatureFromZip(zipInputStream);
    }
    finally {
      try {
        if (zipInputStream != null)
          zipInputStream.close();
      }
      catch (IOException e) {
        ErrorLogger.logException(e);
      }
    }
  }

  /**
   * Reads signature bytes from source inputStream and if a valid signature bytes
   * exists, generates a SignaturesHolder object and returns it.
   * 
   * @param zipInputStream
   *          Source input stream as document.
   * @throws IOException
   */
  private static SignaturesHolder readSignatureFromZip(
      ZipInputStream zipInputStream) throws IOException {
    // After the loop the zip is positioned at sign.sgn; a ResettableByteArrayInputStream built on
    // it supplies the bytes for the SignaturesHolder. Null means no sign.sgn entry, or bytes the
    // holder constructor rejected, which is logged.
    ZipInputStream archiveInputStream = zipInputStream;

    ZipEntry entry = null;
    ResettableByteArrayInputStream udfReader = null;

    // Entry header name check loop
    while (true) {
      entry = archiveInputStream.getNextEntry();
      if (entry == null)
        break;
      if (entry.getName().equals("sign.sgn"))
        break;
    }

    if (entry == null)
      return null;

    byte[] signatureBytes;
    udfReader = new ResettableByteArrayInputStream(archiveInputStream);
    SignaturesHolder sh = null;

    signatureBytes = udfReader.getBytesCopy();

    try {
      sh = new SignaturesHolder(signatureBytes);
    } catch (Exception e) {
      EditorLogger.getLogger().error("Exception caught while reading signature part. Returning null:");
      ErrorLogger.logException(e);
      sh = null;
    }
    return sh;
  }

  /**
   * Reads certificate bytes from source inputStream and if a valid certificate
   * objects exists, generates a CertificateChain object and returns it.
   * 
   * @param contentInputStream
   *          Source input stream as document.
   */
  private static CertificateChain readCertificates(
      InputStream contentInputStream) {
    // Unlike readSignatureHolder, scan errors are caught here and give null, so callers get null
    // for a missing, unreadable or rejected certificate part alike.
    ZipInputStream zipInputStream = null;
    try {
      zipInputStream = new ZipInputStream(contentInputStream);
      return readCertificatesFromZip(zipInputStream);
    }
    catch (IOException e) {
      ErrorLogger.logException(e);
      return null;
    }
    finally {
      try {
        if (zipInputStream != null)
          zipInputStream.close();
      }
      catch (IOException e) {
        ErrorLogger.logException(e);
      }
    }
  }

  // Scans to certif.crt and reads one Java-serialized object from it; a missing entry gives null,
  // while a scan IOException goes up to readCertificates.
  private static CertificateChain readCertificatesFromZip(
      ZipInputStream zipInputStream) throws IOException {
    ZipInputStream archiveInputStream = zipInputStream;
    ZipEntry entry = null;
    // Entry header name check loop
    while (true) {
      entry = archiveInputStream.getNextEntry();
      if (entry == null)
        break;
      if (entry.getName().equals("certif.crt"))
        break;
    }
    if (entry == null)
      return null;
    // Class resolution is limited by isCertificatePartClass: any other class throws
    // InvalidClassException, which the IOException handler below turns into a null chain.
    ObjectInputStream objectInputStream = new ObjectInputStream(
        archiveInputStream) {
      @Override
      protected Class<?> resolveClass(ObjectStreamClass desc)
          throws IOException, ClassNotFoundException {
        if (!isCertificatePartClass(desc.getName()))
          throw new InvalidClassException(desc.getName(),
              "Unexpected class in certificate part");
        return super.resolveClass(desc);
      }
    };
    CertificateChain certificateList = null;
    try {
      // A top-level object of an admitted class other than CertificateChain throws
      // ClassCastException, which is not caught here.
      certificateList = (CertificateChain) objectInputStream
          .readObject();
    }
    catch (IOException e1) {
      certificateList = null;
    }
    catch (ClassNotFoundException e2) {
      certificateList = null;
    }
    return certificateList;
  }

  /**
   * Tells whether a class may appear in the serialized certificate part.
   */
  private static boolean isCertificatePartClass(String name) {
    // Array descriptors lose their leading [ marks first: a single letter left means a primitive
    // array and passes, e.g. [B leaves B; [[Ljava.util.List; is unwrapped to java.util.List and
    // judged by that name. Accepted are CertificateChain exactly and anything under java.lang.,
    // java.util. or java.security.cert.; X509Certificate values pass because the platform
    // serializes certificates as java.security.cert.Certificate$CertificateRep.
    String elementName = name;
    if (elementName.startsWith("[")) {
      elementName = elementName.replaceFirst("^\\[+", "");
      if (elementName.length() == 1)
        return true;
      if (elementName.startsWith("L") && elementName.endsWith(";"))
        elementName = elementName.substring(1, elementName.length() - 1);
    }
    return elementName.equals(CertificateChain.class.getName())
        || elementName.startsWith("java.lang.")
        || elementName.startsWith("java.util.")
        || elementName.startsWith("java.security.cert.");
  }

  /**
   * Reads authorize bytes from source inputStream and if a valid part bytes
   * exists, returns them as a new stream.
   * 
   * @param inputStream
   *          Source input stream as document.
   * @throws IOException
   */
  public static InputStream getAuthorizeStream(
      InputStream inputStream) throws IOException {
    // Null when authorize.xml is missing or empty; the stream is read forward to that entry and
    // closed, so callers here rewind contentStream first.
    return readZipEntry(inputStream, "authorize.xml");
  }

  /**
   * Reads annotation bytes from source inputStream and if a valid part bytes
   * exists, returns them as a new stream.
   * 
   * @param inputStream
   *          Source input stream as document.
   * @throws IOException
   */
  public static InputStream getAnnotationStream(
      InputStream inputStream) throws IOException {
    // Same lookup as getAuthorizeStream for annotation.xml; loadParts keeps its bytes as the
    // annotation.xml part.
    return readZipEntry(inputStream, "annotation.xml");
  }

  /**
   * Reads comments bytes from source inputStream and if a valid part bytes
   * exists, returns them as a new stream.
   * 
   * @param inputStream
   *          Source input stream as document.
   * @throws IOException
   */
  public static InputStream getCommentsStream(
      InputStream inputStream) throws IOException {
    return readZipEntry(inputStream, "comments.xml");
  }
  
  /**
   * Reads document properties bytes from source inputStream and if a valid document properties bytes
   * exists, returns them as a new stream.
   * 
   * @param inputStream
   *          Source input stream as document.
   * @throws IOException
   */
  public static InputStream getDocumentPropertiesStream(
      InputStream inputStream) throws IOException {
    // Same lookup for documentproperties.xml, used by both loadParts and loadPart.
    return readZipEntry(inputStream, "documentproperties.xml");
  }

  // Finds the first entry named exactly entryName, copies it in 2048-byte chunks and returns the
  // bytes as a new stream. A missing entry and a zero-length entry both give null. Copy errors are
  // logged and the partial bytes kept, while scan errors and a failing close in finally throw
  // IOException; closing also closes the source stream.
  private static InputStream readZipEntry(InputStream inputStream,
      String entryName) throws IOException {
    ZipInputStream archiveInputStream = null;
    ZipEntry entry = null;
    try {
      archiveInputStream = new ZipInputStream(inputStream);
      // Entry header name check loop
      while (true) {
        entry = archiveInputStream.getNextEntry();
        if (entry == null)
          break;
        if (entry.getName().equals(entryName))
          break;
      }

      if (entry == null)
        return null;

      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      byte[] buffer = new byte[2048];
      int bytesRead = 0;
      try {
        while ((bytesRead = archiveInputStream.read(buffer)) != -1) {
          byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
      }
      catch (IOException e) {
        ErrorLogger.logException(e);
      }

      byte[] authorizeBytes = byteArrayOutputStream.toByteArray();
      if (authorizeBytes.length == 0)
        return null;
      return new ByteArrayInputStream(authorizeBytes);
    }
    finally {
      if (archiveInputStream != null)
        archiveInputStream.close();
    }
  }

  // Unlike the other scanners it does not stop early when content.xml is missing; with no current
  // entry ZipInputStream.read returns -1 at once, so the length check returns null for missing and
  // empty entries alike. The ZipInputStream stays open for readContentStream to close.
  private static InputStream readContentFromZip(ZipInputStream zipInputStream)
      throws IOException {
    ZipInputStream archiveInputStream = zipInputStream;
    ZipEntry entry = null;
    // Entry header name check loop
    while (true) {
      entry = archiveInputStream.getNextEntry();
      if (entry == null)
        break;
      if (entry.getName().equals("content.xml"))
        break;
    }
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    byte[] buffer = new byte[2048];
    int bytesRead = 0;
    try {
      while ((bytesRead = archiveInputStream.read(buffer)) != -1) {
        byteArrayOutputStream.write(buffer, 0, bytesRead);
      }
    }
    catch (IOException e) {
      ErrorLogger.logException(e);
    }

    byte[] documentContentBytes = byteArrayOutputStream.toByteArray();
    if (documentContentBytes.length == 0)
      return null;
    return new ByteArrayInputStream(documentContentBytes);
  }

  /**
   * Extracts content from source inputStream and returns it as a new
   * stream.
   * 
   * @param contentInputStream
   *          Source input stream as document.
   * @throws IOException
   */
  private static InputStream readContentStream(InputStream contentInputStream)
      throws IOException {

    // Owns the ZipInputStream and closes it even when reading fails; a failing close throws
    // IOException here, unlike the logging in readSignatureHolder.
    InputStream resultStream = null;
    ZipInputStream zis = null;
    try {
      zis = new ZipInputStream(contentInputStream);
      resultStream = readContentFromZip(zis);
    }
    finally {
      if (zis != null)
        zis.close();
    }
    return resultStream;

  }

  /**
   * Returns the part type id for the given zip entry; -1 for other entries.
   * 
   * @param entry
   *          ZipEntry retrieved from document
   * @return integer constant for entry
   */
  public static int getPartType(ZipEntry entry) {
    // Ids: content.xml 1, sign.sgn 2, additional.xml 3, certif.crt 5; every other entry,
    // annotation.xml and authorize.xml included, maps to -1.
    if (entry.getName().equals("content.xml")) {
      return 1;
    }
    else if (entry.getName().equals("sign.sgn")) {
      return 2;
    }
    else if (entry.getName().equals("additional.xml")) {
      return 3;
    }
    else if (entry.getName().equals("certif.crt")) {
      return 5;
    }
    else {
      return -1;
    }
  }

  // Opens plainFilePath for reading and creates a file beside it with the suffix
  // _CDataAndText_out.txt, printing chars into it and returning the same string;
  // FileNotFoundException gives null, and both streams are closed in finally.
  protected static String exportCDataText(String plainFilePath) {
    FileInputStream plainDocIn = null;
    FileOutputStream cdataOut = null;
    try {
      plainDocIn = new FileInputStream(plainFilePath);
      String chars = "";
      cdataOut = new FileOutputStream(plainFilePath
          + "_CDataAndText_out.txt");
      PrintWriter writer = new PrintWriter(cdataOut);
      writer.print(chars);
      writer.close();
      return chars;
    }
    catch (FileNotFoundException e) {
      ErrorLogger.logException(e);
      return null;
    }
    finally {
      if (plainDocIn != null)
        try {
          plainDocIn.close();
        }
        catch (IOException e) {
          ErrorLogger.logException(e);
        }
      if (cdataOut != null)
        try {
          cdataOut.close();
        }
        catch (IOException e) {
          ErrorLogger.logException(e);
        }
    }
  }

  // Returns null without a sign.sgn part. Failures reading content or signed data are only logged,
  // so the SignatureDialog may be built with null content or signature data. A JDialog parent is
  // used as one; any other window is cast to JFrame.
  @Override
  public JDialog showDetails(Window parent, boolean multibleSignatures) {
    SignaturesHolder sigPart = null;
    try {
      sigPart = (SignaturesHolder) getPart("sign.sgn");
    }
    catch (PackageFormatException e) {
      return null;
    }
    if (sigPart == null)
      return null;
    byte[] content = null;
    BaseSignedData sigData = null;

    try {
      content = (byte[]) getPart("content.xml");
      sigData = sigPart.getSignedData();
    }
    catch (PackageFormatException w) {
      ErrorLogger.logException(w);
    }
    catch (CMSSignatureException e) {
      ErrorLogger.logException(e);
    }
    catch (Exception e) {
      ErrorLogger.logException(e);
    }

    if (parent instanceof JDialog)
      return new SignatureDialog((JDialog) parent, "İmzalı doküman", multibleSignatures, true, sigData, null, content, false);
    return new SignatureDialog((JFrame) parent, "İmzalı doküman", multibleSignatures, true, sigData, null, content, false);
  }

  /**
   * Checks whether document text is blank or not. (Whitespaces and
   * empty spaces are blank)
   * @return true if document text is blank or null, else false.
   */
  public boolean isTextBlank() {
    // trim() removes only characters up to U+0020, so the loop catches text made of other
    // whitespace: an em space U+2003 survives trim but Character.isWhitespace is true for it, so
    // it counts as blank. A no-break space U+00A0 is not whitespace for that method, so such text
    // is not blank. Null text, a missing content child included, counts as blank.
    String text = getDocumentText();
    if (text == null || text.trim().length() == 0)
      return true;
    for (int i = 0; i < text.length(); i++) {
      if (!Character.isWhitespace(text.charAt(i)))
        return false;
    }
    return true;
  }

  // Both encrypt and decrypt throw a RuntimeException on every call.
  @Override
  public Object decrypt(Object key) {
    throw new RuntimeException("encryption/decryption operations are disabled till new api is integrated");
  }

  @Override
  public Object encrypt(Object key) {
    throw new RuntimeException("encryption/decryption operations are disabled till new api is integrated");
  }

  // writeToStream logs its own I/O errors, so false comes only from an empty document's
  // PackageFormatException; a write that failed midway still returns true.
  @Override
  public boolean writeTo(OutputStream out) {
    try {
      writeToStream(out);
    }
    catch (PackageFormatException w) {
      ErrorLogger.logException(w);
      return false;
    }
    return true;
  }

  @Override
  public SignedContent getSignedContent() {
    return null;
  }

  // Wraps the content.xml bytes in a new ResettableByteArrayInputStream on each call; a missing
  // part gives null after logging.
  @Override
  public InputStream openContent() {
    try {
      return new ResettableByteArrayInputStream((byte[]) getPart("content.xml"));
    }
    catch (PackageFormatException w) {
      ErrorLogger.logException(w);
      return null;
    }
  }

  @Override
  public void readFrom(InputStream in) {

  }

  // Writes the encoded CMS signed data of the sign.sgn holder to valid. No sign part throws
  // RuntimeException and a null holder writes nothing. Fetching content.xml makes a missing
  // content part fail here too, as an IOException, like a CMS parse error; the content bytes
  // themselves are not written, and every IOException leaves unchecked through sneakyThrow.
  @Override
  public void writeSignedData(OutputStream valid) {
    try {
      SignaturesHolder sigPart = null;
      try {
        sigPart = (SignaturesHolder) getPart("sign.sgn");
      }
      catch (PackageFormatException e) {
        throw new RuntimeException("Doküman imza içermiyor!");
      }
      if (sigPart == null)
        return;
      BaseSignedData bsd = null;
      try  {
        byte[] udfContentBytes = (byte[]) getPart("content.xml");
        bsd = sigPart.getSignedData();
      }
      catch (CMSSignatureException e) {
        ErrorLogger.logException(e);
        throw new IOException("Missing document part: Content");
      }
      catch (PackageFormatException e)  {
        ErrorLogger.logException(e);
        throw new IOException("Missing document part: Content");
      }
      valid.write(bsd.getSignedData().getEncoded());
    }
    catch (IOException e) {
      throw UdfDocument.<RuntimeException>sneakyThrow(e);
    }
  }

  // Wraps each signer of the parsed CMS data in an EISignature, in signer-list order, inside a
  // Vector sized to the signer count. Any failure, a missing sign.sgn included, is logged and
  // gives null rather than an empty list.
  @Override
  public List getSigners() {
    BaseSignedData bsd = null;
    try {
      SignaturesHolder sigPart = (SignaturesHolder) getPart("sign.sgn");
      bsd = sigPart.getSignedData();
      Vector signermodels = new Vector(bsd.getSignerList().size());
      for (int i = 0; i < bsd.getSignerList().size(); i++)
        signermodels.add(new EISignature(bsd
            .getSignerList().get(i)));
      
      return signermodels;
    }
    catch (Exception e) {
      ErrorLogger.logException(e);
      return null;
    }
  }

  // adds web id to udf
  public static void addWebId(InputStream in, OutputStream out,
      String webId) {
    // Loads the package, puts a webID child with id set to webId on the content root, and writes
    // the repacked zip to out. removeChild drops the first existing webID child before the new one
    // is appended at the end of the root. Only the root element is serialized, so the new
    // content.xml has no XML declaration, and addPart moves content.xml to the last zip entry.
    UdfDocument udf = new UdfDocument(in);
    byte[] contentBytes = (byte[]) udf.getPart("content.xml");
    ByteArrayInputStream bais = new ByteArrayInputStream(contentBytes);
    Element contentElement = XmlDocumentParser.readRoot(bais);
    Element webidElem = new Element("webID");
    webidElem.setAttribute(new Attribute("id", webId));
    contentElement.removeChild(webidElem.getName());
    contentElement.addContent(webidElem);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    XMLOutputter outputter = new XMLOutputter();
    try {
      outputter.output(contentElement, baos);
      udf.addPart(new SignedPart(udf, baos.toByteArray(),
          "content.xml"));
      // packParts rebuilds the bytes from the updated list; writeToStream then writes from parts
      // and closes out.
      udf.packParts(udf.getParts());
      udf.writeToStream(out);
    }
    catch (IOException e1) {
      throw UdfDocument.<RuntimeException>sneakyThrow(e1);
    }
  }

  // Returns a two-element array, [0] the webID id attribute and [1] the content child's text, each
  // null when its element is absent; a package without content.xml makes getPart throw
  // PackageFormatException.
  public static String[] readWebIdAndContent(
      InputStream inputStream) {
    UdfDocument udf = new UdfDocument(inputStream);
    byte[] contentBytes = (byte[]) udf.getPart("content.xml");
    ByteArrayInputStream bais = new ByteArrayInputStream(contentBytes);
    Element contentElement = XmlDocumentParser.readRoot(bais);
    Element webidElem = contentElement.getChild("webID");
    String webidString = null;
    if (webidElem != null)
      webidString = webidElem.getAttributeValue("id");
    String content = null;
    Element contentChild = contentElement.getChild("content");
    if (contentChild != null)
      content = contentChild.getText();
    String returnVals[] = new String[2];
    returnVals[0] = webidString;
    returnVals[1] = content;
    return returnVals;
  }

  /**
   * Replaces 2.5 cm page margins with the default margins and returns the
   * new content xml.
   */
  public static byte[] fixPageMargins(byte[] fileContent) {
    // Works only on content.xml and returns new content XML bytes, not a package. All four
    // pageFormat margins must lie in (70.86, 70.88], the window this method treats as 2.5 cm; then
    // left, right and top get defaultTopMargin and bottom gets defaultBottomMargin. Other margins
    // throw EditorMessageException, and a missing properties, pageFormat or margin attribute ends
    // in NullPointerException; every exception leaves unchecked through sneakyThrow.
    try {
      final String defaultTopMargin = "42.51968479156494";
      final String defaultBottomMargin = "14.17322826385498";
      UdfDocument newUdfDocument = new UdfDocument(
          new ByteArrayInputStream(fileContent));
      ByteArrayOutputStream baos = null;
      SAXBuilder sb = new SAXBuilder();
      ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream();
      Document docDocument = null;
      udfreader.setBytes(((byte[]) newUdfDocument.getContentPart()));
      udfreader.resetStream();
      docDocument = DomParserFacade.parse(sb, udfreader);
      Element rootElement = docDocument.getRootElement();
      Element pageFormat = rootElement.getChild("properties").getChild(
          "pageFormat");
      String leftMargh = pageFormat.getAttribute("leftMargin").getValue();
      String rihtMargh = pageFormat.getAttribute("rightMargin").getValue();
      String topMargh = pageFormat.getAttribute("topMargin").getValue();
      String bottomMargh = pageFormat.getAttribute("bottomMargin").getValue();
      double leftMarghD = Double.parseDouble(leftMargh);
      double rightMarghD = Double.parseDouble(rihtMargh);
      double topMarghD = Double.parseDouble(topMargh);
      double bottomMarghD = Double.parseDouble(bottomMargh);
      // Example: 70.87 on all four sides passes; 70.86 anywhere fails because the lower bound is
      // exclusive, while 70.88 passes because the upper bound is inclusive.
      Double lowerMargh = 70.86;
      Double upperMargh = 70.88;

      if (leftMarghD > lowerMargh && leftMarghD <= upperMargh
          && rightMarghD > lowerMargh && rightMarghD <= upperMargh
          && topMarghD > lowerMargh && topMarghD <= upperMargh
          && bottomMarghD > lowerMargh && bottomMarghD <= upperMargh) {
        pageFormat.setAttribute("leftMargin", defaultTopMargin);
        pageFormat.setAttribute("rightMargin", defaultTopMargin);
        pageFormat.setAttribute("topMargin", defaultTopMargin);
        pageFormat.setAttribute("bottomMargin", defaultBottomMargin);
      }
      else
        throw new EditorMessageException(
            "Belgenin Kenar Boşlukları 2,5 cm Olmadığı İçin Düzenlenemedi");
      try {
        baos = new ByteArrayOutputStream();
        XMLOutputter outputter = new XMLOutputter();
        outputter.output(docDocument, baos);
        return baos.toByteArray();
      }
      catch (java.io.IOException e) {
        EditorLogger.getLogger().error("Hata", e);
        throw e;
      }
      finally {
        if (baos != null)
          baos.close();
        udfreader.close();
      }
    }
    catch (Exception e) {
      throw UdfDocument.<RuntimeException>sneakyThrow(e);
    }
  }

  // Returns the whole package as zip bytes. When the DocumentReader model of content.xml has a
  // reference, the document of the model read from that element is serialized as the new
  // content.xml; otherwise the package is written again with its parts as they are. baos is reset
  // after that content is captured because the same buffer then receives the zip.
  public static byte[] convertToNewFormat(ByteArrayInputStream fileIn) {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      try {
        UdfDocument document = new UdfDocument(fileIn);
        DocumentReader typeFinder = new DocumentReader();
        ResettableByteArrayInputStream udfreader = new ResettableByteArrayInputStream(
            ((byte[]) document.getContentPart()));
        DocumentModel uyapDocType = typeFinder.read(udfreader);
        if (uyapDocType.getReference() != null) {
          DocumentModel oldVersionDocType = typeFinder
              .readFromElement(uyapDocType.getElement());
          XMLOutputter outputter = new XMLOutputter();
          org.jdom.Document contentDocument = oldVersionDocType.getElement()
              .getDocument();
          outputter.output(contentDocument, baos);
          document.addPart(new SignedPart(document, baos
              .toByteArray(), "content.xml"));
          baos.reset();
        }
        // writeToStream closes baos, but closing a ByteArrayOutputStream has no effect, so
        // toByteArray still returns the written zip.
        document.writeToStream(baos);
        return baos.toByteArray();
      }
      catch (Exception e) {
        EditorLogger.getLogger().error("Hata", e);
        throw e;
       }
      finally {
        baos.flush();
        baos.close();
       }
    }
    catch (Exception e) {
      throw UdfDocument.<RuntimeException>sneakyThrow(e);
    }

  }

  /**
   * Rethrows the given throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <X extends Throwable> RuntimeException sneakyThrow(
      Throwable thrown) throws X {
    // The cast to the type variable X is erased and never checked, so any Throwable, checked ones
    // included, leaves without a throws clause. Callers write throw sneakyThrow(e) so the compiler
    // sees the statement end; no value is ever returned.
    throw (X) thrown;
  }
}
