/*
 * Holds the encoded CMS signed data for a document and performs signing, merging, offline
 * verification and display around it. addSignature is the smart-card path: it decodes the current
 * signatures, drops any earlier signature by the same certificate, and adds a new signer that
 * carries either a timestamp-server setting or a signing-time attribute. It then re-encodes into
 * signatures and verifies offline, restoring previousSignatures on failure outside web mode.
 * signWithMobile merges a signature returned by the mobile signing service in the same way, and
 * signPades signs a PDF container instead. getSigningTime supplies signing times from a
 * caller-given ServerTime, a static cached server time, or the local clock.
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.b.MobileSignPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.b.MobileSignResponse;
import tr.com.ixvivio.uyap.system.editor.common.pki.signature.SignatureDialog;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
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
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContainer;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContext;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESSignature;
import tr.gov.norverix.uekae.esya.api.signature.ContainerValidationResult;
import tr.gov.norverix.uekae.esya.api.signature.ContainerValidationResultType;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContainer;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFactory;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFormat;
import tr.gov.norverix.uekae.esya.api.signature.SignatureType;
import tr.gov.norverix.uekae.esya.api.signature.config.TimestampConfig;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCard;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.common.core.util.exception.MissingSignerException;
import tr.gov.zenrozo.system.common.core.util.exception.SerialMismatchException;
import tr.gov.zenrozo.system.common.core.util.exception.UnsignedContentException;
import tr.gov.zenrozo.system.common.core.util.exception.UnsupportedDigestException;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;

/**
 * Serializable, but the static parent window and server time are not part of the serialized state;
 * only the instance fields travel.
 */
public class SignaturesHolder implements Serializable{
    /**
     * Shared static formatter with Turkish month names (day, full month name, year, then time).
     * getSignerDescription sets its time zone to Europe/Istanbul on every call before formatting.
     */
    protected static final DateFormat dateFormat = new SimpleDateFormat("dd MMMMMMM yyyy',' HH:mm:ss", new Locale("tr", "TR"));

    private static final long serialVersionUID = 3367128470199658055L;

    /**
     * Timing mark for elapsed-seconds log lines; every timed step overwrites it, and methods that
     * call getSignedData have it reset underneath them.
     */
    private long startTime;

	/**
	 * Encoded CMS signed data; null means the document has no signatures yet. addSignature and
	 * signWithMobile replace it with a newly encoded set.
	 */
	public byte[] signatures;
	/**
	 * addSignature copies signatures here before changing anything, and handleInvalidSignature
	 * copies it back outside web mode.
	 */
	public byte[] previousSignatures; // Imza dogrulamasi basarisiz olursa geri yuklemek icin kullanılıyor.

	/**
	 * Static, so one owner window is used for the dialogs of every instance.
	 */
	private static Window parentWindow;

    /**
     * Static cache filled by the first getSigningTime call made without a SERVER_TIME parameter;
     * resetServerTime clears its content but keeps the object.
     */
    private static ServerTime serverTime;

	public static void setParentWindow(Window parentWindow) {
		SignaturesHolder.parentWindow = parentWindow;
	}

	/**
	 * addSignature looks up the digest of the algorithm that signed the certificate and throws
	 * UnsupportedDigestException when that digest is not one of these three.
	 */
	List acceptedDigestAlgs = Arrays.asList( new DigestAlg[] { DigestAlg.SHA256, DigestAlg.SHA384, DigestAlg.SHA512 });
    /**
     * Timestamp server used by addSignature when TSS_PORT and TSS_NAME are given but TSS_URL is
     * absent.
     */
    private static final String defaultTssUrl = "http://testzdec384.kamusm.gov.tr";

	/**
	 * Null is accepted and means unsigned; the array is kept as given.
	 */
	public SignaturesHolder(byte[] signatures) {
		this.signatures = signatures;
	}

	/**
	 * Checks that the bytes form signed data before decoding them, so unsigned bytes yield null
	 * rather than a decode error; checked exceptions from decoding still propagate unchecked
	 * through SneakyThrows.
	 */
	@SneakyThrows
	public BaseSignedData getSignedData() {

        startTime = System.currentTimeMillis();

        boolean isSigned = BaseSignedData.isSigned(new ByteArrayInputStream(signatures));

        if (isSigned) {
            BaseSignedData baseSignedData = new BaseSignedData(signatures);
            EditorLogger.getLogger().info("getSignedData is signed and returned bsd object in [second] : " + Utils.elapsedSeconds(startTime));
            return baseSignedData;
        }
        else {
            return null;
        }

	}

