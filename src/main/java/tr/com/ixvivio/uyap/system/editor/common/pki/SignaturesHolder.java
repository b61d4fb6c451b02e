/*
 * Keeps one document's encoded CMS signed data in signedContent and adds signatures to it, either
 * from a smart card (signWithSmartCard) or from a mobile signature service (signWithMobile). Both
 * paths remove any earlier signature made with the same certificate, then combine the new one with
 * the signatures already there. The smart-card path saves the old bytes in previousSignedContent
 * before signing, and validateSignature puts them back if local verification finds the new
 * signature INVALID. getSigningTime picks the signing-time value from a clock passed in the
 * parameters, a cached serverTime, the mobile server, or the local clock. The static helpers
 * format signer names and times, and removeSigner is shared by both signing paths.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import foxtrot.Worker;

import java.awt.Color;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.cert.CertificateException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lombok.SneakyThrows;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignResponse;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.asn.x509.ETime;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.SigningTimeAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.EST;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCard;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;
import tr.alverio.errors.CardException2;
import tr.alverio.errors.CardPinException;
import tr.alverio.errors.CardReaderException;
import tr.alverio.errors.CardTokenException;
import tr.alverio.log.LoggedException;

/**
 * Static fields such as dateFormat and dialogOwner belong to the class, so they are shared by
 * every holder and are not written when an instance is serialized.
 */
public class SignaturesHolder implements Serializable
{
    /**
     * Four or more M letters give the full Turkish month name. getSignatureString resets the time
     * zone on this shared instance before each format.
     */
    protected static final DateFormat dateFormat = new SimpleDateFormat("dd MMMMMMM yyyy',' HH:mm:ss", new Locale("tr", "TR"));
    private static final long serialVersionUID = 3367128470199658055L;
    /**
     * Despite its name, this is a stopwatch start used only to compute elapsed seconds for log
     * lines, and it is reset before each timed step.
     */
    private long signingTime;
    /**
     * Null means the document has no signatures yet; both signing methods then create fresh signed
     * data instead of merging.
     */
    public byte[] signedContent;
    /**
     * Written by signWithSmartCard just before signing, and read back only by validateSignature
     * when the new signature fails verification.
     */
    public byte[] previousSignedContent;
	/**
	 * The owner window for the failure dialog in validateSignature; it must be set through
	 * setDialogOwner before that dialog can have a parent.
	 */
	private static Window dialogOwner;
	/**
	 * Filled lazily by getSigningTime and reused on later calls that carry no clock in their
	 * parameters.
	 */
	public SigningClock serverTime;
	
	public static void setDialogOwner(Window dialogOwner)
	{
		SignaturesHolder.dialogOwner = dialogOwner;
	}

    /**
     * The bytes are kept as given; null is accepted and both signing methods treat it as unsigned.
     */
    public SignaturesHolder(byte[] signedContent_)
    {
        signedContent = signedContent_;
    }
    
