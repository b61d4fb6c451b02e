/*
 * Validates CMS signed data and single certificates through the ESYA API. A lazily created
 * instance keeps the last result and a start time in fields that its methods share. verifyLocal
 * and verifyOnline both run precheck first and then call SignedDataValidation with a policy. The
 * local pass uses poNoCertControl.xml. The online pass uses po.xml, read only after its SHA-256
 * digest matches a built-in value. verify2 runs the local pass through validateSafely and then the
 * online pass, whose status decides the boolean. Both policies are parsed once into static fields,
 * while createPadesContext reads its policies again on every call.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Hashtable;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateValidation;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.PolicyReader;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidation;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContext;
import tr.gov.norverix.uekae.esya.api.signature.config.Config;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Validates CMS signatures and certificates with the ESYA API,
 * first against the local policy and then online if needed.
 */
public class Ma3SignValidation {
    protected FileInputStream inputStream = null;      
    /**
     * Overwritten by each validation call and cleared by reset and at the start of validateSafely;
     * after verify2 it holds the online result.
     */
    protected SignedDataValidationResult lastResult;
    
    protected static Ma3SignValidation instance;
    
    protected ISignable signable;
    protected byte[] data;
    protected boolean validated;
    /**
     * Shared by all validation methods for the elapsed-time log lines; each of them restarts it,
     * so a nested call also moves the time its caller later logs.
     */
    protected long startTime;
    /**
     * Set on the first getPolicy call whose digest check passes and reused afterwards; a failed
     * check leaves it null, so the next call reads the file again.
     */
    private static ValidationPolicy defaultPolicy;
    private static ValidationPolicy noCertControlPolicy;

    private Ma3SignValidation() {
    	
    }
    
    /**
     * The constructor is private, so instances come only from here; SmartCardManager.initialize
     * runs together with the first creation.
     */
    public static Ma3SignValidation getInstance(){
    	if(instance == null){
    		instance = new Ma3SignValidation();
    		SmartCardManager.initialize();
    	}
    	return instance;
    }
         
    /**
     * Each call opens a new stream from a resource beside this class, so getPolicy can digest one
     * stream and parse a second.
     */
    private static InputStream openPolicyStream() {
        return Ma3SignValidation.class.getResourceAsStream("po.xml");
    }
    
    private static InputStream openNoCertControlPolicyStream() {
        return Ma3SignValidation.class.getResourceAsStream("poNoCertControl.xml");
    }

    /**
     * Synchronized on the class, so concurrent first callers do not both parse the policy; the
     * digest array below is rebuilt on every call but only used on a cache miss.
     */
    public static synchronized ValidationPolicy getPolicy() throws ESYAException {
		long startTime = System.currentTimeMillis();
    	
		// policy objects are cached; the policy file digest is verified before parsing
		byte[] expectedDigest = new byte[]{(byte) 0xae, (byte) 0x55, (byte) 0x87, (byte) 0x57, (byte) 0xbb, 0x50, (byte) 0x81, (byte) 0xa7, 
							  	(byte) 0xce, (byte) 0xaa, (byte) 0x95, (byte) 0xf5, (byte) 0x8b, 0x23, 0x16, (byte) 0xdb, 
							  	(byte) 0xaf, (byte) 0x15, (byte) 0xe3, (byte) 0xac, 0x2b, 0x30, 0x65, (byte) 0xd7, 
							  	(byte) 0xcb, 0x1e, 0x5d, 0x31, (byte) 0x85, 0x60, 0x28, (byte) 0xbb};

		if (defaultPolicy == null) {
	    	InputStream is = openPolicyStream();
	    	byte[] digest;
			try {
				digest = DigestUtil.digestStream(DigestAlg.SHA256, is);
				
				// Any differing byte rejects the file with an ESYAException before parsing,
				// leaving defaultPolicy null.
				if (!Arrays.equals(digest, expectedDigest)) {
					throw new ESYAException("İmza politika dosyanız hatalı.");
				}
			}
			catch (IOException exc) {
				throw new ESYAException("İmza politika dosyanız bulunamadı veya okunamadı.");
			}
	    	// A fresh stream is needed because digestStream has read the first one to its end.
	    	defaultPolicy = PolicyReader.readValidationPolicy(openPolicyStream());
	    	// The certificate store file lives in the application data directory.
	    	defaultPolicy.setDefaultStorePath( Utils.getDataDirectory() + File.separator + "SertifikaDeposu.svt" );
		}
		
		EditorLogger.getLogger().info("getPolicy in [second]: "+ Utils.formatElapsed(startTime));
		return defaultPolicy;
	}

