/*
 * Exposes one ESYA Signer through the SignatureResult interface. Its certificate becomes a
 * CertificateWrapper dialog host, its counter-signers become nested SignerSignature objects, and
 * its description strings come from SignaturesHolder. reset removes the signer from its container.
 * verify validates the byte stream it is given and does not use the wrapped signer.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.com.ixvivio.uyap.system.pki.options.SignatureResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Wraps one ESYA Signer as a SignatureResult; counter-signers are wrapped the same way, so they
 * nest to any depth.
 */
public class SignerSignature implements SignatureResult {

    Signer signer;

    public SignerSignature(Signer signer) {
        this.signer = signer;
    }

    @Override
    public SignatureDialogHost getDialogHost() {
        return new CertificateWrapper(signer.getSignerCertificate());
    }

    @Override
    public List getSignatures() {
        List signers = new ArrayList();
        try {
            // If counter-signers cannot be read, the error is logged and an empty list results.
            signers = signer.getCounterSigners();
        } catch (CMSSignatureException e) {
            ErrorLogger.log(e);
        }
        List l = new Vector(signers.size());
        for (int i = 0; i < signers.size(); i++) {
            l.add(new SignerSignature((Signer) signers.get(i)));
        }
        return l;
    }

    public static final String TYPE = "EI.pki.signature";

    @Override
    public String getName() {
        return TYPE;
    }

    @Override
    public String toString() {
        // The result has the form EImza[EI](<signature string>).
        String ret = "EImza[EI](";
        ret += describe(signer);
        ret += ").";
        return ret;
    }

    public static String describe(Signer signer) {
        return SignaturesHolder.getSignatureString(signer);
    }

    public static String describeSigner(Signer signer) {
        return SignaturesHolder.getSerialNumber(signer);
    }

    @Override
    public void reset() {
        try {
            // Removal failures are logged and swallowed, so the caller cannot tell whether the
            // signer was removed.
            signer.remove();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * The cast to ResettableByteArrayInputStream sits outside the try, so any other stream type throws
     * ClassCastException to the caller. Validation errors return false, and true means every
     * signature reported ALL_VALID.
     */
    @Override
    public boolean verify(InputStream data, boolean fix) {
        byte[] signedData = ((ResettableByteArrayInputStream) data).getBytesCopy();


        try {
            // The same bytes serve as the content, and, after BaseSignedData parses and re-encodes
            // them, as the signed data. A parse failure returns false.
            BaseSignedData bs = new BaseSignedData(signedData);
            SignedDataValidationResult sdvr = Ma3SignValidation.getInstance().validate(new SignableByteArray(signedData), bs.getEncoded(), fix);

            if (sdvr.getSDStatus() != SignedData_Status.ALL_VALID) {
                return false;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }

        return true;
    }

    public Calendar getSigningTime2() {

        return signer.getSignerInfo().getSigningTime();
    }

    public String getDescription() {
        // This uses the serial number from SignaturesHolder, whereas toString uses the signature
        // string.
        return describeSigner(signer);
    }
}
