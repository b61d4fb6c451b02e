/*
 * Holds a document's encoded CMS signature bytes and runs each signature operation on them. These
 * operations are listing signers, adding a signature by smart card or by mobile phone, producing a
 * PAdES signature, validating, and building display text for a signer. The two CMS signing paths
 * parse signatureBytes into a BaseSignedData, remove any earlier signer with the same certificate,
 * add the new signer and write the re-encoded result back into signatureBytes, so one holder
 * gathers signers across calls. Smart-card signing copies the previous bytes to
 * backupSignatureBytes first, so handleInvalidSignature can put them back when local validation
 * rejects the new signature. Signing time comes from getSigningTime, which caches a ServerTime in
 * a static field shared by every instance, and dialogs use the static parent window set through
 * setParentWindow.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import foxtrot.Worker;

import java.awt.Color;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.SignResult;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificate.SignatureDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignResult;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.XmlDocumentParser;
import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.asn.x509.ETime;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.SigningTimeAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.EST;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContext;
import tr.gov.norverix.uekae.esya.api.signature.ContainerValidationResult;
import tr.gov.norverix.uekae.esya.api.signature.ContainerValidationResultType;
import tr.gov.norverix.uekae.esya.api.signature.Signature;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContainer;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFactory;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFormat;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCard;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.shared.common.core.exception.ExternalContentException;
import tr.gov.zenrozo.system.shared.common.core.exception.MissingSerialException;
import tr.gov.zenrozo.system.shared.common.core.exception.SerialMismatchException;
import tr.gov.zenrozo.system.shared.common.core.exception.UnsupportedDigestException;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;

public class SignaturesHolder implements Serializable
{
	/**
	 * Shared by all instances and by the static getSignatureDescription, which sets its time zone
	 * on every call; the pattern gives a day, a full Turkish month name, a year and a 24-hour
	 * time.
	 */
	protected static final DateFormat dateFormat = new SimpleDateFormat("dd MMMMMMM yyyy',' HH:mm:ss", new Locale("tr", "TR"));

	private static final long serialVersionUID = 3367128470199658055L;
	/**
	 * Static, so one window serves as dialog parent for every holder; it stays null until
	 * setParentWindow is called.
	 */
	private static Window parentWindow = null;
	public static void setParentWindow(final Window window)
	{
		parentWindow = window;
	}

	/**
	 * Encoded CMS signed data; null means the document has no signature yet, and both signing
	 * methods then create new data instead of merging.
	 */
	public byte[] signatureBytes;
	/**
	 * Snapshot of signatureBytes taken just before smart-card signing changes them;
	 * handleInvalidSignature restores it outside local mode.
	 */
	public byte[] backupSignatureBytes;
	/**
	 * Start time for the elapsed-seconds log lines; it is reset before each timed step, and
	 * validateSignatures overwrites it when called from signWithSmartCard.
	 */
	private long operationStartTime;

	/**
	 * Digests accepted from the certificate's own signature algorithm; any other digest makes
	 * signWithSmartCard throw UnsupportedDigestException before anything is signed.
	 */
	List allowedDigestAlgs = Arrays.asList(DigestAlg.SHA256, DigestAlg.SHA384, DigestAlg.SHA512);

	/**
	 * Keeps a reference to the given array as is; passing null starts a holder with no signatures.
	 */
	public SignaturesHolder(byte[] signatureBytes)
	{
		super();
		this.signatureBytes = signatureBytes;
	}

	/**
	 * Parses signatureBytes afresh on every call and returns null when isSigned reports that the
	 * bytes are not signed data, so callers must check for null.
	 */
	public BaseSignedData getSignedData()
	{
		operationStartTime = System.currentTimeMillis();
		if (BaseSignedData.isSigned(new ByteArrayInputStream(signatureBytes)))
		{
			BaseSignedData bsd = new BaseSignedData(signatureBytes);
			EditorLogger.getLogger()
							.info("getSignedData is signed and returned bsd object in [second] : " + Utils.elapsedSeconds(operationStartTime));
			return bsd;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns signer common names in the same order as getSignerList. Any exception is logged and
	 * turns into a null result rather than an empty list, including the null that getSignedData
	 * returns for unsigned bytes.
	 */
	public List getSignerNameList()
	{
		operationStartTime = System.currentTimeMillis();
		List signerList = null;
		List stringSignerList = new ArrayList();
		try
		{
			signerList = getSignedData().getSignerList();
			for (int i = 0; i < signerList.size(); i++)
			{
				stringSignerList.add(i, ((Signer) signerList.get(i)).getSignerCertificate().getSubject()
								.getCommonNameAttribute());
			}
		}
		catch (Exception se)
		{
			ErrorLogger.logException(se);
			return null;
		}
		EditorLogger.getLogger()
						.info("getSignerNameList worked [second] : " + Utils.elapsedSeconds(operationStartTime));
		return stringSignerList;
	}

	/**
	 * Result codes: 0 success, 1 the service reported a non-zero result, 2 identity numbers
	 * differ, 3 no verification code, 4 no signed data, 5 unknown client, 6 exception. The signed
	 * content is the archive's content.xml part, and signatureBytes changes only on the success
	 * path.
	 */
	public SignResult signWithMobile(SignedDocument archive, byte[] arsivBilgisi, String mobilPhone, int mobilPhoneOperator, String secretCode)
	{

		SignatureResult sr = null;
		MobileSignResult msr = null;
		MobileSignPanel msp = MobileSignPanel.getInstance();

		int resultCode = -1;
		String resultMessage = "";
		// Set before the blocking Worker.post call, so the panel shows the waiting message while
		// the phone request is pending.
		msp.messageLabel.setForeground(Color.decode("#AA0000"));
		msp.messageLabel.setText("TELEFONA İSTEK GÖNDERİLDİ. CEVAP BEKLENİYOR...");

		try
		{
			// 1. once arsiv bilgilerini(content.xml) al;
			byte[] bdosya = (byte[]) archive.getPart("content.xml");

			// 2. dialogu goster ve GSM numarasina sms gonder;
			msr = (MobileSignResult) Worker.post(new MobileSignTask(this, archive, bdosya, mobilPhone, mobilPhoneOperator, secretCode));

			// check unknown operation
			if (msr.getMessage() != null && msr.getMessage().contains("UNKNOWN_CLIENT"))
			{
				// A message containing UNKNOWN_CLIENT ends the flow with code 5 and the phone
				// number in the text, before the verification code is checked.
				resultCode = 5;
				resultMessage = msr.getPhoneNumber() + " " + "numaralı hatta mobil imza sertifikası bulunamadı!";
				SignResult signResult = new SignResult(resultCode, resultMessage);
				return signResult;
			}
			// An empty verification code ends the flow with code 3; the service's own message is
			// used when it has one, otherwise a generic text.
			if ("".equals(msr.getVerificationCode()))
			{
				if (msr.getMessage() != null)
				{
					SignResult signResult = new SignResult(3, msr.getMessage());
					return signResult;
				}
				SignResult signResult = new SignResult(3, "Doğrulama kodu oluşturulamadı! \n " + "Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!");
				return signResult;
			}

			EditorLogger.getLogger()
							.debug("GSM={},TCKNO={},GSMType={}", mobilPhone, secretCode, mobilPhoneOperator);

			// 3. imzali bilgiyi al;
			sr = MobileSignPanel.getInstance()
							.sign(msr);

			// 4. imzali bilgi yoksa mesaj goster, islemi sonlandir;
			if (sr.getData() == null)
			{
				SignResult signResult = new SignResult(4, sr.getMessage());
				return signResult;
			}

			if (sr.getResultCode() != 0)
			{
				SignResult signResult = new SignResult(1, "İmzalama işlemi başarısız oldu!");
				return signResult;
			}

			// The identity number sent with the request must equal the one in the signed result,
			// compared with equals on the request side.
			if (!msr.getIdentityNo().equals(sr.getIdentityNo()))
			{
				SignResult signResult = new SignResult(2, "TC Kimlik numaraları uyuşmuyor!");
				return signResult;
			}

			// The returned CMS is parsed and its content is detached, so only signature data is
			// kept; the content goes back in as bdosya during the merge.
			BaseSignedData bsd = new BaseSignedData(sr.getData());
			bsd.detachContent();

			// 5. mevcut imza varsa kontrol et;
			if (signatureBytes != null)
			{
				EditorLogger.getLogger()
								.debug("signatures not null");
				// With existing signatures, any earlier signer holding the new signature's first
				// certificate is removed first, so re-signing replaces rather than duplicates.
				BaseSignedData original = new BaseSignedData(signatureBytes);
				removeSignerByCertificate(original, (ECertificate) bsd.getSignedData().getCertificates().get(0));
				// Merges the old and new signed data into one structure over content.xml and
				// stores the encoded result.
				signatureBytes = SignatureMerger
								.merge(new BaseSignedData[] { original, bsd }, new SignableByteArray(bdosya));
				// The validation singleton is cleared once the stored signatures change.
				Ma3SignValidation.getInstance().reset();
			}
			else
			{
				EditorLogger.getLogger()
								.debug("signatures are null trying to get baseSignedData encoded");
				// With no earlier signatures, the new signed data becomes the whole signature
				// part.
				signatureBytes = bsd.getEncoded();
			}

		}
		catch (Exception ex)
		{
			EditorLogger.getLogger()
							.error("HATA", ex);

			// If the mobile service had already returned data when the failure happened, the raw
			// bytes are written to mobil_imza.dat in the working directory before code 6 is
			// returned.
			if (sr != null && sr.getData() != null)
			{
				EditorLogger.getLogger()
								.debug("sr.getData={}", sr.getData());
				try
				{
					FileUtils.writeByteArrayToFile(new File("mobil_imza.dat"), sr.getData());
				}
				catch (IOException ex1)
				{
					ErrorLogger.logException(ex1);
				}
			}

			ErrorLogger.logException(ex);

			SignResult signResult = new SignResult(6, ex.getLocalizedMessage());
			return signResult;
		}

		SignResult signResult = new SignResult(0, "");
		return signResult;
	}

	/**
	 * Signs arsivBilgisi as a PDF container with the card's signature certificate, using
	 * RSA_SHA256 and the time from getSigningTime. It then writes the container, re-reads it and
	 * runs verifyAll. It returns the written bytes for every validation result type, returns null
	 * on any exception, and never touches signatureBytes.
	 */
	public byte[] signPades(byte[] arsivBilgisi, HashMap signParams)
	{

		try
		{
			PAdESContext ctx = Ma3SignValidation.createPadesContext();
			SignatureContainer container = SignatureFactory.readContainer
							(SignatureFormat.PAdES, new ByteArrayInputStream(arsivBilgisi), ctx);

			ECertificate cert = SmartCardManager.getInstance().getSignatureCertificate(true);
			BaseSigner signer = SmartCardManager.getInstance().getSigner(cert, SignatureAlg.RSA_SHA256);
			Signature signature = container.createSignature(cert);
			Calendar signingTime = getSigningTime(signParams);
			signature.setSigningTime(signingTime);
			signature.sign(signer);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			container.write(baos);

			// Verification works on a fresh read of the serialized bytes, so it checks the
			// container exactly as written.
			ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
			// Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
			// the written data.
			baos.close();

			SignatureContainer container2 = SignatureFactory.readContainer(SignatureFormat.PAdES, bais, ctx);
			ContainerValidationResult cvr = container2.verifyAll();

			EditorLogger.getLogger()
							.info(cvr.toString());

			if (cvr.getResultType() == ContainerValidationResultType.ALL_VALID)
			{
				return baos.toByteArray();
			}
			else
			{
				return baos.toByteArray();
			}
		}
		catch (Exception e)
		{
			ErrorLogger.logException(e);
			return null;
		}

	}

	/**
	 * SneakyThrows lets checked exceptions such as MissingSerialException or
	 * CertificateValidationException leave undeclared. The method returns null without signing
	 * when no BaseSigner is obtained, and otherwise returns the result of validateSignatures.
	 */
	@SneakyThrows
	public Signer signWithSmartCard(byte[] arsivBilgisi, HashMap signParams)
	{
		operationStartTime = System.currentTimeMillis();
		Signer signer = null;
		HashMap signatureParams = new HashMap();
		String api = null;
		boolean detachedContent = false;
		List attributes = null;

		// The flag is honoured only when stored as a Boolean; a value of any other type leaves it
		// false.
		if(signParams.containsKey(SignParamKeys.DETACHED_CONTENT))
		{
			if (signParams.get(SignParamKeys.DETACHED_CONTENT) instanceof Boolean)
			{
				detachedContent = (Boolean) signParams.get(SignParamKeys.DETACHED_CONTENT);
			}
		}

		Utils.prepareSigning();
		SignableByteArray sba = new SignableByteArray(arsivBilgisi);
		EditorLogger.getLogger()
						.info("signableContent created in [second]: " + Utils.elapsedSeconds(operationStartTime));
		operationStartTime = System.currentTimeMillis();
		SmartCardManager manager = SmartCardManager.getInstance();
		EditorLogger.getLogger()
						.info("SmartCardManager instance created in [second]: " + Utils.elapsedSeconds(operationStartTime));
		operationStartTime = System.currentTimeMillis();
		ECertificate signatureCertificate = manager.getSignatureCertificate(true);
		EditorLogger.getLogger()
						.info("Signature Certificate get in [second]: " + Utils.elapsedSeconds(operationStartTime));

		// The serial check runs only when the key is present; a null value throws
		// MissingSerialException, and a value not equal to the certificate subject's serial
		// attribute throws SerialMismatchException.
		if (signParams.containsKey(SignParamKeys.SIGNER_SERIAL_NUMBER))
		{
			if (signParams.get(SignParamKeys.SIGNER_SERIAL_NUMBER) == null)
			{
				throw new MissingSerialException();
			}
			else if ((!signParams.get(SignParamKeys.SIGNER_SERIAL_NUMBER)
							.equals(signatureCertificate.getSubject()
											.getSerialNumberAttribute())))
			{
				throw new SerialMismatchException();
			}
		}

		// The digest comes from the first algorithm matching the certificate's own signature
		// algorithm. For example, a SHA-1 based algorithm yields SHA1, which is not in
		// allowedDigestAlgs, so signing stops.
		SignatureAlg sigAlg = SignatureAlg.fromAlgorithmIdentifier(signatureCertificate
						.getSignatureAlgorithm()).first();
		DigestAlg signDigest = sigAlg.getDigestAlg();
		if (!allowedDigestAlgs.contains(signDigest))
		{
			throw new UnsupportedDigestException();
		}

		// Taken after all precondition checks, so a failed check leaves the backup untouched.
		backupSignatureBytes = signatureBytes;

		BaseSignedData bsd = null;

		// New signed data embeds the content unless detachedContent asks for it to be left out.
		if (signatureBytes == null)
		{
			operationStartTime = System.currentTimeMillis();
			bsd = new BaseSignedData();
			bsd.addContent(sba, detachedContent);
			EditorLogger.getLogger()
							.info("BaseSignedData created and addded unsigned content in [second]: " + Utils.elapsedSeconds(operationStartTime));

		}
		else
		{
			operationStartTime = System.currentTimeMillis();
			bsd = new BaseSignedData(signatureBytes);
			// Existing signatures must keep their content external unless detached signing was
			// requested; in that case the content is passed separately through P_EXTERNAL_CONTENT.
			if (!detachedContent && !bsd.isExternalContent())
			{
				throw new ExternalContentException();
			}
			if (!detachedContent)
			{
				signatureParams.put(EParameters.P_EXTERNAL_CONTENT, sba);
			}
			EditorLogger.getLogger()
							.info("BaseSignedData created with signed data in [second]: " + Utils.elapsedSeconds(operationStartTime));
			try
			{
				operationStartTime = System.currentTimeMillis();
				// A failure to remove the earlier signer is only logged, and signing goes on.
				removeSignerByCertificate(bsd, signatureCertificate); // imza varsa kaldirir
				EditorLogger.getLogger()
								.info("removeOldSignature if exists in [second]: " + Utils.elapsedSeconds(operationStartTime));
			}
			catch (CMSSignatureException cse)
			{
				ErrorLogger.logException(cse);
			}
		}
		operationStartTime = System.currentTimeMillis();
		// A timestamp server is used only when both kind and account are given, and the URL falls
		// back to NORVERIX_TSS_URL; otherwise a signing-time attribute carries the time instead.
		if (signParams.containsKey(SignParamKeys.TSS_KIND) && signParams.containsKey(SignParamKeys.TSS_ACCOUNT))
		{
			int kind = (Integer) signParams.get(SignParamKeys.TSS_KIND);
			String tssAccount = (String) signParams.get(SignParamKeys.TSS_ACCOUNT);
			String tssUrl = (String) signParams.get(SignParamKeys.TSS_URL);
			if (signParams.containsKey(SignParamKeys.TSS_URL))
			{
				signatureParams.put(EParameters.P_TSS_INFO, createTssSettings(kind, tssAccount, tssUrl));
			}
			else
			{
				tssUrl = NORVERIX_TSS_URL;
				signatureParams.put(EParameters.P_TSS_INFO, createTssSettings(kind, tssAccount, tssUrl));
			}
		}
		else
		{
			Calendar signingTime = getSigningTime(signParams);
			attributes = new ArrayList();
			attributes.add(new SigningTimeAttr(signingTime));
		}

		// Timestamp digest is always SHA256; in offline mode the certificate is not validated
		// before signing.
		signatureParams.put(EParameters.P_TS_DIGEST_ALG, DigestAlg.SHA256);
		signatureParams.put(EParameters.P_CERT_VALIDATION_POLICY, Ma3SignValidation.getPolicy());
		if(SmartCardManager.offlineMode)
		{
			signatureParams.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
		}

		EditorLogger.getLogger()
						.info("Sign params added in [second]: " + Utils.elapsedSeconds(operationStartTime));

		operationStartTime = System.currentTimeMillis();
		// A null signer ends the method with null after the backup has been taken and before
		// signatureBytes is changed.
		BaseSigner baseSigner = manager.getSigner(signatureCertificate, SignatureAlg.RSA_SHA256);
		if (baseSigner == null)
		{
			EditorLogger.getLogger()
							.info("Couldn't take signer (may be wrong pass/finding card problem.." +
											".)");
			return null;
		}
		else
		{
			EditorLogger.getLogger()
							.info("get Signer in [second]: " + Utils.elapsedSeconds(operationStartTime));
		}

		// The library name is read through either card wrapper type, and only the iidp11 library
		// gets an explicit PIN login here.
		if (manager.card instanceof SmartCard)
		{
			api = ((SmartCard) manager.card).getKartTipi()
							.getLibName();
		}
		else if (manager.card instanceof P11SmartCard)
		{
			api = ((P11SmartCard) manager.card).getSmartCard()
							.getKartTipi()
							.getLibName();
		}
		if ("iidp11".equals(api))
		{
			manager.card.login(manager.getPin());
		}

		operationStartTime = System.currentTimeMillis();

		// Without a SIGNATURE_TYPE entry the signature type defaults to BES.
		ESignatureType type = null;
		if (signParams.containsKey(SignParamKeys.SIGNATURE_TYPE))
		{
			type = (ESignatureType) signParams.get(SignParamKeys.SIGNATURE_TYPE);
		}
		else
		{
			type = ESignatureType.TYPE_BES;
		}

		boolean offline = false;
		try
		{
			bsd.addSigner(type, signatureCertificate, baseSigner, attributes, signatureParams);
		}
		catch (CertificateValidationException ex)
		{
			if (WPAppManager.isLocal && ex.getCertStatusInfo()
							.getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE)
			{
				boolean isOnline = !ex.getCertStatusInfo()
								.isRevoked();
				if (isOnline)
				{
					offline = true;
				}
			}
			if (offline)
			{
				removeSignerByCertificate(bsd, signatureCertificate);
				signatureParams.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
				bsd.addSigner(type, signatureCertificate, baseSigner, attributes, signatureParams);
			}
			else
			{
				throw ex;
			}
		}

		EditorLogger.getLogger()
						.info("Signing with addSigner in ### [second]: " + Utils.elapsedSeconds(operationStartTime));

		operationStartTime = System.currentTimeMillis();

		// Logout happens only when neither offline mode nor local mode is active.
		if(!SmartCardManager.offlineMode && !WPAppManager.isLocal)
		{
			manager.logout();
		}

		// The field is updated before validation because validateSignatures reads signatureBytes,
		// not bsd.
		signatureBytes = bsd.getEncoded();

		EditorLogger.getLogger()
						.info("Session started and signatures part created in [second]: " + Utils.elapsedSeconds(operationStartTime));
		operationStartTime = System.currentTimeMillis();
		// after saving signature reset validation singleton
		Ma3SignValidation.getInstance().reset();
		// In local mode the SmartCardManager singleton is reset as well.
		if(WPAppManager.isLocal){
			SmartCardManager.getInstance().reset();
		}
		EditorLogger.getLogger()
						.info("Ma3SignValidation instance reset in [second]: " + Utils.elapsedSeconds(operationStartTime));

		// The validator is told the content is external exactly when it was not detached, matching
		// the P_EXTERNAL_CONTENT choice above.
		signer = validateSignatures(arsivBilgisi, signatureCertificate, bsd, !detachedContent);

		// A successful signature that needed the offline retry still shows a warning dialog
		// telling the user to check validity later.
		if (signer != null && offline)
		{
			MessageDialog.showDialog(parentWindow, 3, 2,
							"İmzalama işlemi başarılı bir şekilde yapılmıştır, fakat imza geçerlik kontrolü çevirim içi olarak yapılamadı!\nDaha sonra internet bağlantınızı kontrol edip imza geçerliliğini kontrol ediniz!", "", false);
		}

		return signer;
	}

	/**
	 * Timestamp server used when TSS_KIND and TSS_ACCOUNT are given without TSS_URL.
	 */
	private static final String NORVERIX_TSS_URL = "http://testzdec384.kamusm.gov.tr";

	/**
	 * Builds settings from the given URL, kind and account, with SHA256 fixed as the digest.
	 */
	public static TSSettings createTssSettings(int tssKind, String tssAccount, String tssUrl)
	{
		TSSettings tssSettings = new TSSettings(tssUrl, tssKind, tssAccount, DigestAlg.SHA256);
		return tssSettings;
	}

	/**
	 * Shared by all holders; it is set on the first getSigningTime call without SERVER_TIME and is
	 * never set back to null here, so later calls take the local-clock branch.
	 */
	private static ServerTime serverTime;

	/**
	 * Picks the time source in order: the ServerTime passed under SERVER_TIME; on the first call
	 * without it, the mobile server's time, or the local clock if that request fails; on later
	 * calls, the local clock. Any other exception also falls back to the local clock.
	 */
	public Calendar getSigningTime(HashMap signParams)
	{
		Calendar calendar = null;
		try
		{
			if (signParams.containsKey(SignParamKeys.SERVER_TIME))
			{
				EditorLogger.getLogger()
								.info("Using app server time for signing...");
				ServerTime apptime = (ServerTime) signParams.get(SignParamKeys.SERVER_TIME);
				calendar = apptime.getCalendar();
				apptime.setCalendar(calendar);
			}
			else
			{
				if (serverTime == null)
				{
					EditorLogger.getLogger()
									.info("Goes to mobile server for signing time in standalone app or sign params not setted.");
					try
					{
						MobilImzaSigner mobilImzaSigner = new MobilImzaSigner();
						serverTime = new ServerTime(mobilImzaSigner.getServerTime());
						calendar = serverTime.getCalendar();
					}
					catch (Exception e)
					{
						EditorLogger.getLogger()
										.info("Could not connected to mobile server for signing time. Using local time...");
						serverTime = new ServerTime(Calendar.getInstance());
						calendar = serverTime.getCalendar();
					}
				}
				else
				{
					EditorLogger.getLogger()
									.info("Could not take server time. Using local time for signing...");
					calendar = Calendar.getInstance();
				}
			}

		}
		catch (Exception ex)
		{
			EditorLogger.getLogger()
							.info("Could not take server time in app...");
			calendar = Calendar.getInstance();
		}

		return calendar;
	}

	/**
	 * Verifies signatureBytes locally against arsivBilgisi. An INVALID result whose certificate
	 * equals the new signer's certificate goes to handleInvalidSignature, and invalid results for
	 * other certificates are ignored. Otherwise the method returns the last signer in bsd, or null
	 * after logging any exception.
	 */
	private Signer validateSignatures(byte[] arsivBilgisi, ECertificate signatureCertificate, BaseSignedData bsd, boolean externalContent)
	{
		operationStartTime = System.currentTimeMillis();
		Signer returnedSigner = null;
		List resultList = null;
		try
		{
			SignableByteArray sba = new SignableByteArray(arsivBilgisi);
			resultList = Ma3SignValidation
							.getInstance()
							.verifyLocal(sba, signatureBytes, externalContent)
							.getSDValidationResults();
			for (Object o : resultList)
			{
				SignatureValidationResult current = (SignatureValidationResult) o;

				// son attigimiz imza kontrol ediliyor
				if (current.getSignatureStatus() == Types.Signature_Status.INVALID)
				{
					if (current.getSignerCertificate().equals(signatureCertificate))
					{
						ErrorLogger.logMessage("************************* IMZA KONTROL HATASI ***********************");
						ErrorLogger.logMessage(current.toString());
						return handleInvalidSignature(bsd, current);
					}
				}
			}

			List imzaci = bsd.getSignerList();

			EditorLogger.getLogger()
							.info("Signed data is checking offline [second]: " + Utils.elapsedSeconds(operationStartTime));

			// The last entry of the signer list is taken as the newly added signer; an empty list
			// throws here and yields null.
			returnedSigner = (Signer) imzaci.get(imzaci.size() - 1);
		}
		catch (Exception me)
		{
			ErrorLogger.logException(me);

			returnedSigner = null;
		}
		return returnedSigner;
	}

	/**
	 * In local mode it warns with the certificate status detail, keeps the signature and returns
	 * the last signer. Otherwise it restores the backup bytes, reports failure and returns null,
	 * although bsd itself still holds the new signer.
	 */
	private Signer handleInvalidSignature(BaseSignedData bsd, SignatureValidationResult current)
	{
		if (WPAppManager.isLocal)
		{
			Signer returnedSigner;
			String certStatusInfoStr = "";
			if (current.getCertStatusInfo() != null)
			{
				certStatusInfoStr  = current.getCertStatusInfo().getDetailedMessage();
			}
			MessageDialog.showDialog(parentWindow, 2, 5, "İmzalama işlemi " +
							"başarılı bir şekilde yapılmıştır, fakat imza geçerlik kontrolü başarısız" +
							" " +
							"oldu !" +
							"\nDaha sonra internet bağlantınızı kontrol edip imza geçerliliğini kontrol ediniz:\n", certStatusInfoStr, true);

			List imzaci = bsd.getSignerList();

			EditorLogger.getLogger()
							.info("Signed data is checking offline [second]: " + Utils.elapsedSeconds(operationStartTime));

			returnedSigner = (Signer) imzaci.get(imzaci.size() - 1);
			return returnedSigner;
		}
		else
		{
			signatureBytes = backupSignatureBytes;
			MessageDialog.showDialog(parentWindow, 2, 5, "Kartınızda imzalama işlemi yapılamıyor!", "", false);
			return null;
		}
	}

	/**
	 * Shows an info dialog when there are no signatures and an error dialog when the content is
	 * embedded rather than external; only external-content signatures open SignatureDialog. Each
	 * getSignedData call parses the bytes again.
	 */
	public void showSignatures(EditorComponent editorComponent, byte[] sendToJaws, boolean dViewer)
	{
		if (getSignedData() == null || getSignedData()
						.getEncoded() == null)
		{
			MessageDialog.showDialog(editorComponent.getWindow(), 4, 5, "imza yok.", "", false);
		}
		else
		{
			if (!getSignedData().isExternalContent())
			{
				MessageDialog.showDialog(editorComponent.getWindow(), 2, 5, "Bu evrakın imza kısmı sorunlu oldu" +
								"ğu için gösterilememektedir!", "", false);
			}
			else
			{
				SignatureDialog dlg = new SignatureDialog(editorComponent.getWindow(), "İmzalar", true, false, getSignedData(), new SignatureCallback(this, editorComponent), sendToJaws, dViewer);
				dlg.setVisible(true);
			}
		}

	}

	public byte[] getSignatureBytes()
	{
		return signatureBytes;
	}

	/**
	 * Builds "name @ time" text. ES-T signers use their timestamp, and other signers use the first
	 * signing-time signed attribute, labelled as the declared time. A missing certificate or
	 * common name gives a fixed no-signer text, and a missing or unreadable time gives a fixed
	 * no-time text.
	 */
	public static String getSignatureDescription(Signer signer)
	{
		long time = System.currentTimeMillis();
		dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
		ECertificate cert = signer.getSignerCertificate();
		String userSubject = null;
		if (cert != null)
		{
			userSubject = cert.getSubject()
							.getCommonNameAttribute();
		}
		if (userSubject == null)
		{
			return "İmzacı ismi yok!";
		}
		else
		{
			// Casting through Object lets the instanceof and cast compile even when Signer and EST
			// are unrelated at compile time.
			if ((Object) signer instanceof EST)
			{
				EST timestampedEST = (EST) (Object) signer;
				Calendar timestamp = null;
				try
				{
					timestamp = timestampedEST.getTime();
				}
				catch (ESYAException te)
				{
					timestamp = null;
					ErrorLogger.logException(te);
				}
				EditorLogger.getLogger()
								.info("getSignatureString [second]: " + Utils.elapsedSeconds(time));
				if (timestamp == null)
				{
					return userSubject + " @ " + "İmza zamanı yok";
				}
				return userSubject + " @ " + dateFormat.format(timestamp.getTime());
			}
			else
			{
				time = System.currentTimeMillis();
				List signingTimeList = signer.getSignedAttribute(SigningTimeAttr.OID);
				String name = signer.getSignerCertificate()
								.getSubject()
								.getCommonNameAttribute();
				if (signingTimeList.size() != 0)
				{
					ETime eTime = null;
					Calendar timestamp = null;
					try
					{
						// Reads only the first value of the first signing-time attribute; any
						// parse failure is logged and treated as no time.
						eTime = new ETime(((EAttribute) signingTimeList.get(0)).getValue(0));
						timestamp = eTime.getTime();
					}
					catch (Exception te)
					{
						timestamp = null;
						ErrorLogger.logException(te);
					}
					if (timestamp == null)
					{
						return userSubject + " @ " + "İmza zamanı yok";
					}
					return userSubject + " @ " + "Beyan edilen zaman : " + dateFormat.format(timestamp.getTime());
				}
				else
				{
					return userSubject + " @ " + "İmza zamanı yok";
				}
			}
		}
	}

	/**
	 * Returns the subject serial number attribute, or null when the signer has no certificate.
	 */
	public static String getSignerSerialNumber(Signer signer)
	{
		ECertificate cert = signer.getSignerCertificate();
		String userSerialNumber = null;
		if (cert != null)
		{
			userSerialNumber = cert.getSubject()
							.getSerialNumberAttribute();
		}
		return userSerialNumber;
	}

	public static Object getSignerString(Signer signer)
	{
		return signer.toString();
	}

	/**
	 * Removes only the first signer from getAllSigners whose certificate equals cert and reports
	 * whether one was removed. A failed lookup or a null list returns false, and cert must be
	 * non-null because equals is called on it.
	 */
	public static boolean removeSignerByCertificate(BaseSignedData bsd, ECertificate cert)
	{
		List<Signer> signers = null;
		try
		{
			signers = bsd.getAllSigners();
		}
		catch (Exception e)
		{
			return false;
		}
		if (signers == null)
		{
			return false;
		}
		else
		{
			boolean success = false;
			for (int i = 0; i < signers.size(); i++)
			{
				Signer signer = (Signer) signers.get(i);
				ECertificate signerCert = signer.getSignerCertificate();
				if (cert.equals(signerCert))
				{
					signer.remove();
					success = true;
					break;
				}
			}
			return success;
		}
	}

	/**
	 * Parses signatureBytes as an XML document with jdom and returns its root; any parse failure
	 * is logged and returns null.
	 */
	public Element getSignatureRootElement()
	{
		SAXBuilder builder = new SAXBuilder();
		Document arsivDoc = null;
		try
		{
			arsivDoc = XmlDocumentParser.parse(builder, new ByteArrayInputStream(signatureBytes));
		}
		catch (Exception e)
		{
			ErrorLogger.logException(e);
			return null;
		}
		return arsivDoc.getRootElement();
	}

	/**
	 * Does nothing when no server time has been cached; the cached instance itself stays in place
	 * after reset.
	 */
	public static void resetServerTime()
	{
		if (serverTime != null)
		{
			serverTime.reset();
		}
	}
}
