/*
 * Holds a document package as zip bytes in contentStream plus a list of named parts read out of
 * it, such as content.xml, sign.sgn, certif.crt and the other XML parts. The constructors read the
 * input into memory and fill the parts list; getPart and the methods built on it read from that
 * list. rebuildFromParts writes a new zip from a part list and swaps in both the new bytes and the
 * new list. Signing by smart card or by the mobile service first decides whether to reuse or
 * replace the existing signature holder, then signs and rebuilds the package with the new sign.sgn
 * part. The text helpers parse content.xml with JDOM and return its content text, the text of its
 * data leaves, or both.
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
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JFrame;

import lombok.SneakyThrows;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.authorization.AuthorizationEntry;
import tr.com.ixvivio.uyap.system.editor.docio.DocumentReader;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.DocumentModel;
import tr.com.ixvivio.uyap.system.editor.common.CertificateChain;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveEntry;
import tr.com.ixvivio.uyap.system.editor.common.udf.NamedValue;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignableStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignatureAttributeNames;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.CertUpdateDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignResponse;
import tr.com.ixvivio.uyap.system.pki.EI.EIDocument;
import tr.com.ixvivio.uyap.system.pki.EI.EISignature;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.pki.api.ActionSpec;
import tr.com.ixvivio.uyap.system.pki.api.SignedContent;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.alverio.log.LoggedException;
import tr.alverio.errors.CardException2;
import tr.alverio.errors.CardReaderException;
import tr.alverio.errors.CardTokenException;
import tr.alverio.errors.CardPinException;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.mimza.dvo.HashResult;

/**
 * Most readers treat a null contentStream or an empty parts list as a package with no parts and
 * return null, false or throw PackageFormatException.
 */
