/*
 * Loads the validation policies bundled beside this class and checks CMS signatures and
 * certificates against them. Two policies are cached in static fields on first use: po.xml, whose
 * SHA-256 digest must match a built-in value, and poNoCertControl.xml, read without that check.
 * When asked to, isSignatureValid first tries verifyLocal with the no-cert-control policy and
 * falls back to verifyOnline with po.xml only if that result is not ALL_VALID. Both verify paths
 * pass through precheck first, and createContext builds a separate PAdES configuration that
 * rereads its policies on every call.
 */
package tr.com.ixvivio.uyap.system.pki.signature;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Hashtable;

import org.apache.commons.io.IOUtils;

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
import tr.gov.norverix.uekae.esya.api.signature.config.TimestampConfig;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class Ma3SignValidation {
    /**
     * Created lazily by getInstance.
     */
    protected static Ma3SignValidation instance = null;
    private static ValidationPolicy signPolicy = null;
    private static ValidationPolicy noCertControlPolicy = null;

    private Ma3SignValidation() {}

    public static Ma3SignValidation getInstance() {
        if (instance == null) {
            instance = new Ma3SignValidation();
            // The license is loaded only alongside the first instance, so code that calls only the
            // static methods never triggers it.
            SmartCardManager.loadLicense();
        }

        return instance;
    }

    /**
     * Resources resolve relative to this class's package; each call opens a new stream, which the
     * caller closes.
     */
    private static InputStream openPolicyStream() {
        InputStream policyStream = Ma3SignValidation.class.getResourceAsStream("po.xml");
        return policyStream;
    }

    private static InputStream openNoCertControlPolicyStream() {
        InputStream policyStream = Ma3SignValidation.class.getResourceAsStream("poNoCertControl.xml");
        return policyStream;
    }

    /**
     * Synchronized with the cached field so concurrent first calls read and verify po.xml once;
     * later calls return the cached policy and skip the digest check.
     */
    public synchronized static ValidationPolicy getPolicy() throws ESYAException {
        long startTime = System.currentTimeMillis();

        // expected SHA-256 digest of the bundled po.xml
        byte[] policyHash = new byte[]{
                (byte)0xAE, (byte)0x55, (byte)0x87, (byte)0x57, (byte)0xBB, (byte)0x50, (byte)0x81, (byte)0xA7,
                (byte)0xCE, (byte)0xAA, (byte)0x95, (byte)0xF5, (byte)0x8B, (byte)0x23, (byte)0x16, (byte)0xDB,
                (byte)0xAF, (byte)0x15, (byte)0xE3, (byte)0xAC, (byte)0x2B, (byte)0x30, (byte)0x65, (byte)0xD7,
                (byte)0xCB, (byte)0x1E, (byte)0x5D, (byte)0x31, (byte)0x85, (byte)0x60, (byte)0x28, (byte)0xBB
        };

        // A failed digest check throws before signPolicy is set, so the next call repeats the
        // whole load.
        if (signPolicy == null) {
            InputStream policyStream = null;
            try {
                policyStream = openPolicyStream();
                // Hashing reads the stream to its end, which is why the file is opened a second
                // time below for parsing.
                byte[] hash = DigestUtil.digestStream(DigestAlg.SHA256, policyStream);
                if (!Arrays.equals(hash, policyHash)) {
                    throw new ESYAException("İmza politika dosyanız hatalı.");
                }
            } catch (IOException e) {
                // Any read error is reported as a missing or unreadable policy file; the
                // IOException itself is not chained.
                throw new ESYAException("İmza politika dosyanız bulunamadı veya okunamadı.");
            } finally {
                IOUtils.closeQuietly(policyStream);
            }

            policyStream = null;
            try {
                policyStream = openPolicyStream();
                signPolicy = PolicyReader.readValidationPolicy(policyStream);
            } finally {
                IOUtils.closeQuietly(policyStream);
            }
            // The policy is pointed at the store file in the certificate depot directory before it
            // is returned.
            signPolicy.setDefaultStorePath(Utils.getCertificateDepotDir() + File.separator + "SertifikaDeposu.svt");
        }

        EditorLogger.getLogger().info("getPolicy in [second]: " + Utils.elapsedSeconds(startTime));

        return signPolicy;
    }

    /**
     * Same lazy caching as getPolicy but without a digest check; a parse error becomes an
     * unchecked RuntimeException and leaves the field null, so the next call retries.
     */
    public static synchronized ValidationPolicy getPolicyNoCertControl() {
        long startTime = System.currentTimeMillis();

        if (noCertControlPolicy == null) {
            InputStream policyStream = null;
            try {
                policyStream = openNoCertControlPolicyStream();
                noCertControlPolicy = PolicyReader.readValidationPolicy(policyStream);
            } catch (ESYAException ex) {
                throw new RuntimeException("poNoCertControl file problem" + ex);
            } finally {
                IOUtils.closeQuietly(policyStream);
            }
            noCertControlPolicy.setDefaultStorePath(Utils.getCertificateDepotDir() + File.separator + "SertifikaDeposu.svt");
        }

        EditorLogger.getLogger().info("getPolicyNoCertControl in [second]: " + Utils.elapsedSeconds(startTime));

        return noCertControlPolicy;
    }

    public static PAdESContext createDefaultContext() throws ESYAException {
        return createContext(null);
    }

    /**
     * Unlike the cached getters, every call rereads the config and all three policy files, so
     * separate contexts share no policy objects.
     */
    public static PAdESContext createContext(TimestampConfig timestampConfig) throws ESYAException {
        PAdESContext pc = new PAdESContext();

        InputStream configStream = null;
        InputStream policyStream = null;
        InputStream malimuhurPolicyStream = null;
        InputStream noCertControlPolicyStream = null;
        try {
            configStream = Ma3SignValidation.class.getResourceAsStream("esya-signature-config.xml");
            Config config = new Config(configStream);

            policyStream = Ma3SignValidation.class.getResourceAsStream("po.xml");
            ValidationPolicy policy = PolicyReader.readValidationPolicy(policyStream);
            // Policies are registered under fixed keys, and the no-cert-control policy serves as
            // the TimeStampingCertificate one.
            config.getCertificateValidationPolicies().register("QualifiedCertificate", policy);

            malimuhurPolicyStream = Ma3SignValidation.class.getResourceAsStream("certval-policy-malimuhur.xml");
            ValidationPolicy malimuhurPolicy = PolicyReader.readValidationPolicy(malimuhurPolicyStream);
            config.getCertificateValidationPolicies().register("MaliMuhurCertificate", malimuhurPolicy);

            noCertControlPolicyStream = Ma3SignValidation.class.getResourceAsStream("poNoCertControl.xml");
            ValidationPolicy noCertControlPolicy = PolicyReader.readValidationPolicy(noCertControlPolicyStream);
            config.getCertificateValidationPolicies().register("TimeStampingCertificate", noCertControlPolicy);

            // With null, as from createDefaultContext, the timestamp settings read from
            // esya-signature-config.xml stay in place.
            if (timestampConfig != null) {
                config.setTimestampConfig(timestampConfig);
            }
            pc.setConfig(config);
        } finally {
            IOUtils.closeQuietly(configStream);
            IOUtils.closeQuietly(policyStream);
            IOUtils.closeQuietly(malimuhurPolicyStream);
            IOUtils.closeQuietly(noCertControlPolicyStream);
        }
        return pc;
    }

    /**
     * Example: with trustLocalValidation true and a local result of ALL_VALID, true is returned
     * without verifyOnline; with false, result stays null, checkResult fails, and only the online
     * result decides. Exceptions from verifyOnline, including a failed policy digest check, reach
     * the caller.
     */
    public boolean isSignatureValid(ISignable signable, byte[] cmsSignedData, boolean scanDocument, boolean trustLocalValidation) throws ESYAException {

        SignedDataValidationResult result = null;
        if (trustLocalValidation) {
            result = getLastValidationResult(signable, cmsSignedData, scanDocument);
        }

        if (!checkResult(result))
            return checkResult(verifyOnline(signable, cmsSignedData, scanDocument, trustLocalValidation));
        else return true;
    }

    /**
     * A null result, as from a failed or skipped local check, counts as not valid just like any
     * status other than ALL_VALID.
     */
    private boolean checkResult(SignedDataValidationResult result) {
        long startTime = System.currentTimeMillis();

        if (result == null
                || result.getSDStatus() != SignedData_Status.ALL_VALID) {
            EditorLogger.getLogger().info("All signatures are couldn't verified");
            EditorLogger.getLogger().info("Ma3SignValidation offline isValid couldn't verified in [second]: " + Utils.elapsedSeconds(startTime));
            return false;
        }

        EditorLogger.getLogger().info("Ma3SignValidation offline isValid in [second]: " + Utils.elapsedSeconds(startTime));

        return true;
    }

    /**
     * A non-null precheck result, always NOT_ALL_VALID, is returned unverified. Otherwise the
     * digest-checked po.xml policy is used and the signing-time attribute is trusted only when
     * trustLocalValidation is set.
     */
    public SignedDataValidationResult verifyOnline(ISignable signable, byte[] cmsSignedData, boolean scanDocument, boolean trustLocalValidation) throws ESYAException {
        SignedDataValidationResult result = precheck(signable, cmsSignedData, scanDocument);
        if (result != null)
            return result;

        long startTime = System.currentTimeMillis();

        Hashtable params = new Hashtable();
        params.put(EParameters.P_CERT_VALIDATION_POLICY, Ma3SignValidation.getPolicy());
        params.put(EParameters.P_TRUST_SIGNINGTIMEATTR, trustLocalValidation);
        // After precheck, scanning reaches here only with a detached signature or a signable whose
        // stream could not be opened.
        if (scanDocument)
            params.put(EParameters.P_EXTERNAL_CONTENT, signable);

        SignedDataValidation sdv = new SignedDataValidation();
        SignedDataValidationResult result1 = sdv.verify(cmsSignedData, params);

        EditorLogger.getLogger().info("Signed Data Validation Result : " + result1);

        EditorLogger.getLogger().info("Ma3SignValidation online isValid in [second]: " + Utils.elapsedSeconds(startTime));

        return result1;
    }

    /**
     * Uses the no-cert-control policy and always trusts the signing-time attribute, unlike
     * verifyOnline.
     */
    public SignedDataValidationResult verifyLocal(ISignable signable, byte[] cmsSignedData, boolean scanDocument) throws ESYAException {

        SignedDataValidationResult result = precheck(signable, cmsSignedData, scanDocument);
        if (result != null)
            return result;

        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(cmsSignedData);

            // Data that is not signed returns null here, so isSignatureValid treats it as
            // unverified and moves on to verifyOnline.
            if (!BaseSignedData.isSigned(bis)) {
                return result; //Eğer dokümanın imzası yoksa, timestamp olarak yine boş döndürelim
            }

            Hashtable params = new Hashtable();
            Utils.extractCertificateStore();
            params.put(EParameters.P_CERT_VALIDATION_POLICY, Ma3SignValidation.getPolicyNoCertControl());
            params.put(EParameters.P_TRUST_SIGNINGTIMEATTR, true);
            if (scanDocument) {
                params.put(EParameters.P_EXTERNAL_CONTENT, signable);
            }
            SignedDataValidation sdv = new SignedDataValidation();
            SignedDataValidationResult result1 = sdv.verify(cmsSignedData, params);

            EditorLogger.getLogger().info("Signed Data Validation Result in Local : " + result1);

            return result1;
        } finally {
            IOUtils.closeQuietly(bis);
        }
    }

    /**
     * Returns null when verification may go ahead, or a NOT_ALL_VALID result when the signed data
     * cannot be parsed or its content mode does not fit scanDocument.
     */
    private SignedDataValidationResult precheck(ISignable signable, byte[] cmsSignedData, boolean scanDocument) {
        boolean isPresentUyapDoc = true;
        InputStream is = null;

        // The signable counts as present only if its stream opens; the stream is closed at once,
        // since only its availability matters.
        try {
            is = signable.getAsInputStream();
        } catch (Exception e) {
            isPresentUyapDoc = false;
        } finally {
            IOUtils.closeQuietly(is);
        }

        boolean isDetached;
        try {
            BaseSignedData bsd = new BaseSignedData(cmsSignedData);
            isDetached = bsd.isExternalContent();
        } catch (Exception e) {
            SignedDataValidationResult result = new SignedDataValidationResult();
            result.setSDStatus(SignedData_Status.NOT_ALL_VALID);
            return result;
        }

        // Example: scanDocument true, a readable signable and an attached signature are rejected;
        // the same inputs with a detached signature go on to verification.
        if (scanDocument && isPresentUyapDoc && !isDetached) { //detached olmaıca ama uyapdoc parametresi geldi
            SignedDataValidationResult result = new SignedDataValidationResult();
            result.setSDStatus(SignedData_Status.NOT_ALL_VALID);
            return result;
        }

        // A detached signature has no content to check against when the document is not scanned,
        // so it is rejected.
        if (!scanDocument && isDetached) {
            SignedDataValidationResult result = new SignedDataValidationResult();
            result.setSDStatus(SignedData_Status.NOT_ALL_VALID);
            return result;
        }

        return null;
    }

    /**
     * Any exception from verifyLocal is logged and becomes null; the timing line is reached only
     * on that path, since success returns inside the try.
     */
    public SignedDataValidationResult getLastValidationResult(ISignable signable, byte[] cmsSignedData, boolean scanDocument) {
        long startTime = System.currentTimeMillis();
        try {
            return verifyLocal(signable, cmsSignedData, scanDocument);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }

        EditorLogger.getLogger().info("getLastValidationResult in [second]: " + Utils.elapsedSeconds(startTime));

        return null;
    }

    /**
     * Same check as CertificateStatusChecker.getStatusInfo, but every exception is logged and
     * turned into false.
     */
    public boolean isCertificateValid(ECertificate certificate) {
        try {
            CertificateStatus status = CertificateValidation.validateCertificate(CertificateValidation.createValidationSystem(Ma3SignValidation.getPolicy()), certificate).getCertificateStatus();

            return status == CertificateStatus.VALID;
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
        return false;
    }

    public void reset() {
    }

}