    /**
     * Returns the subject common names in signer-list order; any failure, including unsigned data
     * where getSignedData gives null, is logged and turns into a null result rather than an empty
     * list.
     */
    public List getSignerNameList() {

        startTime = System.currentTimeMillis();

        BaseSignedData baseSignedData = null;
        List signers = null;
        List signerList = new ArrayList();

        try {

            baseSignedData = getSignedData();
            signers = baseSignedData.getSignerList();

            for(int i=0; i < signers.size(); i++) {
                signerList.add(i, ((Signer)signers.get(i)).getSignerCertificate().getSubject().getCommonNameAttribute());
            }
        }
        catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }

        EditorLogger.getLogger().info("getSignerNameList worked [second] : " + Utils.elapsedSeconds(startTime));
        return signerList;

    }

	/**
	 * Result codes: 0 success, 1 service reported a non-zero result code, 2 identity numbers
	 * differ, 3 no verification code, 4 no signature data, 5 no mobile certificate for the number,
	 * 6 exception. The signed bytes come from the document's content.xml part, not from the
	 * content argument.
	 */
	public OperationResult signWithMobile( SignedDocument sdoc, byte[] content, String gsmNumber, int GSMType, String tcNo ){

		SignatureResult sr = null;
		Object response = null;

        MobileSignPanel mobileSignPanel = MobileSignPanel.getInstance();

        // Shows the waiting status in red on the shared panel before the request goes out.
        mobileSignPanel.statusLabel.setForeground( Color.decode("#AA0000") );
        mobileSignPanel.statusLabel.setText("TELEFONA İSTEK GÖNDERİLDİ. CEVAP BEKLENİYOR...");

        try {

            // The same content.xml bytes are later supplied as external content when merging, so
            // the new and old signatures are combined over one content.
            byte[] contentXml = (byte[])sdoc.loadPart("content.xml");

            // Worker thread'i açılıyor.
            response = Worker.post(new LoadTask(this, sdoc, contentXml, gsmNumber, GSMType, tcNo));

            // Worker.post ran the LoadTask away from the event thread and handed back its result,
            // which is treated here as the first response of the request.
            MobileSignResponse msr = ( MobileSignResponse )response;
            if (msr.getMessage().contains("UNKNOWN_CLIENT")){
            	return new OperationResult(5, msr.getGsmNumber() + " " + "numaralı hatta mobil imza sertifikası bulunamadı!");
            }else if ( msr.getCode() == "" ) {
                return msr.getMessage() != null ?
                        new OperationResult(3, msr.getMessage()) :
                        new OperationResult(3, "Doğrulama kodu oluşturulamadı! \n Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!");
            }

            EditorLogger.getLogger().debug("GSM={},TCKNO={},GSMType={}",gsmNumber, tcNo, GSMType);

            // Gets the final signing result for the request described by msr from the panel; its
            // data is null when no signature arrived, which yields code 4.
            sr = MobileSignPanel.getInstance().awaitResult( msr );

            if ( sr.getData() != null ) {

                if ( sr.getResultCode() != 0 )
                    return new OperationResult(1, "İmzalama işlemi başarısız oldu!");

                // The identity number sent with the request must equal the one the service reports
                // for the signer; otherwise code 2 is returned and signatures stay untouched.
                if (!msr.getTckNo().equals(sr.getIdentityNo())){
                	return new OperationResult(2, "TC Kimlik numaraları uyuşmuyor!");
                }

                BaseSignedData bsd = new BaseSignedData( sr.getData() );
                // Removes the embedded content so the merged set keeps content external, matching
                // the SignableByteArray passed to the merger.
                bsd.detachContent();

                if ( signatures != null ) { //Onceki imzalarimiz merge edilecek
                    EditorLogger.getLogger().debug("signatures not null");
                    BaseSignedData bsd2 = new BaseSignedData( this.signatures );
                    // Removes any earlier signer whose certificate equals the first certificate of
                    // the new signed data, so re-signing with the same mobile certificate replaces
                    // that signature instead of adding a second one.
                    removeSigner(bsd2 , (ECertificate)bsd.getSignedData().getCertificates().get(0));
                    byte[] bytes = SignatureMerger.mergeSignatures( new BaseSignedData[]{bsd2, bsd}, new SignableByteArray(contentXml) );
                    this.signatures = bytes;

                    // Resets the validation singleton after the signature set has changed, as
                    // addSignature also does.
                    Ma3SignValidation.getInstance().reset();
                    
                } else {
                    EditorLogger.getLogger().debug("signatures are null trying to get baseSignedData encoded");
                    this.signatures = bsd.getEncoded();
                }

            }
            else {
                return new OperationResult(4, sr.getMessage());
            }
        }
        catch ( Exception e ) {
            EditorLogger.getLogger().error( "HATA", e );

            // When the service had already returned data, the raw bytes are written to
            // mobil_imza.dat in the working directory before the error result is built.
            if ( sr != null && sr.getData() != null ) {
                EditorLogger.getLogger().debug( "sr.getData={}", sr.getData() );
                try {
                    FileUtils.writeByteArrayToFile( new File("mobil_imza.dat"), sr.getData() );
                }
                catch ( IOException e1 ) {
                    ErrorLogger.log(e1);
                }
            }

            ErrorLogger.log(e);

            return new OperationResult(6, e.getLocalizedMessage());
        }

        return new OperationResult(0, "");

	}

    /**
     * Signs a PAdES container read from content with the smart-card certificate, optionally
     * upgrades the signature, writes the container and re-reads it for verification. It returns
     * the written bytes, or null on any exception.
     */
    public byte[] signPades(byte[] content, HashMap customParams) {

        try {

            TimestampConfig signingTssConfig = null;

            // A timestamp configuration is built only when both port and name are present; the URL
            // is read as given and may be null.
            if ( customParams.containsKey(SignParams.TSS_PORT) && customParams.containsKey(SignParams.TSS_NAME) ) {

                int tssPort = (Integer)customParams.get(SignParams.TSS_PORT);
                String tssName = (String)customParams.get(SignParams.TSS_NAME);
                String tssUrl = (String)customParams.get(SignParams.TSS_URL);

                signingTssConfig = new TimestampConfig(tssUrl, String.valueOf(tssPort), tssName, DigestAlg.SHA256);

            }

            PAdESContext context = Ma3SignValidation.createContext(signingTssConfig);
            PAdESContainer padesContainer =  (PAdESContainer)SignatureFactory.readContainer(SignatureFormat.PAdES, new ByteArrayInputStream(content), context);

            ECertificate signingCert =  SmartCardManager.getInstance().getSigningCertificate(true);
            BaseSigner signer = SmartCardManager.getInstance().getOrCreateSigner(signingCert);

            PAdESSignature signature = (PAdESSignature)padesContainer.createSignature(signingCert);
            // The signing time comes from getSigningTime, so it follows the same server-time
            // sources as addSignature.
            signature.setSigningTime( getSigningTime(customParams) );

            SignatureType stype = null;
            if (customParams.containsKey(SignParams.SIGNATURE_TYPE)) {
                stype = (SignatureType)customParams.get(SignParams.SIGNATURE_TYPE);
            }

            signature.sign(signer);
            // Upgrades the newest signer signature to the requested type after signing; ES_BES or
            // no type keeps the basic signature.
            if (stype != null && stype != SignatureType.ES_BES) {
                padesContainer.getLatestSignerSignature().upgrade(stype);
            }


            ByteArrayOutputStream os = new ByteArrayOutputStream();
            padesContainer.write(os);

            ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
            os.close();

            // Reading the written bytes back into a fresh container makes verifyAll check the
            // serialized output rather than the in-memory container.
            SignatureContainer readContainer = SignatureFactory.readContainer(SignatureFormat.PAdES, is, context);

            ContainerValidationResult res = readContainer.verifyAll();
            EditorLogger.getLogger().info(res.toString());

            return res.getResultType() == ContainerValidationResultType.ALL_VALID ? os.toByteArray() : os.toByteArray();

        }
        catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

	/**
	 * Adds a smart-card signature over content to the current set and returns the new signer. It
	 * returns null when no signing time is available, no signer can be obtained, or offline
	 * verification fails. Missing or mismatched serial numbers, unsupported digests, embedded
	 * content and certificate validation failures are thrown unchecked through SneakyThrows.
	 */
	@SneakyThrows
	public Signer addSignature(byte[] content,
                                          HashMap customParams ) {

        startTime = System.currentTimeMillis();

        BaseSignedData bsd;
		Signer signer;
        HashMap signParams = new HashMap();
        BaseSigner baseSigner = null;
		SmartCardManager smartCardManager;
        String smartCardLibName = null;

		// Standart parametreler alınıyor.
        boolean dettached = false;
        // The detached flag is honoured only when the value is a Boolean; any other value keeps
        // the content attached.
        if (customParams.containsKey(SignParams.EXTERNAL_CONTENT) && (customParams.get(SignParams.EXTERNAL_CONTENT) instanceof Boolean))
            dettached = (Boolean)customParams.get(SignParams.EXTERNAL_CONTENT);

        TSSettings tssSettings = null;
        List signingAttrList = null;

        // Imzalanacak icerik okunuyor.
        Utils.extractCertificateStore();
        SignableByteArray signableContent = new SignableByteArray(content);
        EditorLogger.getLogger().info("signableContent created in [second]: " + Utils.elapsedSeconds(startTime));
        startTime = System.currentTimeMillis();

        // Imzalama karti okunuyor.
        smartCardManager = SmartCardManager.getInstance();
        EditorLogger.getLogger().info("SmartCardManager instance created in [second]: " + Utils.elapsedSeconds(startTime));
        startTime = System.currentTimeMillis();

        // Imzalama sertifikasi belirleniyor.
        ECertificate signingCert = smartCardManager.getSigningCertificate(true);
        EditorLogger.getLogger().info("Signature Certificate get in [second]: " + Utils.elapsedSeconds(startTime));

        // Imzalama sertifikasına ait seri numarası ile tckn' si eşleşiyor mu kontrol ediliyor !
        if (customParams.containsKey(SignParams.SERIAL_NUMBER)) {
            if (customParams.get(SignParams.SERIAL_NUMBER) == null) {
                throw new MissingSignerException();
            }
            else if (!customParams.get(SignParams.SERIAL_NUMBER).equals(signingCert.getSubject().getSerialNumberAttribute())) {
                throw new SerialMismatchException();
            }
        }

        // Derives the digest from the certificate's own signature algorithm, so, for example, a
        // SHA-256 based algorithm yields SHA256 and passes the check.
        DigestAlg signingAlgDigest = SignatureAlg.fromAlgorithmIdentifier(signingCert.getSignatureAlgorithm()).first().getDigestAlg();
        if (!acceptedDigestAlgs.contains(signingAlgDigest)) {
            throw new UnsupportedDigestException();
        }

        // Snapshot taken before any change so that a failed verification can restore the previous
        // set.
        previousSignatures = signatures;
        // Imzalama bilgileri set ediliyor.
        // Eger sunulan bir imza bulunamadi ise bsd sifirdan olusturulacak.
        if (signatures == null) {
            startTime = System.currentTimeMillis();
            bsd = new BaseSignedData();
            bsd.addContent(signableContent, dettached);
            EditorLogger.getLogger().info("BaseSignedData created and addded unsigned content in [second]: " + Utils.elapsedSeconds(startTime));
        }
        // Burada eger disaridan detached imza geldiyse imzalanacak content addedilmeyecek.
        else {
            startTime = System.currentTimeMillis();
            bsd = new BaseSignedData( this.signatures ); // Decode ediliyor burada.

            // Existing signatures can only be extended when the caller asks for detached signing
            // or the stored data already keeps its content external; embedded content raises
            // UnsignedContentException. In the external case without the detached flag, the
            // content is passed as a parameter so the new signer can be computed over it.
            if (dettached || bsd.isExternalContent()) {

                if (!dettached) {
                    signParams.put(EParameters.P_EXTERNAL_CONTENT, signableContent);
                }

            }
            else {
                throw new UnsignedContentException();
            }
            EditorLogger.getLogger().info("BaseSignedData created with signed data in [second]: " + Utils.elapsedSeconds(startTime));

            // Ayni sertifika ile atilmis eski imza varsa kaldiriliyor.
            try {
                startTime = System.currentTimeMillis();
                // A failure while removing the old signature is only logged, and signing continues
                // with the old signer possibly still present.
                removeSigner(bsd, signingCert);
                EditorLogger.getLogger().info("removeOldSignature if exists in [second]: " + Utils.elapsedSeconds(startTime));
            } catch (CMSSignatureException e) {
                ErrorLogger.log(e);
            }
        }

        startTime = System.currentTimeMillis();
        // The two branches are exclusive: with a timestamp server no signing-time attribute is
        // added, and without one the declared signing time is the only time source.
        if ( customParams.containsKey(SignParams.TSS_PORT) && customParams.containsKey(SignParams.TSS_NAME) ) {

            int tssPort = (Integer)customParams.get(SignParams.TSS_PORT);
            String tssName = (String)customParams.get(SignParams.TSS_NAME);
            String tssUrl = (String)customParams.get(SignParams.TSS_URL);

            if (customParams.containsKey(SignParams.TSS_URL)) {
                tssSettings = createTssSettings(tssPort, tssName, tssUrl);
            }
            else {
                tssSettings = createTssSettings(tssPort, tssName, defaultTssUrl);
            }
            signParams.put(EParameters.P_TSS_INFO, tssSettings);

        }
        else {

            Calendar calSigningTime = null;
            calSigningTime = getSigningTime(customParams);
            // A null signing time stops signing with a message before the card is used, leaving
            // signatures unchanged.
            if (calSigningTime != null) {
                signingAttrList = new ArrayList();
                signingAttrList.add(new SigningTimeAttr(calSigningTime));
            }
            else {
                MessageDialogs.showMessage(parentWindow, 3, 2,
                        "İmza zamanı boş olamaz, lütfen bağlantı ve makina ayarlarınızı kontrol ediniz!", "", false);
                EditorLogger.getLogger().info("Imzalama islemi icin alinan signign time degeri null donuyor...");
                return null;
            }

        }

        // The timestamp digest is fixed to SHA-256 whatever digest the certificate uses.
        signParams.put(EParameters.P_TS_DIGEST_ALG, DigestAlg.SHA256);
        signParams.put(EParameters.P_CERT_VALIDATION_POLICY, Ma3SignValidation.getPolicy());
        
        // Imza oturumu aciksa imza oncesi sertifika dogrulamasi yapilmiyor.
        if( SmartCardManager.signSessionActive){
        	signParams.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
        }

        EditorLogger.getLogger().info("Sign params added in [second]: " + Utils.elapsedSeconds(startTime));

        startTime = System.currentTimeMillis();

        // Imzalama karti ile imzalama yapilacak.
        baseSigner = smartCardManager.getOrCreateSigner(signingCert);

        // Returns before any change to signatures, so a wrong PIN or a missing card leaves the
        // holder as it was.
        if (baseSigner == null) {
            EditorLogger.getLogger().info("Couldn't take signer (may be wrong pass/finding card problem...)");
            return null;
        }
        EditorLogger.getLogger().info("get Signer in [second]: " + Utils.elapsedSeconds(startTime));

        // iidp11 kutuphanesi kullaniliyorsa karta login olunuyor.
        if ( smartCardManager.smartCard instanceof SmartCard )
            smartCardLibName = ( (SmartCard) smartCardManager.smartCard).getKartTipi().getLibName();
        else if ( smartCardManager.smartCard instanceof P11SmartCard )
            smartCardLibName = ( (P11SmartCard) smartCardManager.smartCard).getSmartCard().getKartTipi().getLibName();

        // An explicit login with the stored PIN happens only for the iidp11 library; other card
        // libraries are used without it here.
        if ( "iidp11".equals(smartCardLibName) )
            smartCardManager.smartCard.login(smartCardManager.getPin());

        startTime = System.currentTimeMillis();

        ESignatureType signatureType;

        // Bu islem ile signer bsd icinde alinip esya.signedData nesnesinde olusturuluyor.
        if (customParams.containsKey(SignParams.SIGNATURE_TYPE)) {
            signatureType = (ESignatureType)customParams.get(SignParams.SIGNATURE_TYPE);
        }
        else {
            // Without a requested type the signer is a basic BES signature.
            signatureType = ESignatureType.TYPE_BES;
        }

        boolean tryOfflineIfOnlineFailed = false;
        try {
            bsd.addSigner(signatureType, signingCert, baseSigner, signingAttrList, signParams);
        }
        catch( CertificateValidationException cve ) {

            // The single retry happens only in web mode, for a path validation failure of a
            // certificate that is not revoked; every other validation error is rethrown.
            if(WPAppManager.isWebMode() && cve.getCertStatusInfo().getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE && !cve.getCertStatusInfo().isRevoked()){
            	tryOfflineIfOnlineFailed = true;
            }
        	
        	// Web modunda sertifika yolu dogrulanamadiysa ve sertifika iptal edilmemisse bir kere offline denenir.
            if ( tryOfflineIfOnlineFailed ) { 
            	// Any signer for this certificate is removed first so the retry does not add a
            	// duplicate, and pre-signing validation is then switched off; a second failure
            	// propagates to the caller.
            	this.removeSigner(bsd, signingCert);
                signParams.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
				bsd.addSigner(signatureType, signingCert, baseSigner, signingAttrList, signParams);
            }
            else{
            	throw cve;
            }
        }
        
        EditorLogger.getLogger().info("Signing with addSigner in ### [second]: " + Utils.elapsedSeconds(startTime));

        startTime = System.currentTimeMillis();

        // Session acilmasi saglaniyor.
        if (!SmartCardManager.signSessionActive && !WPAppManager.isWebMode()) {
            smartCardManager.startSignSession();
        }

        // signatures burada güncelleniyor ve geriye dönen sonuç kullanılıyor.
        this.signatures = bsd.getEncoded();

        // Sunucu zamani onbellegi bossa imza zamani ile dolduruluyor.
        if (customParams.containsKey(SignParams.SERVER_TIME)) {
        	ServerTime ctime = (ServerTime)customParams.get(SignParams.SERVER_TIME);
            if(ctime.getCachedTime() == null)
                ctime.setTime(getSigningTime(this.signatures, signingCert));
        }

        EditorLogger.getLogger().info("Session started and signatures part created in [second]: " + Utils.elapsedSeconds(startTime));

        startTime = System.currentTimeMillis();
        // Both singletons are reset after each signing, so the next signing obtains the smart-card
        // manager afresh.
        Ma3SignValidation.getInstance().reset();
		SmartCardManager.getInstance().resetInstance();
        EditorLogger.getLogger().info("Ma3SignValidation instance reset in [second]: " + Utils.elapsedSeconds(startTime));

        // Eğer verify başarısız ise imzayı kaldırıp eskiye (önceki imza kümesine) çek !
        signer = checkSignatureOffline(content, signingCert, bsd, !dettached);

		// A signature made through the offline retry is kept, but the user is warned that its
		// validity could not be checked online.
		if (signer != null && tryOfflineIfOnlineFailed){
			MessageDialogs.showMessage(parentWindow, 3, 2,
			"İmzalama işlemi başarılı bir şekilde yapılmıştır, fakat imza geçerlik kontrolü çevirim içi olarak yapılamadı!\nDaha sonra internet bağlantınızı kontrol edip imza geçerliliğini kontrol ediniz!", "", false);
		}

        return signer;
	}

    /**
     * Decodes the signed data and returns the time of the first signer, among all signers, whose
     * certificate equals the given one; it returns null for null data or when no signer matches.
     */
    @SneakyThrows
    private Calendar getSigningTime(byte signedData[], ECertificate certificate) {

        if(signedData != null) {
            BaseSignedData signedDataObj = new BaseSignedData(signedData);
            Iterator iterator = signedDataObj.getAllSigners().iterator();
            do {
                if(!iterator.hasNext())
                    break;
                Signer signer = (Signer)iterator.next();
                if(certificate.equals(signer.getSignerCertificate())) {
                    return signer.getTime();
                }
            } while(true);
        }
        return null;
    }

    /**
     * Parameter order differs from the TSSettings constructor, which takes URL, port and name; the
     * digest is always SHA-256.
     */
    public static TSSettings createTssSettings(int tssPort, String tssName, String tssUrl) {
        return new TSSettings(tssUrl, tssPort, tssName, DigestAlg.SHA256);
    }

    /**
     * Sources in order: a ServerTime passed as SERVER_TIME; otherwise the static cache, which on
     * first use is filled from the mobile server or, if that fails, from the local clock. Any
     * other exception falls back to the local clock without caching.
     */
    public Calendar getSigningTime( HashMap customParams ) {

        Calendar calSigningTime = null;


    	try {
    		if(customParams.containsKey(SignParams.SERVER_TIME)){
	            EditorLogger.getLogger().info("Using app server time for signing...");
	            ServerTime ctime = (ServerTime)customParams.get(SignParams.SERVER_TIME);
	            calSigningTime = ctime.getTime();
	            ctime.setTime(calSigningTime);
	        }else{
	            if(serverTime == null){
	                EditorLogger.getLogger().info("Goes to mobile server for signing time in standalone app or sign params not setted.");
	                try {
	                    MobilImzaSigner signer = new MobilImzaSigner();
	                    serverTime = new ServerTime(signer.getServerTime());
	                    calSigningTime = serverTime.getTime();
	                }
	                catch (Exception e) {
	                    EditorLogger.getLogger().info("Could not connected to mobile server for signing time. Using local time...");
	                    // The local-clock fallback is also cached, so later calls take the cached
	                    // branch instead of asking the mobile server again.
	                    serverTime = new ServerTime(Calendar.getInstance());
	                    calSigningTime = serverTime.getTime();
	                }
	            }else{
	                EditorLogger.getLogger().info("Using cached server time for signing...");
	                calSigningTime = serverTime.getTime();
	            }
	        }

    	}
    	catch (Exception e) {
            EditorLogger.getLogger().info("Could not take server time in app...");
            calSigningTime = Calendar.getInstance();
		}


        return calSigningTime;
    }

    /**
     * Yapilan imza, disardan gelen mobil imza ve imzalama icin kullanilan sertifika ile verify edilere kontrol ediliyor.
     */
    private Signer checkSignatureOffline(byte[] signableContent, ECertificate _certificate, BaseSignedData tempBsd, boolean externalContent){

        startTime = System.currentTimeMillis();

        try {

            // Verifies the whole current set locally against the signed content, not only the new
            // signer.
            List<SignatureValidationResult> sdvrList = Ma3SignValidation.getInstance().verifyLocal(new SignableByteArray(signableContent), this.signatures, externalContent).getSDValidationResults();

	     	for(SignatureValidationResult svr : sdvrList){

                // Only an invalid result for the certificate just used counts; invalid older
                // signatures do not stop the method.
                if(svr.getSignatureStatus() == Types.Signature_Status.INVALID && svr.getSignerCertificate().equals(_certificate)){
                    ErrorLogger.log("************************* IMZA KONTROL HATASI ***********************");
                    ErrorLogger.log(svr.toString());

                    return handleInvalidSignature(tempBsd, svr);
	     		}
	     	}

            // When no invalid result for this certificate is found, the last entry of tempBsd's
            // signer list is returned; any exception yields null without restoring
            // previousSignatures.
            List signerList = tempBsd.getSignerList();
            EditorLogger.getLogger().info("Signed data is checking offline [second]: " + Utils.elapsedSeconds(startTime));
            return (Signer)signerList.get(signerList.size()-1);

        }
        catch (Exception e) {
    		ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * In web mode the new signature is kept, a warning with the certificate status detail is
     * shown, and the last signer is returned. Otherwise previousSignatures is restored, an error
     * is shown, and null is returned. The logged elapsed time uses the startTime set by
     * checkSignatureOffline.
     */
    @SneakyThrows
    private Signer handleInvalidSignature(BaseSignedData tempBsd, SignatureValidationResult svr) {
        Signer signer = null;

        if ( WPAppManager.isWebMode() ) {
            String errMsg = "";

            if ( svr.getCertStatusInfo() != null )
                errMsg = svr.getCertStatusInfo().getDetailedMessage();

            MessageDialogs.showMessage(parentWindow, 2, 5,
                    "İmzalama işlemi başarılı bir şekilde yapılmıştır, fakat imza geçerlik kontrolü başarısız oldu !\nDaha sonra internet bağlantınızı kontrol edip imza geçerliliğini kontrol ediniz:\n",
                    errMsg, true);

            List signerList = tempBsd.getSignerList();
            EditorLogger.getLogger().info("Signed data is checking offline [second]: " + Utils.elapsedSeconds(startTime));
            signer = (Signer)signerList.get(signerList.size()-1);
        }
        else {
            this.signatures = previousSignatures;

            MessageDialogs.showMessage(parentWindow, 2, 5,
                    "Kartınızda imzalama işlemi yapılamıyor!", "", false);
        }
        return signer;
    }

	/**
	 * Shows one of three outcomes: a no-signature message, a problem message when the content is
	 * embedded, or a modal SignatureDialog whose callback refers back to this holder. Each
	 * getSignedData call decodes the bytes again.
	 */
	@SneakyThrows
	public void showSignatures( DocumentView documentView,
	                            byte[] xmlContent,
	                            boolean offlineSigCheckEnabled,
	                            boolean onlineSigCheckEnabled) {

        if (signatures == null || getSignedData() == null || getSignedData().getEncoded() == null){
       		MessageDialogs.showMessage(documentView.getWindow(), 4, 5, "imza yok.", "", false);
        }
        else if (!getSignedData().isExternalContent()) {
			MessageDialogs.showMessage(documentView.getWindow(),
                                       2,
                                       5,
                                       "Bu evrakın imza kısmı sorunlu olduğu için gösterilememektedir!",
                                       "",
                                       false);
        }
        else {
            new SignatureDialog( documentView.getWindow(),
                                 "İmzalar",
                                 true,
                                 false,
                                 getSignedData(),
                                 new SignatureCallback(this, documentView),
                                 xmlContent,
                                 offlineSigCheckEnabled,
                                 onlineSigCheckEnabled ).setVisible(true);

        }
	}

	public byte[] getSignatures() {
		return this.signatures;
	}

	/**
	 * Builds "name @ time" for display: EST signers use their time, and other signers use the
	 * declared signing-time attribute, prefixed "Beyan edilen zaman". A signer without this
	 * attribute gets a no-time text, and one without a certificate or common name gets a no-name
	 * text.
	 */
	public static String getSignerDescription( Signer signer ) {

        long startTime = System.currentTimeMillis();

        dateFormat.setTimeZone( TimeZone.getTimeZone( "Europe/Istanbul" ) );

		ECertificate certificate = signer.getSignerCertificate();
        String signerName = null;

		if ( certificate != null )
			signerName = certificate.getSubject().getCommonNameAttribute();

		if ( signerName == null )
			return "İmzacı ismi yok!";
		
		String result = null;
        Calendar signedDate = null;
		
		if( signer instanceof EST ){

            try {
                signedDate = ((EST)signer).getTime();

            }
            catch (ESYAException e) {
                ErrorLogger.log(e);
            }
			
			EditorLogger.getLogger().info("getSignatureString [second]: " + Utils.elapsedSeconds(startTime));
			result = signerName + " @ " + dateFormat.format(signedDate.getTime());
		} 
		else {
            long l = System.currentTimeMillis();
            // The first value of the first signing-time attribute is decoded as the declared time.
            List signingTime = signer.getSignedAttribute(SigningTimeAttr.OID);
            String signerCname = signer.getSignerCertificate().getSubject().getCommonNameAttribute();

            if (signingTime.size() != 0) {

                try {
                    ETime eTime = new ETime(((EAttribute)signingTime.get(0)).getValue(0));
                    signedDate = eTime.getTime();
                }
                catch (Exception e) {
                    ErrorLogger.log(e);
                }

                result = signerName + " @ " + "Beyan edilen zaman : " + dateFormat.format(signedDate.getTime());

            }
            else {
                result = signerName + " @ " + "İmza zamanı yok";
            }
		}

		return result;
	}

	/**
	 * Reads the subject serial number attribute; null when the signer has no certificate.
	 */
	public static String getSignerSerialNumber( Signer signer ) {

		ECertificate certificate = signer.getSignerCertificate();
		String result = null;

		if ( certificate != null ) {
			result = certificate.getSubject().getSerialNumberAttribute();
		}

		return result;
	}

	public static Object describeSigner( Signer signer ) {
		return signer.toString();
	}
	
	/**
	 * Removes only the first signer, among all signers, whose certificate equals cert, and returns
	 * true. It returns false when no signer matches or the signer list cannot be read;
	 * CMSSignatureException from remove is declared.
	 */
	public static boolean removeSigner(BaseSignedData bs , ECertificate cert) throws CMSSignatureException {
        List signers = null;
        
        try{
            signers = bs.getAllSigners();
        }catch(Exception ex){
            return false;
        }

        Signer tempSigner;
        boolean ret = false;
        
        if(signers != null){
            for( int i = 0 ; i < signers.size() ; i++){
                tempSigner = (Signer)signers.get(i);

                if(cert.equals(tempSigner.getSignerCertificate())){
                    tempSigner.remove();
                    ret = true;
                    return ret;
                }
            }
            
            return false;
        }
       
        return ret;
    }

    /**
     * Parses the signature bytes as XML and returns the root element, or null when they cannot be
     * built into a document.
     */
    public Element getSignaturesXml() {

        SAXBuilder sb = new SAXBuilder();
        Document doc;

        try {
            doc = ElementUtils.buildDocument(sb, new ByteArrayInputStream(this.signatures));
        } catch(Exception e) {
            ErrorLogger.log(e);
            return null;
        }

        return doc.getRootElement();
    }

    /**
     * Keeps the static reference non-null and only clears its content, so getSigningTime keeps
     * taking the cached-object branch instead of going back to the mobile server.
     */
    public static void resetServerTime() {
        if( serverTime != null ){
            serverTime.clear();
        }       
    }

}