public class SignedDocument extends PackageEntryNames implements
		ActionSpec
{
	private static final long serialVersionUID = -386464502353929372L;

	/**
	 * Kept as a ByteArrayInputStream so that reset() returns to the first byte; each zip scan
	 * below leaves it at the end, which is why the scans reset it before and after use.
	 */
	private ByteArrayInputStream contentStream;
	/**
	 * ArchiveEntry items keyed by part name; the values are byte arrays, except sign.sgn, which
	 * holds a SignaturesHolder, and certif.crt, which holds a List of X509Certificate.
	 */
	private List parts;

	/**
	 * Owner for the confirmation dialog shown during signing; when it is null and a dialog may be
	 * needed, a new JFrame is created.
	 */
	public Window window;

	/**
	 * ORed into OperationResult.FAILURE for every failure result that the two signing methods
	 * build.
	 */
	public static final int PACKAGE_FLAG = BitSet32.maskOf(5);

	// ByteStreamBuffer.readFrom declares IOException but handles read failures itself
	@SneakyThrows
	public SignedDocument(InputStream stream)
	{
		// A ByteStreamBuffer is used as given; any other stream is first read to its end and
		// rewound, and contentStream is then built over copyBuffer()'s bytes.
		ByteStreamBuffer contentBuffer = new ByteStreamBuffer();;
		if (!(stream instanceof ByteStreamBuffer))
		{
			contentBuffer.readFrom(stream);
			contentBuffer.rewindStream();
		}
		else
			contentBuffer = (ByteStreamBuffer)stream;
		this.contentStream = new ByteArrayInputStream(contentBuffer.copyBuffer());
		this.parts = new ArrayList();
		// Every known part is read now, so later getPart calls read the list and never the zip.
		loadAllParts();
	}


	@SneakyThrows
	public SignedDocument(InputStream stream, String partName)
	{
		ByteStreamBuffer contentBuffer = new ByteStreamBuffer();;
		if (!(stream instanceof ByteStreamBuffer))
		{
			contentBuffer.readFrom(stream);
			contentBuffer.rewindStream();
		}
		else
			contentBuffer = (ByteStreamBuffer)stream;
		this.contentStream = new ByteArrayInputStream(contentBuffer.copyBuffer());
		this.parts = new ArrayList();
		// Only partName is loaded and the other parts stay absent; for example, after loading only
		// content.xml, hasSignature is false.
		loadPart(partName);
	}

	public SignedDocument()
	{
		// With no bytes and no parts, getPart, getStream and writeToStream throw
		// PackageFormatException and hasSignature is false until rebuildFromParts fills both.
		this.contentStream = null;
		this.parts = new ArrayList();
	}

	/**
	 * Drops the signature and certificate parts, keeping all other parts.
	 */
	public void removeSignatureAndCertParts() throws PackageFormatException
	{
		// Only the list changes; contentStream still holds the removed parts until
		// rebuildFromParts or writeToStream writes the list out.
		if (this.contentStream == null || this.parts.size() == 0)
			throw new PackageFormatException();
		Iterator iter = this.parts.iterator();
		List list = new ArrayList();
		while (iter.hasNext())
		{
			ArchiveEntry temp = (ArchiveEntry) iter.next();
			if (!temp.getKey().equals("sign.sgn") && !temp.getKey().equals("certif.crt"))
				list.add(temp);
		}
		parts.clear();
		parts.addAll(list);

	}

	private void loadAllParts()
	{
		try
		{
			// Each reader wraps contentStream in a ZipInputStream and closes it. Closing a
			// ByteArrayInputStream has no effect, so reset() lets the next reader start again at
			// the first zip entry.
			this.contentStream.reset();
			parts.clear();
			contentStream.reset();

			InputStream iStream = getContentStream(contentStream);
			// A missing content.xml entry, an empty one, or bytes that are not a zip all give null
			// here; the whole input is then taken as content.xml, which covers a plain XML file.
			if (iStream == null)
			{
				contentStream.reset();
				iStream = new ByteStreamBuffer(contentStream);
			}
			// Parts are appended in a fixed order: content, signatures, certificates, annotation,
			// comments, authorize, document properties, additional. writeToStream writes them back
			// in this list order.
			if (iStream != null)
			{
				ByteStreamBuffer docContent = new ByteStreamBuffer();
				docContent.readFrom(iStream);
				docContent.rewindStream();
				ArchiveEntry docContentEntry = new ArchiveEntry(this, docContent.copyBuffer(), "content.xml");
				parts.add(docContentEntry);
			}
			contentStream.reset();

			// a signature part that cannot be read yields null; the other parts are still read
			SignaturesHolder signatures = readSignatures(contentStream);
			SignaturesHolder sign = (signatures != null) ? signatures : null;
			if (sign != null)
			{
				ArchiveEntry signaturesEntry = new ArchiveEntry(this, signatures, "sign.sgn");
				parts.add(signaturesEntry);
			}
			contentStream.reset();

			// readCertificates handles its own failures, so a missing, damaged or rejected
			// certificate entry just leaves certif.crt out of the list.
			CertificateChain certChain = readCertificates(contentStream);
			List certificates = (certChain != null) ? certChain.getCertificates() : null;
			if (certificates != null)
			{
				ArchiveEntry certsEntry = new ArchiveEntry(this, certificates, "certif.crt");
				parts.add(certsEntry);
			}
			contentStream.reset();
			// Annotation, comments, authorize and document properties entries are each copied as
			// raw bytes and added only when present and non-empty.
			iStream = getAnnotationStream(contentStream);
			if (iStream != null)
			{
				ByteStreamBuffer annotationsOut = new ByteStreamBuffer();
				annotationsOut.readFrom(iStream);
				annotationsOut.rewindStream();
				ArchiveEntry annotationsEntry = new ArchiveEntry(this, annotationsOut.copyBuffer(), "annotation.xml");
				parts.add(annotationsEntry);
			}

			contentStream.reset();
			iStream = getCommentsStream(contentStream);
			if (iStream != null)
			{
				ByteStreamBuffer commentsOut = new ByteStreamBuffer();
				commentsOut.readFrom(iStream);
				commentsOut.rewindStream();
				ArchiveEntry commentsEntry = new ArchiveEntry(this, commentsOut.copyBuffer(), "comments.xml");
				parts.add(commentsEntry);
			}

			contentStream.reset();
			iStream = getAuthorizeStream(contentStream);
			if (iStream != null)
			{
				ByteStreamBuffer authOut = new ByteStreamBuffer();
				authOut.readFrom(iStream);
				authOut.rewindStream();
				ArchiveEntry authEntry = new ArchiveEntry(this, authOut.copyBuffer(), "authorize.xml");
				parts.add(authEntry);
			}
			contentStream.reset();
			
			   iStream = getDocumentPropertiesStream(contentStream);
               if (iStream != null)
               {
                   ByteStreamBuffer docPropsOut = new ByteStreamBuffer();
                   docPropsOut.readFrom(iStream);
                   docPropsOut.rewindStream();
                   ArchiveEntry docPropsEntry = new ArchiveEntry(this, docPropsOut.copyBuffer(), "documentproperties.xml");
                   parts.add(docPropsEntry);
               }

			contentStream.reset();
			// The additional part is added last, so it ends up at the end of the list and of any
			// rebuilt zip unless the list is reordered.
			InputStream additionalParts = readAdditionalPart(contentStream);
			if (additionalParts != null)
			{
				ByteStreamBuffer addBuff = new ByteStreamBuffer();
				addBuff.readFrom(additionalParts);
				addBuff.rewindStream();
				ArchiveEntry addPartEntry = new ArchiveEntry(this, addBuff.copyBuffer(), "additional.xml");
				parts.add(addPartEntry);
			}
		}
		catch (IOException ioe) {
		    // An IOException stops loading at that step; the parts added so far stay, and the
		    // exception is wrapped in a LoggedException but not rethrown.
		    LoggedException le = new LoggedException(ioe);
        }

	}

	private void loadPart(String partName)
	{
		try
		{
			this.contentStream.reset();
			parts.clear();
			// Only six names are handled; annotation.xml, comments.xml or any other name leaves
			// the parts list empty.
			if (partName.equals("content.xml"))
			{
				contentStream.reset();
				InputStream iStream = getContentStream(contentStream);
				if (iStream == null)
				{
					contentStream.reset();
					iStream = new ByteStreamBuffer(contentStream);
				}
				if (iStream != null)
				{
					ByteStreamBuffer docContent = new ByteStreamBuffer();
					docContent.readFrom(iStream);
					docContent.rewindStream();
					ArchiveEntry docContentEntry = new ArchiveEntry(this, docContent.copyBuffer(), "content.xml");
					parts.add(docContentEntry);
				}
				contentStream.reset();
			}
			else if (partName.equals("sign.sgn"))
			{
				contentStream.reset();
				SignaturesHolder signatures = readSignatures(contentStream);
				SignaturesHolder sign = (signatures != null) ? signatures : null;
				if (sign != null)
				{
					ArchiveEntry signaturesEntry = new ArchiveEntry(this, signatures, "sign.sgn");
					parts.add(signaturesEntry);
				}
				contentStream.reset();
			}
			else if (partName.equals("certif.crt"))
			{
				contentStream.reset();
				CertificateChain certChain = readCertificates(contentStream);
				List certificates = (certChain != null) ? certChain.getCertificates() : null;
				if (certificates != null)
				{
					ArchiveEntry certsEntry = new ArchiveEntry(this, certificates, "certif.crt");
					parts.add(certsEntry);
				}
				contentStream.reset();
			}
			else if (partName.equals("authorize.xml"))
			{
				contentStream.reset();
				InputStream iStream = getAuthorizeStream(contentStream);
				if (iStream != null)
				{
					ByteStreamBuffer authOut = new ByteStreamBuffer();
					authOut.readFrom(iStream);
					authOut.rewindStream();
					ArchiveEntry authEntry = new ArchiveEntry(this, authOut.copyBuffer(), "authorize.xml");
					parts.add(authEntry);
				}
				contentStream.reset();
			}
			else if (partName.equals("additional.xml"))
			{
				contentStream.reset();
				InputStream additionalParts = readAdditionalPart(contentStream);
				if (additionalParts != null)
				{
					ByteStreamBuffer addBuff = new ByteStreamBuffer();
					addBuff.readFrom(additionalParts);
					addBuff.rewindStream();
					ArchiveEntry addPartEntry = new ArchiveEntry(this, addBuff.copyBuffer(), "additional.xml");
					parts.add(addPartEntry);
				}
				contentStream.reset();
			}
			else if(partName.equals("documentproperties.xml"))
            {
			    contentStream.reset();
                InputStream iStream = getDocumentPropertiesStream(contentStream);
                if (iStream != null)
                {
                    ByteStreamBuffer docPropsOut = new ByteStreamBuffer();
                    docPropsOut.readFrom(iStream);
                    docPropsOut.rewindStream();
                    ArchiveEntry docPropsEntry = new ArchiveEntry(this, docPropsOut.copyBuffer(), "documentproperties.xml");
                    parts.add(docPropsEntry);
                }
                contentStream.reset();
            }
		}
		catch (IOException ioe) {
		      LoggedException le = new LoggedException(ioe);
        }

	}

	@Override
	public Object getStream() throws PackageFormatException
	{
		// Returns the live stream rewound to its start, not a separate stream, so reading it moves
		// the shared position until the next reset().
		if (this.contentStream == null || this.parts.size() == 0)
			throw new PackageFormatException();
		this.contentStream.reset();
		return this.contentStream;
	}

	@Override
	public Object getContent()
	{
		try
		{
			// A missing content part is turned into null instead of the exception.
			return getPart("content.xml");
		}
		catch (PackageFormatException e) {
		    LoggedException le = new LoggedException(e);
        }
		return null;
	}

	@Override
	public Object getPart(Object partName)
	{
		// A non-String name, an empty package or an unlisted key all end in PackageFormatException
		// rather than null; when keys repeat, the first matching part wins.
		if (partName != null && partName instanceof String)
		{
			if (this.parts.size() == 0 || this.contentStream == null)
				throw new PackageFormatException();

			Iterator iter = this.parts.iterator();
			while (iter.hasNext())
			{
				NamedValue part = (NamedValue) iter.next();
				if (part.getKey().equals((String) partName))
				{
					return part.getValue();
				}
			}
		}
		throw new PackageFormatException();
	}

	public Object removePart(Object partName)
	{
		if (partName != null && partName instanceof String)
		{
			// Unlike getPart, a missing part or an empty package gives null here rather than an
			// exception.
			if (this.parts.size() == 0 || this.contentStream == null)
				return null;

			int partCount = this.parts.size();
			for (int i = 0; i < partCount; i++)
			{
				NamedValue part = (NamedValue) this.parts.get(i);
				if (part.getKey().equals((String) partName))
				{
					this.parts.remove(part);
					// Returns the whole NamedValue, not just its value.
					return part;
				}
			}
		}
		return null;
	}

	public void addPart(NamedValue part)
	{
		// Replaces any part with the same key. The new part goes to the end of the list, which
		// changes the entry order that writeToStream and rebuildFromParts produce.
		removePart(part.getKey());
		this.parts.add(part);
	}

	@Override
	public boolean hasSignature()
	{
		if (this.contentStream == null || this.parts.size() == 0)
			return false;

		try
		{
			// For a missing part getPart throws rather than returning null, so the catch below is
			// the usual false path.
			Object signatures = getPart("sign.sgn");
			if (signatures == null)
				return false;
			else
				return true;
		}
		catch (PackageFormatException e)
		{
			return false;
		}
	}

	/**
	 * Returns 1 when a signature part is listed, fails validation and still has at least one
	 * signer, and 5 in other cases that parse. Codes 2, 3 and 4 come from a part that is not
	 * signed data, from a CMS parse failure, and from a missing sign.sgn part.
	 */
	public int getSignatureStatus()
	{
		try
		{
			SignaturesHolder sigContent = null;
			sigContent = (SignaturesHolder) getPart("sign.sgn");
			BaseSignedData signedData = new BaseSignedData(sigContent.getEncodedData());
			// isSignatureValid rereads the zip bytes while hasSignature checks the list, so a
			// sign.sgn part that was added but not yet rebuilt can be listed without being
			// validated.
			if (hasSignature() && !isSignatureValid() && signedData.getSignerList().size() > 0)
				return 1;
			else
				return 5;
		}
		catch (NotSignedDataException nsde) {
        	LoggedException le = new LoggedException(nsde);
			return 2;
		}
		catch (CMSSignatureException cmse) {
        	LoggedException le = new LoggedException(cmse);
			return 3;
		}
		catch (PackageFormatException pfe) {
        	LoggedException le = new LoggedException(pfe);
			return 4;
		}
	}

	@Override
	public boolean isSignatureValid()
	{
		SignaturesHolder sigContent = null;

		// Validation uses the zip bytes, not the parts list: content.xml is read into a
		// SignableStream, and sign.sgn is read afresh from the same bytes.
		if (this.contentStream != null && this.parts.size() != 0)
		{
			this.contentStream.reset();
			try
			{
				InputStream testStream = getContentStream(this.contentStream);
				SignableStream sStream = new SignableStream(testStream);
				this.contentStream.reset();
				sigContent = readSignatures(this.contentStream);
				this.contentStream.reset();

				if (sigContent == null)
					return false;
				else
				{
					// Checked offline against the encoded signatures; any exception on the way
					// gives false.
					return Ma3SignValidation.getInstance().isValidOffline(sStream, sigContent.getEncodedData(), true);
				}
			}
			catch (Exception e) {
	            LoggedException le = new LoggedException(e);
				return false;
			}
		}

		// Reached only when there are no bytes or no parts; each cause is printed separately.
		if (this.contentStream == null)
			System.err.println("isSignValid()=false_fileContent == null");
		if (this.parts.size() == 0)
			System.err.println("isSignValid()=false_parts.size()==0");

		return false;
	}

	/**
	 * Asks the mobile signing service for a hash of dataToSign and fills a new MobileSignResponse.
	 * The response is always returned, carrying the transaction id and fingerprint on success or
	 * the service's message on failure.
	 */
	public MobileSignResponse requestMobileHash(byte [] dataToSign , String gsmNumber, int operator, String tcNo){
        
		MobileSignResponse mobileSignResponse = new MobileSignResponse();
		String message = "Doğrulama kodu oluşturulamadı.";

		try {
			mobileSignResponse.setTcNo(tcNo);
			mobileSignResponse.setGsmNumber(gsmNumber);
				if ("".equals(mobileSignResponse.getApTransId())) {
				    MobilImzaSigner signer = new MobilImzaSigner();
				    HashResult hashResult = signer.getHash(dataToSign, gsmNumber, operator);
					// A non-zero result code is a service failure: its message is printed and
					// stored, and no transaction id is set.
					if (hashResult.getResultCode() != 0) {
						System.out.println(hashResult.getMessage());							
						mobileSignResponse.setMessage(hashResult.getMessage());
					} else {
					    mobileSignResponse.setApTransId(hashResult.getApTransId());
						String fingerPrint = hashResult.getFingerPrint();
						mobileSignResponse.setFingerPrint(fingerPrint);
						System.out.println("Finger print created : "+ fingerPrint);				
						// On success the fingerprint is shown in green in the verification field
						// of the shared MobileSignPanel.
						showVerificationResult(mobileSignResponse);
					}
				}
        } catch (Throwable t) {
        	// Every Throwable is caught here; only one whose message mentions
        	// NoRouteToHostException adds a connection message, and any other leaves the response
        	// as it was.
        	if(t.getLocalizedMessage() != null && t.getLocalizedMessage().contains("NoRouteToHostException")){
        		mobileSignResponse.setMessage("Doğrulama kodu oluşturulamadı! \n Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!");
        	}
        	t.printStackTrace();
		}
				
		return  mobileSignResponse;
	}
	
	private void showVerificationResult(MobileSignResponse msr){
		MobileSignPanel msp = MobileSignPanel.getInstance();
		msp.verificationCodeValue.setForeground(Color.green.darker());
		msp.verificationCodeValue.setText(msr.getFingerPrint());
	}
	
	/**
	 * Signs dataToSign through the mobile service and stores the holder as a new sign.sgn part,
	 * then rebuilds the zip. It keeps or replaces the existing signature holder by the same rules
	 * as signWithParams.
	 */
	public OperationResult signWithMobileHash( byte [] dataToSign, String gsmNumber, int operator, String tcNo)
    {
		OperationResult signResult = null;
		
		if (contentStream == null || parts.size() == 0)
			return new OperationResult(OperationResult.FAILURE
					| PACKAGE_FLAG, "Doküman\u0131n tüm parçalar\u0131 eksik!");

		SignaturesHolder sigHolder = null;
		
		// A package that validates reuses its existing signature holder.
		if (isSignatureValid())
		{
			try
			{
				sigHolder = (SignaturesHolder) getPart("sign.sgn");
			} catch (PackageFormatException pfe) {
				return new OperationResult(OperationResult.FAILURE
						| PACKAGE_FLAG, "Doküman imzal\u0131 görünüyor fakat imza bölümü bulunamad\u0131!");
			}
		}
		else
		{
			if (window == null)
				window = (Window) new JFrame();
			if (hasSignature())
			{
				// Status 1 means a signature that fails validation but still lists signers; that
				// holder is reused.
				if (getSignatureStatus() == 1)
				{
					try
					{
						sigHolder = (SignaturesHolder) getPart("sign.sgn");
					} catch (PackageFormatException pfe) {
						return new OperationResult(OperationResult.FAILURE
								| PACKAGE_FLAG,
								"Doküman imzal\u0131 görünüyor fakat imza bölümü bulunamad\u0131!");
					}
				}
				else
				{
					// In other cases the user is asked through a dialog. Any result other than 3
					// ends with a failure that has an empty message; 3 continues with a holder
					// built from null, which replaces the old signatures.
					int res = MessageDialogs
							.showMessage(
									window,
									3,
									3,
									"\u0130mzas\u0131 do\u011frulanamayan evrakta imzalama i\u015flemi yap\u0131lmas\u0131\n"
											+ "önceki hasarl\u0131/bozuk imzalar\u0131n kaybolmas\u0131na neden olacakt\u0131r.\n"
											+ "\u0130mzalama i\u015flemine devam etmek istiyor musunuz?",
									null, false);
					if (res != 3)
					{
						return new OperationResult(OperationResult.FAILURE
								| PACKAGE_FLAG, "");
					}
					sigHolder = new SignaturesHolder(null);
				}
			}
			else
				sigHolder = new SignaturesHolder(null);
		}
		ByteArrayInputStream is = new ByteArrayInputStream(dataToSign);
		is.reset();
		tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument fileEntries;
		fileEntries = new tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument(is);
		// A null result is reported as a missing signer certificate, and the package is left
		// unchanged.
		signResult = sigHolder.signWithMobile(fileEntries, dataToSign, gsmNumber, operator, tcNo);
		if (signResult == null)
			return new OperationResult(OperationResult.FAILURE
					| PACKAGE_FLAG, "Imzac\u0131 sertifikas\u0131 bulunamad\u0131!");
		// The old sign.sgn part is removed first so the new holder is the only signature part; it
		// goes to the end of the copied list.
		removePart("sign.sgn");

		List oldParts = new ArrayList(parts);
		oldParts.add(new ArchiveEntry(this, sigHolder, "sign.sgn"));
		// Rebuilding replaces both contentStream and parts, so a later isSignatureValid checks the
		// new signatures.
		rebuildFromParts(oldParts);
		return signResult;
    }
	
	/**
	 * Smart card counterpart of signWithMobileHash: the content.xml bytes are signed with params,
	 * the holder is stored as sign.sgn, and code 0 is returned on success. Certificate, card and
	 * PIN exceptions pass through to the caller, which signInteractively relies on.
	 */
	public OperationResult signWithParams(HashMap params)
			throws CertificateException, IOException, CardReaderException, CardTokenException, CardPinException, CardException2
	{
		SignaturesHolder sigHolder = null;

		if (contentStream == null || parts.size() == 0)
			return new OperationResult(OperationResult.FAILURE
					| PACKAGE_FLAG, "Doküman\u0131n tüm parçalar\u0131 eksik!");

		if (isSignatureValid())
		{
			try
			{
				sigHolder = (SignaturesHolder) getPart("sign.sgn");
			} catch (PackageFormatException pfe) {
				return new OperationResult(OperationResult.FAILURE
						| PACKAGE_FLAG, "Doküman imzal\u0131 görünüyor fakat imza bölümü bulunamad\u0131!");
			}
		}
		else
		{
			if (hasSignature())
			{
				// Unlike the mobile path, the fallback frame is created only when a signature
				// already exists, the only case here in which the dialog can appear.
				if (window == null)
					window = (Window) new JFrame();

				if (getSignatureStatus() == 1)
				{
					try
					{
						sigHolder = (SignaturesHolder) getPart("sign.sgn");
					}
					catch (PackageFormatException pfe) {
						return new OperationResult(OperationResult.FAILURE
								| PACKAGE_FLAG,
								"Doküman imzal\u0131 görünüyor fakat imza bölümü bulunamad\u0131!");
					}
				}
				else
				{
					int res = MessageDialogs
							.showMessage(
									window,
									3,
									3,
									"\u0130mzas\u0131 do\u011frulanamayan evrakta imzalama i\u015flemi yap\u0131lmas\u0131\n"
											+ "önceki hasarl\u0131/bozuk imzalar\u0131n kaybolmas\u0131na neden olacakt\u0131r.\n"
											+ "\u0130mzalama i\u015flemine devam etmek istiyor musunuz?",
									null, false);
					if (res != 3)
					{
						return new OperationResult(OperationResult.FAILURE
								| PACKAGE_FLAG, "");
					}
					sigHolder = new SignaturesHolder(null);
				}
			}
			else
				sigHolder = new SignaturesHolder(null);
		}

		// getPart throws PackageFormatException if content.xml is not listed, and that exception
		// leaves this method.
		byte[] contentBytes = (byte[])getPart("content.xml");

		// signWithSmartCard's result is tested only for null; null means no signer certificate,
		// and nothing is changed.
		if (sigHolder.signWithSmartCard(contentBytes, params) == null)
			return new OperationResult(OperationResult.FAILURE
					| PACKAGE_FLAG, "Imzac\u0131 sertifikas\u0131 bulunamad\u0131!");

		removePart("sign.sgn");

		List oldParts = new ArrayList(parts);
		oldParts.add(new ArchiveEntry(this, sigHolder, "sign.sgn"));
		rebuildFromParts(oldParts);

		return new OperationResult(0, "");
	}

	public void setWindow(Window newWindow)
	{
		window = newWindow;
	}

	public Window getWindow()
	{
		return window;
	}

	/**
	 * Registers w as the dialog owner for SignaturesHolder, SmartCardManager and this document,
	 * then signs. Each caught failure ends in false, most of them after an error dialog shown
	 * through reportError.
	 */
	@Override
	public boolean signInteractively(Window w, HashMap params)
    {
		SignaturesHolder.setDialogOwner(w);
		SmartCardManager.setParentWindow(w);
		setWindow(w);
		
		try
		{
			OperationResult result = signWithParams(params);
			// signWithParams returns code 0 on success; a null result is also taken as success.
			if (result == null || result.getCode() == 0)
				return true;
			else
				return false;
		}
		catch (CertificateValidationException ce) { // catch certificate errors
			// Certificate validation failures are mapped by status. A path validation failure is
			// further split on whether the certificate is revoked, and any status not listed gets
			// a connection settings message.
			if(ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE){
				return reportError(w,ce,"Sertifika iptal kontrolü yapılamadı.!");
			}
			else if(ce.getCertStatusInfo().getCertificateStatus()==CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE){
				return reportError(w,ce,"Sertifika bozuk üretilmiş!");
			}
			else if(ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND){
				return reportError(w,ce,"Doğrulama adresine bağlanılamadı!");
			}
			else if(ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.NOT_CHECKED){
				return reportError(w,ce,"Sertifika iptal kontrolü yapılamadı.!");
			}
			else if(ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE){
				if(ce.getCertStatusInfo().isRevoked()){
					return reportError(w,ce,"Sertifikanız geçerli değil!\nSertifika hizmet sağlayıcınız ile görüşebilirsiniz.");
				}
				else				
					return reportError(w,ce,"Güvenilir kök sertifika bulunamadı!");
			}else
				return reportError(w,ce,"Sertifika geçerliliği tamamlanamadı! \n Bağlantı ayarlarınızı kontrol ediniz!");
		}
		catch (LoginException le) {
		    // PIN errors are tested in order: the last allowed attempt, then a locked PIN or a
		    // cause with the marker text, then the length limits found in the message, and finally
		    // a generic wrong PIN message.
		    if (le.isFinalTry()) {
		        return reportError(w,le,"Hatalı şifre girişi yapıldı! (2.deneme)\nTekrar yanlış şifre girildiğinde pin bloke olacaktır!");
            }
		    else if (le.isPinLocked() || (le.getCause() != null && le.getCause().getMessage().contains("ALGORITMA_HATASI_ISTENILEN_VERI_GECERSIZ"))) {
                return reportError(w,le,"E-imzanız bloke oldu! (3. deneme)\nPIN bloke kaldırma için E-imza hizmet sağlayıcınız ile görüşünüz!");
            }
		    else if (le.getMessage().contains("E-imza şifreniz en az 4 karakter olmalıdır!"))
		        return reportError(w, le, "E-imza şifreniz en az 4 karakter olmalıdır!");
		    else if (le.getMessage().contains("E-imza şifreniz en fazla 16 karakter olmalıdır!"))
	            return reportError(w, le, "E-imza şifreniz en fazla 16 karakter olmalıdır!");
			else
	            return reportError(w, le, "Hatalı şifre girişi yapıldı. Şifrenizi kontrol edip tekrar deneyiniz!");
		}
		catch (CertificateException ce) {
			return reportError(w,ce,"Elektronik sertifika gösteriminde hata oluştu!");
		}
		catch (PackageFormatException pfe) {
			return  reportError(w,pfe,"Evrakta içerik ya da imza bulunmuyor!");
		}
		catch (CMSSignatureException cmse) {
			return  reportError(w,cmse,"Elektronik imza sırasında hata oluştu!");
		}
		catch (IOException ioe) {
			return  reportError(w,ioe,"Elektronik imza sertifikasını okumada hata oluştu!");
		}
		catch (ESYAException e) {
			return  reportError(w,e,"Elektronik sertifika gösteriminde hata oluştu!");
		}
		catch(CardReaderException e){
			// These card messages start with the signer's full name, taken from params under
			// fullNameAttribute.
			return  reportError(w,e,params.get(SignatureAttributeNames.fullNameAttribute) + " hesabi ile açilan uygulamada, baska bir kisi tarafindan imzalama islemi yapilamaz!");
		}
		catch(CardTokenException e){
			return  reportError(w,e,params.get(SignatureAttributeNames.fullNameAttribute) + " adlı kişinin TC numarası kayıtlı değildir! \n UYAP yardım masası ile irtibata geçebilirsiniz. ");
		}
		catch(CardPinException e){
			return  reportError(w,e,"Bu evrakın imza kısmı sorunlu olduğu için imzalama yapılamamaktadır!");
		}
		catch(CardException2 e){
			// This card error opens the certificate update dialog instead of an error message.
			CertUpdateDialog.showUpdateMessage(w);
			return false;  
		}
	}
	
	/**
	 * Wraps ex, shows errMsg with ex's localized message as detail, and always returns false so
	 * catch blocks can return its result directly.
	 */
	public boolean reportError(Window w,Exception ex,String errMsg)
	{
    	LoggedException le = new LoggedException(ex);
		MessageDialogs.showMessage(w, 2,
				5, errMsg, ex.getLocalizedMessage(),
				false);
		return false;
	}

	/**
	 * Writes partList into a new zip in list order and, on success, makes that zip the new
	 * contentStream and the written parts the new parts list, then returns getStream(). Nine keys
	 * are written: content.xml, comments.xml, annotation.xml, encrypted, sign.sgn, certif.crt,
	 * additional.xml, authorize.xml and documentproperties.xml. Any other key, and any entry with
	 * a null key or value, is dropped.
	 */
	@Override
	public Object rebuildFromParts(List partList)
	{
		Iterator iter = partList.iterator();
		ByteArrayOutputStream baoStream = new ByteArrayOutputStream();
		ZipOutputStream zipStream = null;
		List refinedList = new ArrayList();
		try
		{
			zipStream = new ZipOutputStream(baoStream);
			while (iter.hasNext())
			{
				ArchiveEntry entry = null;
				try
				{
					entry = (ArchiveEntry) iter.next();
					if (entry != null && entry.getKey() != null && entry.getValue() != null)
					{
						if (entry.getKey().equals("content.xml"))
						{
							zipStream.putNextEntry(new ZipEntry("content.xml"));
							// A value of the wrong type throws ClassCastException here, which is
							// handled below.
							byte[] contentData = (byte[]) entry.getValue();
							for (int i = 0; i < contentData.length; i++)
							{
								zipStream.write(contentData[i]);
							}
							zipStream.closeEntry();
							refinedList.add(new ArchiveEntry(this, contentData, "content.xml"));
						}
						else if (entry.getKey().equals("comments.xml"))
						{
							zipStream.putNextEntry(new ZipEntry("comments.xml"));
							byte[] contentData = (byte[]) entry.getValue();
							for (int i = 0; i < contentData.length; i++)
							{
								zipStream.write(contentData[i]);
							}
							zipStream.closeEntry();
							refinedList.add(new ArchiveEntry(this, contentData, "comments.xml"));
						}
						else if (entry.getKey().equals("annotation.xml"))
						{
							zipStream.putNextEntry(new ZipEntry("annotation.xml"));
							byte[] contentData = (byte[]) entry.getValue();
							for (int i = 0; i < contentData.length; i++)
							{
								zipStream.write(contentData[i]);
							}
							zipStream.closeEntry();
							refinedList.add(new ArchiveEntry(this, contentData, "annotation.xml"));
						}
						else if (entry.getKey().equals("encrypted"))
						{
							zipStream.putNextEntry(new ZipEntry("encrypted"));
							byte[] contentData = (byte[]) entry.getValue();
							for (int i = 0; i < contentData.length; i++)
							{
								zipStream.write(contentData[i]);
							}
							zipStream.closeEntry();
							refinedList.add(new ArchiveEntry(this, contentData, "encrypted"));
						}
						else if (entry.getKey().equals("sign.sgn"))
						{
							zipStream.putNextEntry(new ZipEntry("sign.sgn"));
							SignaturesHolder sigData = (SignaturesHolder) entry.getValue();

							System.err.println("hata : "+sigData.getEncodedData());
							System.err.println("hata : "+zipStream);
							// A holder with no encoded data still gets an empty sign.sgn entry.
							if (sigData.getEncodedData() != null)
								zipStream.write(sigData.getEncodedData());
							zipStream.closeEntry();
							refinedList.add(new ArchiveEntry(this, sigData, "sign.sgn"));
						}						
						else if (entry.getKey().equals("certif.crt"))
						{
							ZipEntry zEntry = new ZipEntry("certif.crt");
							zipStream.putNextEntry(zEntry);
							List certList = (List) entry.getValue();

							// The list is copied into a CertificateChain and written with Java
							// serialization, the form that readCertificatesEntry reads back.
							CertificateChain certChain = new CertificateChain();
							Iterator cIter = certList.iterator();
							while (cIter.hasNext())
							{
								X509Certificate cert = (X509Certificate) cIter.next();
								certChain.add(cert);
							}
							refinedList.add(new ArchiveEntry(this, certChain.getCertificates(), "certif.crt"));
							// The ObjectOutputStream is left open because closing it would also
							// close the zip stream; closeEntry ends the entry instead.
							ObjectOutputStream oStream = new ObjectOutputStream(zipStream);
							oStream.writeObject(certChain);
							zipStream.closeEntry();
						}
						else if (entry.getKey().equals("additional.xml"))
						{
							ZipEntry zEntry = new ZipEntry("additional.xml");
							zipStream.putNextEntry(zEntry);
							byte[] contentData = (byte[]) entry.getValue();
							for (int i = 0; i < contentData.length; i++)
							{
								zipStream.write(contentData[i]);
							}
							refinedList.add(new ArchiveEntry(this, contentData, "additional.xml"));
							zipStream.closeEntry();
						}
						else if (entry.getKey().equals("authorize.xml"))
						{
							ZipEntry zEntry = new ZipEntry("authorize.xml");
							zipStream.putNextEntry(zEntry);
							byte[] contentData = (byte[]) entry.getValue();
							for (int i = 0; i < contentData.length; i++)
							{
								zipStream.write(contentData[i]);
							}
							refinedList.add(new ArchiveEntry(this, contentData, "authorize.xml"));
							zipStream.closeEntry();
						}
						else if (entry.getKey().equals("documentproperties.xml"))
                        {
                            ZipEntry zEntry = new ZipEntry("documentproperties.xml");
                            zipStream.putNextEntry(zEntry);
                            byte[] contentData = (byte[]) entry.getValue();
                            for (int i = 0; i < contentData.length; i++)
                            {
                                zipStream.write(contentData[i]);
                            }
                            refinedList.add(new ArchiveEntry(this, contentData, "documentproperties.xml"));
                            zipStream.closeEntry();
                        }
					}
				}
				catch (ClassCastException cce) {
					// A wrong value type aborts the rebuild with null. contentStream and parts are
					// replaced only after the loop, so they keep their old values.
					LoggedException le = new LoggedException(cce);
					System.err.println("Error on UDFDocumentParts : \n"
							+ "Check your part's content."
							+ "Notice that document content\n"
							+ "annotation and additional parts must be byte []");
					return null;
				}
			}
			zipStream.flush();
			zipStream.close();
			byte[] whole = baoStream.toByteArray();
			// Both are replaced together so that getPart and later zip rereads see the same parts.
			this.contentStream = new ByteArrayInputStream(whole);
			parts.clear();
			parts.addAll(refinedList);
			baoStream.close();
			// getStream throws if refinedList came out empty; that exception is handled below and
			// gives null, but by then contentStream and parts have already been replaced.
			return getStream();
		}
		catch (IOException ioe) {
	    	LoggedException le = new LoggedException(ioe);
		}
		catch (PackageFormatException pfe) {
	    	LoggedException le = new LoggedException(pfe);
		}
		finally
		{
			try
			{
				// Makes sure the zip is closed on the failure paths as well; a second close after
				// success has no effect.
				if (zipStream != null)
					zipStream.close();
			}
			catch (IOException ioe) {
	            LoggedException le = new LoggedException(ioe);
			}
		}
		return null;
	}

	/**
	 * Parses content.xml and returns the text of the root's content child; null when there are no
	 * parts, no content child, or parsing fails.
	 */
	public String getContentText()
	{
		if (this.contentStream == null || this.parts.size() == 0)
			return null;

		String content = "";
		byte[] stream = (byte[]) getContent();
		ByteStreamBuffer streamBuffer = new ByteStreamBuffer();
		try
		{
			streamBuffer.setBytes(stream);
		}
		catch (IOException ioe) {
	    	LoggedException le = new LoggedException(ioe);
		}

		org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
		// External general and parameter entities are switched off, so the parser does not fetch
		// resources that the XML names.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try
		{
			streamBuffer.rewindStream();
			Document doc = DomParserFactory.parse(builder, streamBuffer);
			Element root = doc.getRootElement();

			Element contentElem = root.getChild("content");
			if (contentElem == null)
				return null;
			content = contentElem.getText();
			return content;
		}
		catch (Exception e) {
	    	LoggedException le = new LoggedException(e);
		}
		return null;
	}

	/**
	 * Depth-first walk that appends each leaf's text followed by a space; elements with children
	 * add only through their leaves.
	 */
	protected void appendElementText(StringBuffer buff, Element elem, String delimiter)
	{
		List children = elem.getChildren();
		if ((children != null) && (children.size() > 0))
		{
			int cCount = children.size();
			for (int i = 0; i < cCount; i++)
			{
				Element child = (Element) children.get(i);
				appendElementText(buff, child, delimiter);
			}
		}
		else
		{
			// check if element is checkbox or data holder
			String tagName = elem.getName();
			String tagVal = elem.getText();
			// Leaves holding true or false in any case add nothing; a leaf "x|y" appends "x y ".
			if (tagVal.equalsIgnoreCase("true") || tagVal.equalsIgnoreCase("false"))
			{
				return;
			}
			// signature elements may carry table markup
			if (tagName.startsWith("imza"))
			{
				// Leaf names starting with imza have their table tags replaced by spaces before
				// the pipes are replaced.
				tagVal = stripTableTags(tagVal);
			}
			// skip elements that hold images
			if (!tagName.startsWith("image"))
			{
				tagVal = stripPipes(tagVal);
				String part = tagVal + " ";
				buff.append(part);
			}
		}
	}

	/**
	 * Like getContentText, but collects the leaf text of the data element through
	 * appendElementText; the buffer starts with a capacity of one hundredth of the content bytes.
	 */
	public String getDataText()
	{
		Document doc;
		String content = "";
		byte[] stream = (byte[]) getContent();
		ByteStreamBuffer streamBuffer = new ByteStreamBuffer();
		try
		{
			streamBuffer.setBytes(stream);
		}
		catch (IOException ioe) {
	    	LoggedException le = new LoggedException(ioe);
		}

		org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		try
		{
			streamBuffer.rewindStream();
			doc = DomParserFactory.parse(builder, streamBuffer);
			Element root = doc.getRootElement();
			Element dataElem = root.getChild("data");
			if (dataElem == null)
				return null;
			StringBuffer buff = new StringBuffer((stream.length / 100));
			appendElementText(buff, dataElem, " ");
			content = buff.toString();
			return content;
		}
		catch (Exception e) {
	    	LoggedException le = new LoggedException(e);
		}

		return null;
	}

	/**
	 * Replaces only bare td, tr, table, row and cell tags: "<tr><td>A</td></tr>" becomes "  A  ",
	 * while a tag with attributes stays as it is.
	 */
	protected static String stripTableTags(String htmlstring)
	{
		String result = htmlstring.replaceAll("<[/]?td>", " ");
		result = result.replaceAll("<[/]?tr>", " ");
		result = result.replaceAll("<[/]?table>", " ");
		result = result.replaceAll("<[/]?row>", " ");
		return result.replaceAll("<[/]?cell>", " ");
	}

	/**
	 * Example: "a|b|c" becomes "a b c".
	 */
	protected static String stripPipes(String line)
	{
		return line.replaceAll("\\|", " ");
	}

	/**
	 * False when authorize.xml is not listed or the package has no parts.
	 */
	public boolean hasAuthorizeXml()
	{
		try
		{
			if (getPart("authorize.xml") != null)
				return true;
			else
				return false;
		} catch (PackageFormatException e) {
			return false;
		}
	}

	/**
	 * Returns null when there are no parts; a missing authorize.xml part leaves an empty list.
	 */
	public ArrayList getAuthorizations(){

		if(this.contentStream==null || parts.size()==0)
			return null;

		ArrayList authorizeList = new ArrayList();

		try
		{
			byte[] bytes = (byte[])getPart("authorize.xml");
			// The bytes are decoded with the platform default charset.
			String s= new String(bytes);
			XStream xstream = new XStream(new DomDriver());
			// XStream starts from no permitted types, then allows null, primitives, ArrayList,
			// List, String and AuthorizationEntry. Any other type named in the XML makes fromXML
			// throw, and that exception is not caught here.
			xstream.addPermission(NoTypePermission.NONE);
			xstream.addPermission(NullPermission.NULL);
			xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
			xstream.allowTypes(new Class[] { ArrayList.class, List.class, String.class, AuthorizationEntry.class });
			authorizeList = (ArrayList) xstream.fromXML(s);

		}
		catch (PackageFormatException e) {
    		LoggedException le = new LoggedException(e);
		}


		return authorizeList;
	}


	/**
	 * When the root has a data child, the caller's builder produces the text for mode; otherwise
	 * the content child's text is returned, or an empty string when there is none.
	 */
	public String extractText(DocumentBuilder2 builder, int mode) throws IOException
	{
		if (this.contentStream == null || this.parts.size() == 0)
			return null;

		String result = "";
		byte[] stream = (byte[]) getContent();
		ByteStreamBuffer streamBuffer = new ByteStreamBuffer();
		try
		{
			streamBuffer.setBytes(stream);
		}

		catch (IOException ioe) {
    		LoggedException le = new LoggedException(ioe);
		}

		org.jdom.input.SAXBuilder saxbuilder = new org.jdom.input.SAXBuilder();
		saxbuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxbuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Element contentElem = null;

		try
		{
			StringBuffer buff = new StringBuffer((stream.length / 20));
			streamBuffer.rewindStream();
			// Parsed with saxbuilder.build directly; an IOException from it leaves the method,
			// while a JDOMException gives null.
			Document doc = saxbuilder.build(streamBuffer);
			Element root = doc.getRootElement();

			if (root.getChild("data") != null)
				result = builder.buildText(root, mode);
			else
			{
				contentElem = root.getChild("content");
				if (contentElem != null)
					buff.append(contentElem.getText());
				result = buff.toString();
			}
			return result;
		}
		catch (JDOMException je) {
    		LoggedException le = new LoggedException(je);
		}
		return null;
	}

	/**
	 * Content text followed by the data leaves' text: content "A" and one data leaf "b" give "Ab
	 * ".
	 */
	public String getFullText()
	{
		if (this.contentStream == null || this.parts.size() == 0)
			return null;

		String result = "";
		byte[] stream = (byte[]) getContent();
		ByteStreamBuffer streamBuffer = new ByteStreamBuffer();
		try
		{
			streamBuffer.setBytes(stream);
		}

		catch (IOException ioe) {
    		LoggedException le = new LoggedException(ioe);
		}

		org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Element contentElem = null;

		try
		{
			StringBuffer buff = new StringBuffer((stream.length / 20));
			streamBuffer.rewindStream();
			Document doc = DomParserFactory.parse(builder, streamBuffer);
			Element root = doc.getRootElement();

			contentElem = root.getChild("content");
			if (contentElem != null)
				buff.append(contentElem.getText());

			Element dataElem = root.getChild("data");
			if (dataElem != null)
				appendElementText(buff, dataElem, " ");

			result = buff.toString();
			return result;
		}
		catch (Exception e) {
    		LoggedException le = new LoggedException(e);
		}
		return null;
	}

	/**
	 * Reads the document model from content.xml; when the model has a reference, the model read
	 * from its element is used instead, and that model's text is returned.
	 */
	public String getDocumentTypeName()
	{
		DocumentReader know = new DocumentReader();
		DocumentModel searchFor = know.read(openContent());
		DocumentModel mainDocType = null;
		if (searchFor.getReference() != null)
		{
			mainDocType = know.readFromElement(searchFor.getElement());
		}
		else
			mainDocType = searchFor;
		return mainDocType.getText();
	}

	/**
	 * Encodes the content text in encoding and decodes it back, so characters that the encoding
	 * cannot hold are replaced; with ISO-8859-1, "ş" comes back as "?". An unknown encoding or a
	 * JDOM error gives null, while a missing content child throws PackageFormatException.
	 */
	public String getContentInEncoding(String encoding) throws IOException
	{
		if (this.contentStream == null || this.parts.size() == 0)
			throw new PackageFormatException();

		byte[] stream = (byte[]) getContent();
		ByteStreamBuffer streamBuffer = new ByteStreamBuffer();
		try
		{
			streamBuffer.setBytes(stream);
		}

		catch (IOException ioe) {
    		LoggedException le = new LoggedException(ioe);
		}

		org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Element contentElem = null;

		try
		{
			streamBuffer.rewindStream();
			Document doc = builder.build(streamBuffer);
			Element root = doc.getRootElement();

			contentElem = root.getChild("content");
			if (contentElem == null)
				throw new PackageFormatException();
			else
			{
				byte[] theBytes = contentElem.getText().getBytes(encoding);
				return new String(theBytes, encoding);
			}
		}
		catch (JDOMException je) {
    		LoggedException le = new LoggedException(je);
		}
		catch (UnsupportedEncodingException uee) {
    		LoggedException le = new LoggedException(uee);
		}
		return null;
	}

	/**
	 * Writes the listed parts in list order as a zip onto stream and closes it, which also closes
	 * the caller's stream. Byte parts are fetched again with getPart by key, so for a repeated key
	 * the first listed value is written each time.
	 */
	@Override
	public void writeToStream(OutputStream stream)
	{
		if (this.contentStream == null || this.parts.size() == 0)
			throw new PackageFormatException();

		this.contentStream.reset();
		ZipOutputStream zipStream = null;
		try
		{
			zipStream = new ZipOutputStream(stream);
			Iterator iter = this.parts.iterator();
			while (iter.hasNext())
			{
				ArchiveEntry entry = (ArchiveEntry) iter.next();
				if (entry.getKey().equals("content.xml"))
				{
					zipStream.putNextEntry(new ZipEntry("content.xml"));
					zipStream.write((byte[]) getContent());
					zipStream.closeEntry();
				}
				else if (entry.getKey().equals("comments.xml"))
				{
					zipStream.putNextEntry(new ZipEntry("comments.xml"));
					zipStream.write((byte[]) getPart("comments.xml"));
					zipStream.closeEntry();
				}
				else if (entry.getKey().equals("annotation.xml"))
				{
					zipStream.putNextEntry(new ZipEntry("annotation.xml"));
					zipStream.write((byte[]) getPart("annotation.xml"));
					zipStream.closeEntry();
				}
				else if (entry.getKey().equals("sign.sgn"))
				{
					zipStream.putNextEntry(new ZipEntry("sign.sgn"));
					SignaturesHolder sigContent = (SignaturesHolder) entry.getValue();

					if (sigContent.getEncodedData() != null)
						zipStream.write(sigContent.getEncodedData());

					zipStream.closeEntry();
				}
				else if (entry.getKey().equals("certif.crt"))
				{
					ZipEntry zEntry = new ZipEntry("certif.crt");
					zipStream.putNextEntry(zEntry);
					List certList = (List) getPart("certif.crt");

					CertificateChain certChain = new CertificateChain();
					Iterator cIter = certList.iterator();
					while (cIter.hasNext())
					{
						X509Certificate cert = (X509Certificate) cIter.next();
						certChain.add(cert);
					}

					// Uses the same Java-serialized CertificateChain form as rebuildFromParts.
					ObjectOutputStream oStream = new ObjectOutputStream(zipStream);
					oStream.writeObject(certChain);
					zipStream.closeEntry();
				}
				else if (entry.getKey().equals("additional.xml"))
				{
					ZipEntry zEntry = new ZipEntry("additional.xml");
					zipStream.putNextEntry(zEntry);
					zipStream.write((byte[]) getPart("additional.xml"));
					zipStream.closeEntry();
				}
				else if (entry.getKey().equals("authorize.xml"))
				{
					ZipEntry zEntry = new ZipEntry("authorize.xml");
					zipStream.putNextEntry(zEntry);
					zipStream.write((byte[]) getPart("authorize.xml"));
					zipStream.closeEntry();
				}
				else if (entry.getKey().equals("documentproperties.xml"))
                {
                    ZipEntry zEntry = new ZipEntry("documentproperties.xml");
                    zipStream.putNextEntry(zEntry);
                    zipStream.write((byte[]) getPart("documentproperties.xml"));
                    zipStream.closeEntry();
                }
			}
			zipStream.flush();
		}
		catch (IOException ioe) {
    		LoggedException le = new LoggedException(ioe);
    		// An I/O failure becomes PackageFormatException after the finally block closes the
    		// zip; a PackageFormatException raised inside the loop is only wrapped, and the zip
    		// written so far is closed.
    		throw new PackageFormatException();
		}
		catch (PackageFormatException pfe) {
    		LoggedException le = new LoggedException(pfe);
		}
		finally
		{
			try
			{
				if (zipStream != null)
					zipStream.close();
			}
			catch (IOException ioe) {
	    		LoggedException le = new LoggedException(ioe);
			}
		}
	}

	/**
	 * Returns the live list: edits change what getPart and writeToStream see, but contentStream
	 * keeps the old zip until rebuildFromParts runs.
	 */
	public List getParts()
	{
		return this.parts;
	}

    /**
     * Both encrypt and decrypt always throw a RuntimeException.
     */
    @Override
    public Object decrypt(Object data)
    {
    	throw new RuntimeException("encryption/decryption operations are disabled till new api is integrated");
    }

    @Override
    public Object encrypt(Object data)
    {
    	throw new RuntimeException("encryption/decryption operations are disabled till new api is integrated");
    }

	/**
	 * Returns a stream over the bytes of the additional.xml entry, or null when there is no such
	 * entry or it is empty; a read error keeps the bytes read up to that point.
	 */
	private static InputStream readAdditionalPart(InputStream content) throws IOException
	{
		ZipInputStream zipStream = null;
		ZipEntry currentEntry = null;
		InputStream ret = null;
		try
		{
			zipStream = new ZipInputStream(content);
			try
			{
				while ((currentEntry = zipStream.getNextEntry()) != null)
				{
					if (currentEntry.getName().equals("additional.xml"))
						break;
				}
			} catch (IOException ioe) {
				LoggedException le = new LoggedException(ioe);
			}

			if (currentEntry == null)
				return null;

			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buff = new byte[2048];
			int count = 0;
			try
			{
				while ((count = zipStream.read(buff)) != -1)
					data.write(buff, 0, count);
			} catch (IOException ioe) {
				LoggedException le = new LoggedException(ioe);
			}
			byte[] out = data.toByteArray();
			if (out.length == 0)
				return null;
			ret = new ByteArrayInputStream(out);
			ret.reset();
			return ret;
		}
		finally
		{
			if (zipStream != null)
				try {
					zipStream.close();
				}
			catch (IOException e) {
	            LoggedException le = new LoggedException(e);
			}
		}
	}

	/**
	 * Reads forward from the zip's current position to additional.xml and parses it with external
	 * entities off; null when the entry is missing or empty or parsing fails. zipStream is not
	 * closed here and stays with the caller.
	 */
	private static Document parseAdditionalXml(ZipInputStream zipStream)
	{
		org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc = null;
		InputStream ret = null;
		ZipEntry currentEntry = null;
		try
		{
			while ((currentEntry = zipStream.getNextEntry()) != null)
			{
				if (currentEntry.getName().equals("additional.xml"))
					break;
			}
		} catch (IOException ioe) {
			LoggedException le = new LoggedException(ioe);
		}

		if (currentEntry == null)
			return null;

		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buff = new byte[2048];
		int count = 0;
		try
		{
			while ((count = zipStream.read(buff)) != -1)
				data.write(buff, 0, count);
		} catch (IOException ioe) {
			LoggedException le = new LoggedException(ioe);
		}
		byte[] out = data.toByteArray();
		if (out.length == 0)
			return null;
		ret = new ByteArrayInputStream(out);

		try
		{
			doc = DomParserFactory.parse(builder, ret);
		} catch (Exception e) {
			LoggedException le = new LoggedException(e);
		}
		if (doc != null)
			return doc;
		else
			return null;
	}

	/**
	 * Opens the zip, reads sign.sgn and closes it; an IOException while scanning entries leaves
	 * this method.
	 */
	private static SignaturesHolder readSignatures(InputStream content) throws IOException
	{
		ZipInputStream zipStream = null;
		try
		{
			zipStream = new ZipInputStream(content);
			return readSignaturesEntry(zipStream);
		}
		finally
		{
			if (zipStream != null)
				try {
					zipStream.close();
				}
			catch (IOException e) {
	            LoggedException le = new LoggedException(e);
			}
		}
	}
	/**
	 * Entries are scanned in order and the first one named sign.sgn is read; null when it is
	 * absent or when SignaturesHolder cannot be built from its bytes.
	 */
	private static SignaturesHolder readSignaturesEntry(ZipInputStream zipStream) throws IOException
	{
		ZipEntry currentEntry = null;
		{
			while ((currentEntry = zipStream.getNextEntry()) != null)
			{
				if (currentEntry.getName().equals("sign.sgn"))
					break;
			}
		}

		if (currentEntry == null)
			return null;

		ByteStreamBuffer buff = null;

		buff = new ByteStreamBuffer(zipStream);
		byte[] sign = null;
		sign = (buff.copyBuffer());
		SignaturesHolder sigHolder = null;

		try
		{
			sigHolder = new SignaturesHolder(sign);
		} catch (Exception e) {
    		System.err.println("Exception caught while reading signature part. Returning null:");
    		LoggedException le = new LoggedException(e);
		}
		return sigHolder;
	}

	/**
	 * Any IOException becomes null, so a damaged certificate entry is treated like a missing one.
	 */
	private static CertificateChain readCertificates(InputStream content)
	{
		ZipInputStream zipStream = null;
		try
		{
			zipStream = new ZipInputStream(content);
			return readCertificatesEntry(zipStream);
		}
		catch (IOException ioe) {
	    	LoggedException le = new LoggedException(ioe);
		}
		finally
		{
			if (zipStream != null)
				try {
					zipStream.close();
				}
			catch (IOException e) {
	            LoggedException le = new LoggedException(e);
			}
		}
		return null;
	}

	private static CertificateChain readCertificatesEntry(ZipInputStream zipStream) throws IOException
	{
		ZipEntry currentEntry = null;
		{
			while ((currentEntry = zipStream.getNextEntry()) != null)
			{
				if (currentEntry.getName().equals("certif.crt"))
					break;
			}
		}

		if (currentEntry == null)
			return null;

		CertificateChain buff = null;
		// Only primitives, CertificateChain, classes whose names start with java., and arrays of
		// these are accepted. Any other class throws InvalidClassException, which the catch below
		// turns into null; String[] passes, for example.
		ObjectInputStream iStream = new ObjectInputStream(zipStream)
		{
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				// The class is resolved first and then unwrapped to its array element type, so
				// int[][] is judged as int.
				Class<?> c = super.resolveClass(desc);
				Class<?> base = c;
				while (base.isArray())
					base = base.getComponentType();
				if (base.isPrimitive() || base == CertificateChain.class || base.getName().startsWith("java."))
					return c;
				throw new InvalidClassException(desc.getName(), "unexpected class in certificate part");
			}
		};
		try {
			buff = (CertificateChain)iStream.readObject();
		}
		catch (IOException e) {
			return null;
		}
		catch (ClassNotFoundException e) {
			return null;
		}
		return buff;
	}

	/**
	 * Each of these four helpers opens content as a zip and returns the named entry's bytes, as
	 * getPartStream does.
	 */
	public static InputStream getAuthorizeStream(InputStream content) throws IOException
	{
		return getPartStream(content, "authorize.xml");
	}

    public static InputStream getAnnotationStream(InputStream content) throws IOException
    {
        return getPartStream(content, "annotation.xml");
    }
    
	public static InputStream getCommentsStream(InputStream content) throws IOException
	{
		return getPartStream(content, "comments.xml");
	}

   public static InputStream getDocumentPropertiesStream(InputStream content) throws IOException
    {
        return getPartStream(content, "documentproperties.xml");
    }
	
	
	/**
	 * Returns an in-memory stream over the first entry named partName, or null when it is absent
	 * or empty. The zip is closed, so a caller holding a ByteArrayInputStream as content can reset
	 * it and read again.
	 */
	private static InputStream getPartStream(InputStream content,String partName) throws IOException
    {
        ZipInputStream zipStream = null;
        InputStream ret = null;
        try
        {
            zipStream = new ZipInputStream(content);
            ZipEntry currentEntry = null;
            while ((currentEntry = zipStream.getNextEntry()) != null)
            {
                if (currentEntry.getName().equals(partName))
                    break;
            }
        
            if (currentEntry == null)
                return null;
        
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buff = new byte[2048];
            int count = 0;
            try
            {
                while ((count = zipStream.read(buff)) != -1)
                    data.write(buff, 0, count);
            } catch (IOException ioe) {
                LoggedException le = new LoggedException(ioe);
            }
            byte[] out = data.toByteArray();
            if (out.length == 0)
                return null;
            ret = new ByteArrayInputStream(out);
        }
        finally
        {
            if (zipStream != null)
                zipStream.close();
        }
        return ret;
    }

	/**
	 * Reads from the zip's current position to content.xml; with no such entry the read finds
	 * nothing and null comes back, the same as for an empty entry.
	 */
	private static InputStream readContentEntry(ZipInputStream zipStream) throws IOException
	{
		ZipEntry currentEntry = null;
		InputStream ret = null;
		{
			while ((currentEntry = zipStream.getNextEntry()) != null)
			{
				if (currentEntry.getName().equals("content.xml"))
					break;
			}
		}

		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buff = new byte[2048];
		int count = 0;
		try
		{
			while ((count = zipStream.read(buff)) != -1)
				data.write(buff, 0, count);
		} catch (IOException ioe) {
			LoggedException le = new LoggedException(ioe);
		}
		byte[] out = data.toByteArray();
		if (out.length == 0)
			return null;
		ret = new ByteArrayInputStream(out);
		return ret;
	}

	/**
	 * content is closed together with the zip; for a ByteArrayInputStream that has no effect.
	 */
	private static InputStream getContentStream(InputStream content) throws IOException
	{
		ZipInputStream zipStream = null;
		InputStream ret = null;
		try
		{
			zipStream = new ZipInputStream(content);
			ret = readContentEntry(zipStream);
		}
		finally
		{
			if (zipStream != null)
				zipStream.close();
		}
		return ret;
	}

	/**
	 * Maps four entry names to codes 1, 2, 3 and 5; any other name, including authorize.xml and
	 * comments.xml, gives -1.
	 */
	public static int getPartType(ZipEntry entry)
	{
		if (entry.getName().equals("content.xml"))
			return 1;
		else if (entry.getName().equals("sign.sgn"))
			return 2;
		else if (entry.getName().equals("additional.xml"))
			return 3;
		else if (entry.getName().equals("certif.crt"))
			return 5;
		else
			return -1;
	}

	/**
	 * Opens xmlfile only to confirm that it exists, then writes an empty file next to it and
	 * returns an empty string; for "a.xml" the new file is "a.xml_CDataAndText_out.txt". A missing
	 * xmlfile, or an output file that cannot be created, gives null.
	 */
	public static String writeEmptyTextFile(String xmlfile)
	{
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try
		{
			fis = new FileInputStream(xmlfile);
			String str = "";
			fos = new FileOutputStream(xmlfile + "_CDataAndText_out.txt");
			PrintWriter pw = new PrintWriter(fos);
			pw.print(str);
			pw.close();
			return str;
		}
		catch (FileNotFoundException fnfe) {
        	LoggedException le = new LoggedException(fnfe);
			return null;
		}
		finally
		{
			if (fis != null)
				try {
					fis.close();
				}
			catch (IOException e) {
            	LoggedException le = new LoggedException(e);
			}
			if (fos != null)
				try {
					fos.close();
				}
			catch (IOException e) {
            	LoggedException le = new LoggedException(e);
			}
		}
	}

	/**
	 * Returns null when sign.sgn is not listed; a missing content part or a CMS failure is only
	 * wrapped, so the dialog may be built with null content or null signed data.
	 */
	@Override
	public JDialog showDetails(Window owner, boolean modal)
	{
		SignaturesHolder sigHolder = null;
		try
		{
			sigHolder = (SignaturesHolder) getPart("sign.sgn");
		} catch (PackageFormatException pfe) {
			return null;
		}

		if (sigHolder == null)
			return null;

		BaseSignedData signedData = null;
		byte[] content = null;

		try
		{
			content = (byte[]) getPart("content.xml");
			signedData = sigHolder.getSignedData();
		}
		catch (PackageFormatException pfe) {
        	LoggedException le = new LoggedException(pfe);
		}
		catch (CMSSignatureException cmse) {
        	LoggedException le = new LoggedException(cmse);
		}
		return EIDocument.createSignDialog(owner, signedData, content,modal);
	}

	/**
	 * True when there is no content text at all or it holds only whitespace, so a package whose
	 * content.xml lacks a content child counts as blank.
	 */
	public boolean isContentBlank()
	{
		String text = getContentText();
		if (text == null)
			return true;
		for (int i = 0; i < text.length(); i++)
		{
			if (!Character.isWhitespace(text.charAt(i)))
				return false;
		}
		return true;
	}

	/**
	 * False only on PackageFormatException; other runtime failures still propagate.
	 */
	@Override
	public boolean writeTo(OutputStream stream)
	{
		try
		{
			writeToStream(stream);
			return true;
		}
		catch (PackageFormatException pfe) {
        	LoggedException le = new LoggedException(pfe);
			return false;
		}
	}

	@Override
	public SignedContent getSignedContent()
	{
		return null;
	}

	@Override
	public InputStream openContent()
	{
		try
		{
			// The content bytes are served from memory; null when content.xml is not listed.
			return new ByteStreamBuffer((byte[])this.getPart("content.xml"));
		}
		catch (PackageFormatException pfe) {
        	LoggedException le = new LoggedException(pfe);
			return null;
		}
	}

	@Override
	public void readFrom(InputStream istream)
	{
		// parts are read by the constructors
	}

	/**
	 * Writes the encoded CMS signed data of sign.sgn. A missing sign part throws a
	 * RuntimeException, while a CMS failure or a missing content part becomes an IOException.
	 */
	@Override
	public void writeSignedData(OutputStream stream) throws IOException
	{
		SignaturesHolder sigHolder = null;
		try
		{
			sigHolder = (SignaturesHolder) getPart("sign.sgn");
		}
		catch (PackageFormatException pfe) {
			throw new RuntimeException("Dok\u00fcman imza i\u00e7ermiyor!");
		}

		if (sigHolder != null)
		{
			BaseSignedData signedData;
			try
			{
				byte[] content = (byte[]) getPart("content.xml");
				signedData = sigHolder.getSignedData();
			}
			catch (CMSSignatureException cmse) {
	        	LoggedException le = new LoggedException(cmse);
				throw new IOException("Missing document part: Content");
			}
			catch (PackageFormatException pfe) {
	        	LoggedException le = new LoggedException(pfe);
				throw new IOException("Missing document part: Content");
			}
			stream.write(signedData.getSignedData().getEncoded());
		}
	}

	@Override
	public List getSigners()
	{
		java.util.List signers = null;

		try
		{
			// Each signer is wrapped in an EISignature in list order; any failure, including a
			// missing sign part, gives null rather than an empty list.
			BaseSignedData signedData = ((SignaturesHolder) getPart("sign.sgn")).getSignedData();
			signers = new Vector(signedData.getSignerList().size());
			for (int i = 0; i < signedData.getSignerList().size(); i++)
				signers.add(new EISignature(signedData.getSignerList().get(i)));
			return signers;
		}
		catch (Exception cmse) {
        	LoggedException le = new LoggedException(cmse);
			return null;
		}
	}

    /**
     * Loads the package from inputStream, replaces the webID child of the content root with one
     * holding webId, rebuilds the zip and writes it to os. The other parts, signatures included,
     * are carried over as they are.
     */
    public static void addWebId(InputStream inputStream, OutputStream os, String webId) throws IOException {
        SignedDocument sd = new SignedDocument(inputStream);
        byte [] docContent = (byte [])sd.getPart("content.xml");
        Element docElm = DocumentReader.parseXml(new ByteArrayInputStream(docContent));
        
        Element webIdElm = new Element("webID");
        webIdElm.setAttribute(new Attribute("id", webId));
        
        // removeChild drops only the first webID child, so each call replaces at most one earlier
        // webID.
        docElm.removeChild(webIdElm.getName());
        docElm.addContent(webIdElm);
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        XMLOutputter xmlOut = new XMLOutputter();
        xmlOut.output(docElm, bos);
        ArchiveEntry contentEntry = new ArchiveEntry(sd, bos.toByteArray(), "content.xml");
        // addPart moves content.xml to the end of the list, so it becomes the last zip entry.
        sd.addPart(contentEntry);
        // The live list can be passed because rebuildFromParts finishes reading it before it
        // clears and refills parts.
        sd.rebuildFromParts(sd.getParts());
        sd.writeToStream(os);
    }
    
    /**
     * Returns the webID id and the content text, in that order; each is null when its element is
     * missing.
     */
    public static String[] readWebIdAndContent(InputStream inputStream) {
        String [] values = new String[2];
        SignedDocument sd = new SignedDocument(inputStream);
        byte [] docContent = (byte [])sd.getPart("content.xml");
        Element docElm = DocumentReader.parseXml(new ByteArrayInputStream(docContent));
        Element webIdElm = docElm.getChild("webID");
        String webId = null;
        if (webIdElm != null)
            webId = webIdElm.getAttributeValue("id");
        values[0] = webId;
        
        Element contentElm = docElm.getChild("content");
        String content = null;
        if (contentElm != null) {
            content = contentElm.getText();
        }
        values[1] = content;
        
        return values;
    }
}