	/**
	 * Unlike getPolicy, there is no digest check, and a parse failure is rethrown unchecked with
	 * the library message appended.
	 */
	public static synchronized ValidationPolicy getPolicyNoCertControl() {
		long startTime = System.currentTimeMillis();
    	
		if (noCertControlPolicy == null) {
	    	InputStream is = openNoCertControlPolicyStream();
	    	try {
	    		noCertControlPolicy = PolicyReader.readValidationPolicy(is);
			}
			catch (ESYAException exc) {
				throw new RuntimeException("poNoCertControl file problem" + exc);
			}
		}
		// The store path is set on every call, not only when the policy is first parsed.
		noCertControlPolicy.setDefaultStorePath( Utils.getDataDirectory() + File.separator + "SertifikaDeposu.svt" );
		
		EditorLogger.getLogger().info("getPolicyNoCertControl in [second]: "+ Utils.formatElapsed(startTime));
		return noCertControlPolicy;
	}
	
    /**
     * Builds a new context on each call from class resources: the signature config plus two
     * certificate validation policies, registered under the names the config looks them up by,
     * with neither the digest check nor the cache of getPolicy.
     */
    public static PAdESContext createPadesContext() throws ESYAException {
    	PAdESContext ctx = new PAdESContext();
    	
		Config config = new Config(Ma3SignValidation.class.getResourceAsStream("esya-signature-config.xml"));
        
		ValidationPolicy policy = PolicyReader.readValidationPolicy(Ma3SignValidation.class.getResourceAsStream("po.xml"));
        config.getCertificateValidationPolicies().register("QualifiedCertificate", policy);
        
        ValidationPolicy policy2 = PolicyReader.readValidationPolicy(Ma3SignValidation.class.getResourceAsStream("certval-policy-malimuhur.xml"));
        config.getCertificateValidationPolicies().register("MaliMuhurCertificate", policy2);

        ctx.setConfig(config);

    	return ctx;
    }
	

	/**
	 * Returns true only when the online pass reports ALL_VALID; the local result is replaced
	 * before the check, and any exception from the online pass, such as a digest failure,
	 * propagates.
	 */
	public boolean verify2(ISignable signable, byte[] data, boolean externalContent) throws ESYAException {		
	    this.startTime = System.currentTimeMillis();	        
	    // validateSafely logs local failures instead of throwing, so only the next call can throw.
	    lastResult = validateSafely(signable, data, externalContent);
	    
	    // the local policy does not control certificates, so the result of the
	    // full certificate validation policy decides
	    lastResult = verifyOnline(signable, data, externalContent);
	    return isResultValid(lastResult);
	}
	
	// checks that all signatures in the result are valid
	private boolean isResultValid(SignedDataValidationResult result) {
		// Restarts the shared timer, so the logged time covers only this check.
		this.startTime = System.currentTimeMillis();	      	       
		if(result == null || result.getSDStatus() != SignedData_Status.ALL_VALID){				
			EditorLogger.getLogger().info("All signatures are couldn't verified");
			EditorLogger.getLogger().info("Ma3SignValidation offline isValid couldn't verified in [second]: "+ Utils.formatElapsed(startTime));			
			return false;
		}else{
			EditorLogger.getLogger().info("Ma3SignValidation offline isValid in [second]: "+ Utils.formatElapsed(startTime));
			return true;
		}
	}
	/**
	 * Validates the signed data with the full certificate validation policy.
	 */
	public SignedDataValidationResult verifyOnline(ISignable signable, byte[] data, boolean externalContent) throws ESYAException {
		
		SignedDataValidationResult precheck = precheck(signable, data, externalContent);
		
		// a failed precheck ends validation here
		if(precheck != null){
			return precheck;
		}
		
		// Timing starts after precheck, so the log covers only the policy lookup and the library
		// call.
		startTime = System.currentTimeMillis();
		Hashtable<String,Object> params = new Hashtable<String,Object>();
		
		params.put(EParameters.P_CERT_VALIDATION_POLICY, getPolicy());
		params.put(EParameters.P_TRUST_SIGNINGTIMEATTR, true);
		
		// For a detached signature the signable supplies the signed content to the library.
		if(externalContent){
			params.put(EParameters.P_EXTERNAL_CONTENT, signable);
		}
		lastResult = new SignedDataValidation().verify(data, params);
		
		EditorLogger.getLogger().info("Signed Data Validation Result : " + lastResult);
		EditorLogger.getLogger().info("Ma3SignValidation online isValid in [second]: "+ Utils.formatElapsed(startTime));
		
		return lastResult;
	}
	
