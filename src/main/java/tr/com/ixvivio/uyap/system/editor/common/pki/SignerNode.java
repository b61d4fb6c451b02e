/*
 * Pairs a signer from a signed document with the result of validating its signature; toString
 * yields the common name from the subject of the signer's certificate.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;

public class SignerNode {
    Signer signer;
    SignatureValidationResult validationResult;

    public SignerNode(Signer aSigner, SignatureValidationResult aValidationResult) {
        this.signer = aSigner;
        this.validationResult = aValidationResult;
    }

    @Override
    public String toString() {
        return signer.getSignerCertificate().getSubject().getCommonNameAttribute();
    }

    public SignatureValidationResult getValidationResult() {
        return validationResult;
    }

    public Signer getSigner() {
        return signer;
    }

}
