package tr.com.ixvivio.uyap.system.pki.signing;

/**
 * Per-signer helper that AbstractPkiSigner creates in initComponents; it keeps its owner signer.
 */
public class SignatureValidator {

    final AbstractPkiSigner owner;

    protected SignatureValidator(AbstractPkiSigner owner) {
        this.owner = owner;
    }
}