    /**
     * Parses signedContent on each call and returns null when isSigned rejects the bytes, so
     * callers must check for null. Null signedContent makes the ByteArrayInputStream constructor
     * throw.
     */
    public BaseSignedData getSignedData()
    {
    	signingTime = System.currentTimeMillis();
    	if (BaseSignedData.isSigned(new ByteArrayInputStream(signedContent)))
        {
    		BaseSignedData bsd = new BaseSignedData(signedContent);
    		EditorLogger.getLogger().info("getSignedData is signed and returned bsd object in [second] : " + Utils.elapsedSeconds(signingTime));
    		return bsd;
        }
    	return null;
    }
    /**
     * Returns the common names of the signers in signer-list order, or null on any failure.
     */
    public List getSignerNames ()
    {
    	signingTime = System.currentTimeMillis();
    	LoggedException le = null;
    	List signerStringList = new ArrayList();
	    try
	    {
	    	// When getSignedData returns null, this call throws and the catch below returns null,
	    	// so unsigned content never produces an empty list.
	    	List signerList = getSignedData().getSignerList();
	    	for (int i=0; i<signerList.size(); i++)
	    		signerStringList.add(i, ((Signer)signerList.get(i)).getSignerCertificate().getSubject().getCommonNameAttribute());
	    }
	    catch (Exception e) 
	    { 
	    	le = new LoggedException(e);
	    	return null;
	    }
	    EditorLogger.getLogger().info("getSignerNameList worked [second] : " + Utils.elapsedSeconds(signingTime));
    	return signerStringList;
    }
    /**
     * Result codes are 0 for success, 1 when the service reports a non-zero result, 2 for an
     * identity-number mismatch, 3 when no verification code was produced, 4 when no signature data
     * came back, 5 for a number without a mobile certificate, and 6 for any exception. The signed
     * bytes are taken from the document's content.xml part.
     */
    public OperationResult signWithMobile(SignedDocument document, byte[] plainTextBytesWithHeader, String trackId, int gsmNumberSelectedIndex, String identityNo)
    {
    	LoggedException le = null;
    	byte[] xmlBytes = null;
    	
    	final MobileSignPanel mobilePanel = MobileSignPanel.getInstance();
    	// Sets a dark red status text on the shared panel before the request goes out.
    	mobilePanel.statusLabel.setForeground(Color.decode("#AA0000"));
    	mobilePanel.statusLabel.setText("TELEFONA İSTEK GÖNDERİLDİ. CEVAP BEKLENİYOR...");
    	
    	try 
	    {
    		xmlBytes = (byte[])document.getPart("content.xml");
    		// Foxtrot's Worker.post runs the task off the event thread but blocks this call until
    		// it finishes, and the UI keeps repainting meanwhile.
    		MobileSignResponse mobileSignResponse = 
	    		(MobileSignResponse) Worker.post(new SignTask(this, document, xmlBytes, trackId, gsmNumberSelectedIndex, identityNo));
	    	
	    	// A null message throws NullPointerException here, which the catch below turns into
	    	// result 6.
	    	if(mobileSignResponse.getMessage().contains("UNKNOWN_CLIENT")){
	    		return new OperationResult(5, mobileSignResponse.getGsmNumber()+" "+"numaralı hatta mobil imza sertifikası bulunamadı!");
	    	} else {
	    		// Uses "".equals, so only an empty fingerprint stops here; a null fingerprint
	    		// continues to the signing step.
	    		if ("".equals(mobileSignResponse.getFingerPrint()))
	    		{
	    			if (mobileSignResponse.getMessage() != null)
	    				return new OperationResult(3, mobileSignResponse.getMessage());
	    			return new OperationResult(3, "Doğrulama kodu oluşturulamadı! \n Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!");
	    		}
	    		else
	    		{    	
	        		// This second round trip uses the fingerprint obtained above to fetch the
	        		// actual signature.
	        		SignatureResult result = MobileSignPanel.getInstance().signWithMobile(mobileSignResponse);
	        		BaseSignedData signature = new BaseSignedData(result.getData());
	        		// Detaching the content makes the signature match the external-content form it
	        		// is merged with, where xmlBytes serves as the content.
	        		signature.detachContent();
	        		if (result.getData() == null)
	        			return new OperationResult(4, result.getMessage());
	        		// Checked before signedContent is touched, so a rejected signature is not kept.
	        		if (result.getResultCode() != 0)
	        			return new OperationResult(1, "İmzalama işlemi başarısız oldu!");
	        		// A null TC number from the first response throws here and ends in result 6.
	        		if (!mobileSignResponse.getTcNo().equals(result.getIdentityNo()))
	        			return new OperationResult(2, "TC Kimlik numaraları uyuşmuyor!");
	        		
	        		// When signatures already exist, the signer's earlier signature is dropped
	        		// from the parsed copy before merging, so signing twice replaces rather than
	        		// duplicates.
	        		if (signedContent != null)
	        		{
	        			BaseSignedData base = new BaseSignedData(signedContent);
	        			// The first certificate in the new signed data is taken as the mobile
	        			// signer's certificate.
	        			removeSigner(base, signature.getSignedData().getCertificates().get(0));
	
	        			signedContent = SignatureMerger.mergeSignatures((new BaseSignedData[]{base,signature}), new SignableByteArray(xmlBytes));
		        		// Resets the shared validator's last result now that the stored signature
		        		// bytes have changed.
		        		Ma3SignValidation.getInstance().clearLastResult();
	        		}
	        		else
	        			this.signedContent = signature.getEncoded();
	        	}
	    	}
    	} 
    	catch (Exception e) 
    	{ 
    		le = new LoggedException(e); 
    		// Every exception, including those from parsing or merging, becomes result 6 with its
    		// localized message, and signedContent keeps whatever value it had before the failing
    		// step.
    		return new OperationResult(6, e.getLocalizedMessage());
    	}
    	return new OperationResult(0, "");
    }
    /**
     * The card exceptions thrown below and certificate/IO failures are declared; other checked
     * exceptions reach the caller undeclared.
     */
    @SneakyThrows
    public Signer signWithSmartCard(byte[] plainTextBytes, HashMap signParams)
    		throws CertificateException, IOException, CardReaderException, CardTokenException, CardPinException, CardException2
    {     	
    	// Adds a BES signature from the card certificate, either to the existing signed data or to
    	// new signed data. It returns the last signer after local verification, or null when no
    	// card signer is available or the new signature verifies INVALID. Each thrown card
    	// exception stands for a check below: CardTokenException for a null TC number,
    	// CardReaderException for a mismatch, CardException2 for a SHA-1 certificate, and
    	// CardPinException for incompatible content embedding.
    	signingTime = System.currentTimeMillis();
    	BaseSignedData signedData = null;
    	LoggedException le = null;
    	SignableByteArray signableContent = null;
    	
    	/*
    	 * Sign parametrelerinden gelen declaration edilerek kullanılacak
    	 */
    	ECertificate cert = null;
    	HashMap params = new HashMap();
    	BaseSigner signer = null;
    	SmartCardManager smartCardManager = null;
    	List attrs = null;
    	Calendar signingTimeSt = null;         	
    	boolean detach = false;
    	// Only a Boolean value counts, so a missing or non-Boolean entry leaves detach false.
    	// False is the case that passes content externally and verifies it as detached.
    	if (signParams.containsKey(SignatureAttributeNames.internalSignAttribute)&&signParams.get(SignatureAttributeNames.internalSignAttribute) instanceof Boolean)
        {
    		detach = (Boolean)signParams.get(SignatureAttributeNames.internalSignAttribute);
        }
    	
    	/*
    	 * Proxy aktifmi 
    	 */
    	if ((Utils.proxySettings.getProperty("isProxyActive")!=null)&&(Utils.proxySettings.getProperty("isProxyActive").equals("true")))
        {
    		// Proxy settings are applied only when the property is exactly the string "true".
    		ProxySettings proxy = new ProxySettings();
        	proxy.applyProxySettings();
        }
		
		Utils.extractCertificateStore();
    	
        signingTime = System.currentTimeMillis();
        signableContent = new SignableByteArray(plainTextBytes);//signableContent created in [second]:
        EditorLogger.getLogger().info("signableContent created in [second]: " + Utils.elapsedSeconds(signingTime));
        signingTime = System.currentTimeMillis();//SmartCardManager instance created in [second]:
        smartCardManager = SmartCardManager.getInstance();
        EditorLogger.getLogger().info("SmartCardManager instance created in [second]: " + Utils.elapsedSeconds(signingTime));
        
        signingTime = System.currentTimeMillis();//Signature Certificate get in [second]:
		cert = smartCardManager.getSigningCertificate(true);
		EditorLogger.getLogger().info("Signature Certificate get in [second]: " + Utils.elapsedSeconds(signingTime));
        
        // If the key is absent, this check is skipped. If the key is present with a null value,
        // CardTokenException is thrown; any other value must equal the certificate subject's
        // serial number, or CardReaderException is thrown.
        if (signParams.containsKey(SignatureAttributeNames.tcNoAttribute))
        {
	    	if ( signParams.get(SignatureAttributeNames.tcNoAttribute) == null )
	    		throw new CardTokenException();
	        if (! signParams.get(SignatureAttributeNames.tcNoAttribute).equals(cert.getSubject().getSerialNumberAttribute()))
	    		throw new CardReaderException();
    	}
        
		// A certificate whose signature algorithm uses SHA-1 digests is refused before anything in
		// this holder changes.
		if (SignatureAlg.fromAlgorithmIdentifier(cert.getSignatureAlgorithm()).first().getDigestAlg().equals(DigestAlg.SHA1))
			throw new CardException2();
		
		// The snapshot is taken before signedContent is replaced, so validateSignature can restore
		// exactly these bytes.
		previousSignedContent = signedContent;
		if (signedContent == null)
		{
			signingTime = System.currentTimeMillis();
	        signedData = new BaseSignedData();
	        // New signed data gets the content here; detach is passed as the flag that controls
	        // how the content is added.
	        signedData.addContent(signableContent, detach);        
	        EditorLogger.getLogger().info("BaseSignedData created and addded unsigned content in [second]: " + Utils.elapsedSeconds(signingTime));
		}
		else
		{		
			signingTime = System.currentTimeMillis();
	        signedData = new BaseSignedData(signedContent);
	        // Existing signed data that carries its own content cannot take a signature over
	        // external content, so that combination is refused.
	        if (!detach&&!signedData.isExternalContent())
	        	throw new CardPinException();
	        
	        if (!detach)
	        	params.put(EParameters.P_EXTERNAL_CONTENT,signableContent);
	        
	        EditorLogger.getLogger().info("BaseSignedData created with signed data in [second]: " + Utils.elapsedSeconds(signingTime));
	        try 
	        { 
	        	signingTime = System.currentTimeMillis();
	        	// Drops an earlier signature by the same certificate so that re-signing replaces
	        	// it; a CMSSignatureException is caught and signing goes on.
	        	removeSigner(signedData, cert);	
	        	EditorLogger.getLogger().info("removeOldSignature if exists in [second]: " + Utils.elapsedSeconds(signingTime));
	        }
	        catch (CMSSignatureException ce) { le = new LoggedException(ce); }
		}
	    
		// get current time，与服务器时间进行同步
		signingTime = System.currentTimeMillis();
		// The chosen time goes into the signed signing-time attribute on the next lines.
		signingTimeSt = getSigningTime(signParams);	        
		attrs = new ArrayList();
		attrs.add(new SigningTimeAttr(signingTimeSt));
		params.put(EParameters.P_TS_DIGEST_ALG, DigestAlg.SHA256);
		// The certificate validation policy comes from the shared validator, so signing and later
		// verification check the certificate under the same policy.
		params.put(EParameters.P_CERT_VALIDATION_POLICY, Ma3SignValidation.getPolicy());
		
		// önceden signSession açılmışsa sertifikayı donglede de arayıp validation yapmamak adına yeniden validation yapmamak için... (console için)
		if (SmartCardManager.signSessionActive)
			params.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
		EditorLogger.getLogger().info("Sign params added in [second]: " + Utils.elapsedSeconds(signingTime));

		signingTime = System.currentTimeMillis();
		// A null signer ends the method with signedContent untouched.
		signer = smartCardManager.getSigner(cert, SignatureAlg.RSA_SHA256);

		if (signer == null){
			 System.out.println("Couldn't take signer (may be wrong pass/finding card problem...)");
			 return null;
		 }
		EditorLogger.getLogger().info("get Signer in [second]: " + Utils.elapsedSeconds(signingTime));
		
		String driverLibName = null;
        if (smartCardManager.smartCard instanceof SmartCard)
        {
            driverLibName = ((SmartCard)smartCardManager.smartCard).getKartTipi().getLibName();
        }
        else if(smartCardManager.smartCard instanceof P11SmartCard)
        {
            driverLibName = ((P11SmartCard)smartCardManager.smartCard).getSmartCard().getKartTipi().getLibName();
        }
        // For the iidp11 driver library, the card is logged in with the stored PIN before signing.
        if ("iidp11".equals(driverLibName))
        {
            smartCardManager.smartCard.login(smartCardManager.getPin());
        }
		signingTime = System.currentTimeMillis();       
		signedData.addSigner(ESignatureType.TYPE_BES, cert, signer, attrs, params);	
		EditorLogger.getLogger().info("Signing with addSigner in ### [second]: " + Utils.elapsedSeconds(signingTime));
		signingTime = System.currentTimeMillis();
		
		if (!SmartCardManager.signSessionActive)
			if (!WPAppManager.isLocal)
				smartCardManager.startSignSession();		
		// The bytes are replaced only after addSigner succeeded. A sign session is started first
		// when none is active and the app is not local.
		signedContent = signedData.getEncoded();
		EditorLogger.getLogger().info("Session started and signatures part created in [second]: " + Utils.elapsedSeconds(signingTime));
		
		signingTime = System.currentTimeMillis();
		Ma3SignValidation.getInstance().clearLastResult();
		
		// In local mode the card is released after every signature.
		if (WPAppManager.isLocal)
        	SmartCardManager.getInstance().release();
		
		EditorLogger.getLogger().info("Ma3SignValidation instance reset in [second]: " + Utils.elapsedSeconds(signingTime));
		// The !detach value is passed as validateSignature's detached flag: when signing used
		// external content, verification treats the content as detached.
		return validateSignature(plainTextBytes,cert,signedData,!detach);
    }
    /**
     * Chooses a time source in this order: a SigningClock in signParams, the cached serverTime,
     * the mobile server, then the local clock. For example, a non-SigningClock value under the key
     * throws ClassCastException, and the outer catch falls back to local time without caching it.
     */
    public Calendar getSigningTime(HashMap signParams)
    {
    	Calendar signingTimeSt = null;
    	
    	try
        {
            if (signParams.containsKey(SignatureAttributeNames.signingTimeAttribute))
            {
            	System.out.println("Using app server time for signing...");
            	SigningClock signingTime = (SigningClock) signParams.get(SignatureAttributeNames.signingTimeAttribute);
            	signingTimeSt = signingTime.currentTime();
            	// Passes the time just read back to the same clock through setOffsetTime.
            	signingTime.setOffsetTime(signingTimeSt);
            }
            else
            {
            	// Once serverTime is set, later calls without a clock in signParams read it again
            	// instead of going back to the mobile server.
            	if(serverTime==null)
            	{
            		System.out.println("Goes to mobile server for signing time in standalone app or sign params not setted.");
            		try
            		{
	                	MobilImzaSigner mobilImzaSigner = new MobilImzaSigner();
	            		// Only a successful server call caches the server clock.
	            		serverTime = new SigningClock(mobilImzaSigner.getServerTime());
	            		signingTimeSt = serverTime.currentTime();
            		}
            		catch (Exception e1) 
                    { 
            			System.out.println("Could not connected to mobile server for signing time. Using local time...");
                    	// After a failed server call, a clock built from the local time is cached,
                    	// so this holder never asks the mobile server again.
                    	serverTime = new SigningClock(Calendar.getInstance());
                    	signingTimeSt = serverTime.currentTime();                        	
                    }
            	}
            	else
            	{
                	System.out.println("Using cached server time for signing...");
                	signingTimeSt = serverTime.currentTime();
                }
            }
        }
		catch (Exception e) 
        { 
			System.out.println("Could not take server time in app...");
        	signingTimeSt = Calendar.getInstance(); 
        }
		return signingTimeSt;
    }
    
