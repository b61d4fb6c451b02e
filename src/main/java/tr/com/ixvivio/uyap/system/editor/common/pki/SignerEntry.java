/*
 * Pairs a signature's Signer with its validation result so tree renderers can read both; toString
 * shows the common name from the signer certificate's subject.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;

public class SignerEntry {
    Signer signer;
    SignatureValidationResult result;

    public SignerEntry(Signer signer, SignatureValidationResult result) {
        this.signer = signer;
        this.result = result;
    }

    @Override
    public String toString() {
        return signer.getSignerCertificate().getSubject().getCommonNameAttribute();
    }

    public SignatureValidationResult getResult() {
        return result;
    }


    public Signer getSigner() {
        return signer;
    }
}
