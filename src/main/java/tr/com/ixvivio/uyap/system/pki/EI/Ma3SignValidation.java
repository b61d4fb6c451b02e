/*
 * Validates CMS signed data and certificates through a lazily created singleton. validate runs
 * verifyLocal, which first runs precheck to catch a mismatch between the caller's detached flag
 * and the signature's own, then verifies under the policy without certificate control.
 * verifyOnline runs the same precheck and then verifies under the full policy read from po.xml.
 * Both policies are cached in static fields after their first successful read. Results and timings
 * pass through the shared lastResult and startTime fields, so they reflect the most recent call on
 * the single instance.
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
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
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
import tr.alverio.log.LoggedException;

public class Ma3SignValidation
{
    protected FileInputStream fileStream = null;
    /**
     * Outcome of the latest validation: validate and isValidOffline always set it, verifyOnline
     * and verifyLocal only when they reach the verifier, and clearLastResult resets it to null.
     */
    protected SignedDataValidationResult lastResult;
    protected static Ma3SignValidation instance;
    protected ISignable signable;
    protected byte[] content;
    protected boolean externalContentFlag;
    /**
     * Shared start time for the elapsed-time debug logs; nested calls overwrite it, so the time
     * validate logs counts from the moment verifyLocal reset it, once precheck passed.
     */
    protected  long startTime;

    /**
     * Full validation policy, cached after the first successful load in getPolicy.
     */
    private static ValidationPolicy policy;
    /**
     * Policy without certificate control, cached after the first successful load in
     * getPolicyNoCertControl.
     */
    private static ValidationPolicy policyNoCertControl;

    private Ma3SignValidation()
    {
    }

    /**
     * @return Validation API is singleton.
     */
    public static Ma3SignValidation getInstance()
    {
        // The license is loaded only when the instance is first created; later calls return the
        // cached instance.
        if (instance == null)
        {
            instance = new Ma3SignValidation();
            SmartCardManager.loadLicense();
        }
        return instance;
    }


    private static InputStream openPolicyStream() {
        InputStream strm = Ma3SignValidation.class.getResourceAsStream( "po.xml" );
        return strm;
    }

    private static InputStream openPolicyNoCertControlStream() {
        InputStream strm = Ma3SignValidation.class.getResourceAsStream( "poNoCertControl.xml" );
        return strm;
    }

    public static synchronized ValidationPolicy getPolicy( )
    {
    	long statrtime = System.currentTimeMillis();
        // expected SHA-1 digest of the policy file
        byte[] original = {
                -52, -52, 120, 45, -122, 122, -118, -41, -34, 31,
                120, 51, -98, -47, -38, -17, -62, 46, -90, 8
        };

        if ( policy == null ) {
            InputStream stream = openPolicyStream();
            byte[] digest = null;
            try {
            	 // Digesting consumes the stream, so the policy is parsed from a second stream
            	 // opened below.
            	 digest = DigestUtil.digestStream(DigestAlg.SHA1,stream);
            } catch ( IOException e ) {
                throw new ESYAException( "İmza politika dosyanız bulunamadı veya okunamadı." );
            }
            // The policy is read only when the digest matches the stored bytes; an unreadable file
            // and a mismatch each throw ESYAException with a message for the user, and policy
            // stays null so the next call tries again.
            if ( !Arrays.equals( digest, original ) )
            	throw new ESYAException( "İmza politika dosyanız hatalı." );

            policy = PolicyReader.readValidationPolicy(openPolicyStream());
            String sertDepo = Utils.getCertificateDepotDir() + File.separator
                    + "SertifikaDeposuApp.svt";
            // The store path is set only on the first load; later calls return the cached policy
            // without touching it.
            policy.setDefaultStorePath( sertDepo );
        }
        EditorLogger.getLogger().debug("getPolicy in [second]: " + Utils.elapsedSeconds(statrtime));
        return policy;
    }

    public static synchronized ValidationPolicy getPolicyNoCertControl( )
    {
    	long statrtime = System.currentTimeMillis();
        if ( policyNoCertControl == null ) {
            InputStream stream = openPolicyNoCertControlStream();
            try {
                // A read failure is rethrown as RuntimeException and leaves the field null, so the
                // next call tries again.
                policyNoCertControl = PolicyReader.readValidationPolicy(stream);
            } catch ( ESYAException e) {
                throw new RuntimeException( "poNoCertControl file problem" + e );
            }
        }

        String sertDepo = Utils.getCertificateDepotDir() + File.separator
                + "SertifikaDeposuApp.svt";

        // Unlike getPolicy, the store path is set again on every call, not only after the first
        // load.
        policyNoCertControl.setDefaultStorePath( sertDepo );

        EditorLogger.getLogger().debug("getPolicyNoCertControl in [second]: " + Utils.elapsedSeconds(statrtime));
        return policyNoCertControl;
    }


    /**
     * checks whether signature is valid WITHOUT online validation
     *
     * @param signable         signable object
     * @param signatureBytes   CMS SignedData in byte[] format
     * @param externalContent  true for detached signatures
     * @return true if signature is valid.
     */
    public boolean isValidOffline(ISignable signable, byte[] signatureBytes, boolean externalContent)
    {
    	startTime = System.currentTimeMillis();
        // Goes through validate, so the policy without certificate control is used and exceptions
        // have already become NOT_ALL_VALID.
        lastResult = validate(signable, signatureBytes, externalContent);

        if (lastResult.getSDStatus() != SignedData_Status.ALL_VALID)
        {
            System.out.println("All signatures are couldn't verified");
            EditorLogger.getLogger().debug("Ma3SignValidation offline isValid couldn't verified in [second]: " + Utils.elapsedSeconds(startTime));
            return false;
        }
        
        EditorLogger.getLogger().debug("Ma3SignValidation offline isValid in [second]: " + Utils.elapsedSeconds(startTime));
        return true;
    }

    public SignedDataValidationResult verifyOnline(ISignable signable, byte[] signatureBytes, boolean externalContent)
    {
        // A mismatch found by precheck is returned as it is, before any timing or verification,
        // and lastResult keeps its earlier value.
        SignedDataValidationResult precheckResult = precheck(signable, signatureBytes, externalContent);
        if (precheckResult != null)
            return precheckResult;

        startTime = System.currentTimeMillis();
        Hashtable params = new Hashtable();
        params.put(EParameters.P_CERT_VALIDATION_POLICY, getPolicy());
        // The signing time attribute in the signature is trusted, and detached content is passed
        // only for external signatures, since embedded signatures carry their own content.
        params.put(EParameters.P_TRUST_SIGNINGTIMEATTR, true);
        if(externalContent) {
            params.put(EParameters.P_EXTERNAL_CONTENT, signable);
        }

        SignedDataValidation sdv = new SignedDataValidation();

        lastResult = sdv.verify(signatureBytes, params);
        System.out.println("Signed Data Validation Result : " + lastResult);
        EditorLogger.getLogger().debug("Ma3SignValidation online isValid in [second]: " + Utils.elapsedSeconds(startTime));
        return lastResult;
    }


    public SignedDataValidationResult verifyLocal(ISignable signable, byte[] signatureBytes, boolean externalContent)
    {
        lastResult = lastResult;

        SignedDataValidationResult precheckResult = precheck(signable, signatureBytes, externalContent);
        if (precheckResult != null)
            return precheckResult;

        startTime = System.currentTimeMillis();

        SignedDataValidationResult result = null;

        // Bytes that are not signed data skip verification and make this method return null, which
        // validate passes on to its caller.
        boolean isSigned = BaseSignedData.isSigned(new ByteArrayInputStream(signatureBytes));

        if(isSigned)
        {
            Hashtable params = new Hashtable();
            // The certificate store is extracted on every local verification, before the policy
            // without certificate control is fetched.
            Utils.extractCertificateStore();
            params.put(EParameters.P_CERT_VALIDATION_POLICY, getPolicyNoCertControl());
            params.put(EParameters.P_TRUST_SIGNINGTIMEATTR, true);

            if(externalContent) {
                params.put(EParameters.P_EXTERNAL_CONTENT, signable);
            }

            SignedDataValidation sdv = new SignedDataValidation();
            lastResult = sdv.verify(signatureBytes, params);
            System.out.println("Signed Data Validation Result in Local : " + lastResult);
            result = lastResult;
        }

        return result;
    }

    /**
     * checks mismatch between externalContent parameter and if validated document
     * is originally external signed.
     * @param signable        signable object
     * @param signatureBytes  CMS SignedData in byte[] format
     * @param externalContent true for detached signatures
     * @return Validation Result if check fails
     */
    private SignedDataValidationResult precheck(ISignable signable, byte[] signatureBytes, boolean externalContent) {
    	// ec1 tells whether the signable can supply its content: it stays true unless
    	// getAsInputStream throws, and the opened stream is not kept.
    	boolean ec1 = true;
        boolean ec2;

        try
        {
        	signable.getAsInputStream();
        }
        catch (Exception ex)
        {
            ec1 = false;
        }

        try
        {
            // ec2 is the signature's own detached flag; bytes that do not parse as signed data
            // give NOT_ALL_VALID at once.
            ec2 = new BaseSignedData(signatureBytes).isExternalContent();
        }
        catch(Exception ex)
        {
            // dosyadan okunamıyor
            SignedDataValidationResult invalidResult = new SignedDataValidationResult();
            invalidResult.setSDStatus(SignedData_Status.NOT_ALL_VALID);
            return invalidResult;
        }

        // Rejects a caller that says detached, with content available, when the signature embeds
        // its content; with externalContent true and a signable that throws, ec1 is false and this
        // check is skipped.
        if(externalContent == true && ec1 == true && ec2 == false)
        {
            SignedDataValidationResult invalidResult = new SignedDataValidationResult();
            invalidResult.setSDStatus(SignedData_Status.NOT_ALL_VALID);
            return invalidResult;
        }


        // Rejects a caller that says embedded when the signature is detached, whatever the
        // signable holds: externalContent false with ec2 true gives NOT_ALL_VALID even when ec1 is
        // true.
        if(externalContent == false && ec2 == true)
        {
            SignedDataValidationResult invalidResult = new SignedDataValidationResult();
            invalidResult.setSDStatus(SignedData_Status.NOT_ALL_VALID);
            return invalidResult;
        }
        // Null means no mismatch, and the caller goes on to full verification.
        return null;
    }



    /**
     * Checks the signability of the bytes supplied as signed document, and its conformance.
     *
     * @param signable         The object containing any detached content of an external document.
     * @param sd              The bytes of a signed document.
     * @param externalContent The flag is true for the detached signatures.
     * @return The result of the validation/verification operation.
     */
    public SignedDataValidationResult validate(ISignable signable, byte[] sd, boolean externalContent)
    {
    	startTime = System.currentTimeMillis();
        try
        {
            lastResult = verifyLocal(signable, sd, externalContent);
        }
        catch (Exception ex)
        {
        	// Any exception from verifyLocal, including a failed policy load, becomes a
        	// NOT_ALL_VALID result instead of propagating.
        	new LoggedException(ex);
        	lastResult = new SignedDataValidationResult();
        	lastResult.setSDStatus(SignedData_Status.NOT_ALL_VALID);
        }
        EditorLogger.getLogger().debug("getLastValidationResult in [second]: " + Utils.elapsedSeconds(startTime));
        return lastResult;
    }


    public boolean isCertificateValid(ECertificate cert)
    {
        try
        {
            // A new validation system is built from the full policy on each call; only
            // CertificateStatus.VALID gives true, and any exception gives false.
            if (CertificateValidation.validateCertificate(CertificateValidation.createValidationSystem(getPolicy()), cert)
                    .getCertificateStatus() == CertificateStatus.VALID)
                return true;
            else
                return false;
        } 
        catch (Exception ex)
        {
            new LoggedException(ex);
            return false;
        }
    }

	    public void clearLastResult()
	    {
	        lastResult = null;
	    }
	    
}