    /**
     * Verifies this.signedContent, not the signedData argument, against plainTextBytes. If any
     * result for signerCert is INVALID, the previous bytes are restored, a dialog is shown and
     * null is returned. Exceptions are swallowed, so the method returns null and keeps the new
     * bytes.
     */
    private Signer validateSignature (byte[] plainTextBytes, ECertificate signerCert, BaseSignedData signedData, boolean detached)
    {
    	signingTime = System.currentTimeMillis();
    	Signer lastSignature = null;
    	
        try
		{
        	Iterator results = Ma3SignValidation.getInstance().verifyLocal(new SignableByteArray(plainTextBytes),this.signedContent,detached).getSDValidationResults().iterator();
        	
            while (results.hasNext())
            {
            	SignatureValidationResult svr = (SignatureValidationResult) results.next();
            	if (svr.getSignatureStatus() == Types.Signature_Status.INVALID&&svr.getSignerCertificate().equals(signerCert))
            	{
            		signedContent = previousSignedContent;
            		MessageDialogs.showMessage(this.dialogOwner,2,5,"Kartınızda imzalama işlemi yapılamıyor!","",false);
            		return null;
            	}
            }
            List signerList = signedData.getSignerList();
            EditorLogger.getLogger().info("Signed data is checking offline [second]: " + Utils.elapsedSeconds(signingTime));
            // Returns the last entry of the signer list as the signature just added.
            lastSignature = (Signer)signerList.get(signerList.size() - 1);
		}
        catch (Exception e) { LoggedException le = new LoggedException(e); }
    	return lastSignature;    	
    }
    