	/*
	 * Validates signed data locally with the policy that skips certificate control.
	 * Returns null if the data is not signed.
	 */
	public SignedDataValidationResult verifyLocal(ISignable signable, byte[] data, boolean externalContent) throws ESYAException {
		// result starts as the previous value but is returned only after the library call replaces
		// it.
		SignedDataValidationResult result = lastResult;
		
		SignedDataValidationResult precheck = precheck(signable, data, externalContent);
		
		// a failed precheck ends validation here
		if(precheck != null){
			return precheck;
		}
		
		startTime = System.currentTimeMillis();
		
		// Data that is not CMS signed gives null without calling the library and without touching
		// lastResult.
		if (BaseSignedData.isSigned(new ByteArrayInputStream(data))){
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			Utils.prepareVerification();
			
			params.put(EParameters.P_CERT_VALIDATION_POLICY, getPolicyNoCertControl());
			params.put(EParameters.P_TRUST_SIGNINGTIMEATTR, true);
			
			if(externalContent){
				params.put(EParameters.P_EXTERNAL_CONTENT, signable);
			}
			result = new SignedDataValidation().verify(data, params);
			EditorLogger.getLogger().info("Signed Data Validation Result in Local : " + result);
			lastResult = result;
			return result;	
		}	
		return null;
	}
	/**
	 * Returns a NOT_ALL_VALID result if the signed data cannot be parsed or
	 * its content mode does not match the requested one, otherwise null.
	 **/
	private SignedDataValidationResult precheck(ISignable signable, byte[] data, boolean externalContent){

		// corruptedSignature later holds BaseSignedData.isExternalContent for the data; its
		// initial true is never read.
		boolean hasExternalContent,corruptedSignature = true;
		
		try {
			// The stream is not used; only whether getAsInputStream throws sets
			// hasExternalContent.
			signable.getAsInputStream();
			hasExternalContent = true;
		} catch (Exception ee) {
			hasExternalContent = false;
		}
		
		SignedDataValidationResult validationResult = null;
		try {
			// Data that cannot be parsed yields NOT_ALL_VALID at once.
			corruptedSignature = new BaseSignedData(data).isExternalContent();
		} catch (Exception e) {
			validationResult = new SignedDataValidationResult();
			SignedData_Status status = SignedData_Status.NOT_ALL_VALID;				
			validationResult.setSDStatus(status);
			return validationResult;
		}
		
		// Example: externalContent true, a signable that yields a stream, and isExternalContent
		// false gives NOT_ALL_VALID.
		if(externalContent && hasExternalContent && !corruptedSignature){
			validationResult = new SignedDataValidationResult();
			SignedData_Status status = SignedData_Status.NOT_ALL_VALID;				
			validationResult.setSDStatus(status);
			return validationResult;
		}
		
		// Caller says the content is embedded but the data reports external content, so the result
		// is NOT_ALL_VALID.
		if(!externalContent && corruptedSignature){
			validationResult = new SignedDataValidationResult();
			SignedData_Status status = SignedData_Status.NOT_ALL_VALID;				
			validationResult.setSDStatus(status);
			return validationResult;
		}
		// The remaining cases pass, e.g. externalContent true with a signable that throws.
		return null;
	}
	/**
	 * Runs local validation, logging any error instead of throwing it.
	 */
	public SignedDataValidationResult validateSafely(ISignable signable, byte[] data, boolean externalContent){
		startTime = System.currentTimeMillis();		
		// Cleared first, so a thrown error leaves null instead of the previous result.
		lastResult = null;
		
		try{
			lastResult = verifyLocal(signable, data, externalContent);
		}catch(Exception ex){
			ErrorLogger.log(ex);
		}

		EditorLogger.getLogger().info("getLastValidationResult in [second]: "+ Utils.formatElapsed( startTime));
		return lastResult;
	}
    
    /**
     * Builds a new validation system from the cached policy on each call; any exception, including
     * a digest failure in getPolicy, is logged and gives false.
     */
    public boolean isCertificateValid(ECertificate cert){
    	try {
			if (CertificateValidation.validateCertificate(CertificateValidation.createValidationSystem(getPolicy()), cert).getCertificateStatus() != CertificateStatus.VALID) {
				return false;
			}
			
			return true;
        }
        catch(Exception ex) {
            ErrorLogger.log(ex);
            return false;
        }
    }

    public void reset() {
		lastResult = null;
	}
    
}