    /**
     * Shows a no-signature notice for unsigned data. Only signed data with external content opens
     * the signature dialog; signed data that carries its own content gets an error message
     * instead.
     */
    public void showSignatures (EditorComponent ecph, byte[] srfBytes, boolean documentNeedEncryption)
    {
    	BaseSignedData signedData = getSignedData();
    	if(signedData == null || signedData.getEncoded() == null){
    		MessageDialogs.showMessage(ecph.getFrame(), 4, 5, "imza yok.", "", false);
    	} else {
    		if(signedData.isExternalContent()){
    			new SignatureDialog(ecph.getFrame(), "İmzalar", true, false, signedData, new TextActionInstaller(this, ecph), srfBytes, documentNeedEncryption).setVisible(true);
    		} else {
    			MessageDialogs.showMessage(ecph.getFrame(), 2, 5, "Bu evrakın imza kısmı sorunlu olduğu için gösterilememektedir!", "", false);
    		}
		}
    }
    /**
     * Returns the field's own array, so changes the caller makes to it change this holder's state.
     */
    public byte[] getEncodedData()
    {
        return signedContent;
    }

    /**
     * Builds a "common name @ time" string. For EST signers the time comes from getTime; for other
     * signers it comes from the first value of the signing-time attribute, prefixed with "Beyan
     * edilen zaman : ". For example, a signer with no such attribute gives the name followed by "
     * @ İmza zamanı yok".
     */
    public static String getSignatureString(Signer signer)
    {
    	long signingTime = System.currentTimeMillis();
    	// The time zone is set on each call because dateFormat is static and shared.
    	dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
        String signerName = null;
        ECertificate signerCert = signer.getSignerCertificate();
        if (signerCert != null)
            signerName = signerCert.getSubject().getCommonNameAttribute();
        if (signerName == null)
            return "İmzacı ismi yok!";
        String signingTimeStr = null;
        
        if (signer instanceof EST)
        {
            Calendar signStamp = null;
            try { signStamp = ((EST)signer).getTime(); }
            catch (ESYAException e) { signStamp = null; LoggedException le = new LoggedException(e); }
            EditorLogger.getLogger().info("getSignatureString [second]: " + Utils.elapsedSeconds(signingTime));
            return signerName + " @ " + (signStamp == null ? "İmza zamanı yok" : dateFormat.format(signStamp.getTime()));
        }
        else
        {
        	signingTime = System.currentTimeMillis();
            List signingTimeAttr = signer.getSignedAttribute(SigningTimeAttr.OID);
            String signerCn = signer.getSignerCertificate().getSubject().getCommonNameAttribute();
            
            if (signingTimeAttr.size() != 0)
            {
                Calendar cal = null;
                // Only the first value of the first signing-time attribute is read; a decoding
                // failure gives the no-time text.
                try { cal = new ETime(((EAttribute) signingTimeAttr.get(0)).getValue(0)).getTime(); }
                catch(Exception e) { cal = null; LoggedException le = new LoggedException(e); }
                
                signingTimeStr = signerName + " @ " + (cal == null ? "İmza zamanı yok" : "Beyan edilen zaman : " +  dateFormat.format(cal.getTime()));
            }
            else
                signingTimeStr = signerName + " @ " + "İmza zamanı yok";
        }
        return signingTimeStr;
    }

    /**
     * Returns null when the signer has no certificate or the subject has no serial number
     * attribute.
     */
    public static String getSerialNumber(Signer signer)
    {
    	String serialNumber = null;
    	
        ECertificate signerCert = signer.getSignerCertificate();
        if (signerCert != null)
        	serialNumber = signerCert.getSubject().getSerialNumberAttribute();
       
        return serialNumber;
    }
    
    public static Object signerToString(Signer signer)
    {
        return signer.toString();
    }
    
    /**
     * Removes only the first signer whose certificate equals the one given and returns true; it
     * returns false on an exception, a null list or no match. A null certificate throws at the
     * equals call.
     */
    public static boolean removeSigner(BaseSignedData signedData, ECertificate certificate)
    {
        List signerList = null;
        try { signerList = signedData.getAllSigners(); }
        catch (Exception e) { return false; }
        if (signerList != null)
        {
            for (int j = 0; j < signerList.size(); j++)
            {
                Signer sig = (Signer)signerList.get(j);
                if (certificate.equals(sig.getSignerCertificate()))
                {
                    sig.remove();
                    return true;
                }
            }
            return false;
        }
        else
            return false;
    }
    
    /**
     * Parses signedContent as XML with the shared parser factory and returns its root element, or
     * null when parsing fails.
     */
    public Element getContentElement()
    {
        SAXBuilder saxBuilder = new SAXBuilder();
        Document srfDocument = null;
        try
        {
            srfDocument = DomParserFactory.parse(saxBuilder, new ByteArrayInputStream(signedContent));
        }
        catch (Exception e) { LoggedException le = new LoggedException(e); return null; }        
        return srfDocument.getRootElement();
    }
}
