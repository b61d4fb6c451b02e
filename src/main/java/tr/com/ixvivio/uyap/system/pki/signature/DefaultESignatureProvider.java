/*
 * Turns input streams into CMS signed-data documents and picks a signing certificate from a
 * request. openDocument copies the stream into bytes and either re-encodes already signed data or
 * wraps the raw bytes as new signed content, then hands the encoding to CmsDocument.
 * openSignedDocument runs it with default settings, and selectCertificate reads only from the
 * smart card.
 */
package tr.com.ixvivio.uyap.system.pki.signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.EI.CertificateWrapper;
import tr.com.ixvivio.uyap.system.pki.EI.CmsDocument;
import tr.com.ixvivio.uyap.system.pki.impl.SerializableSignedDocument;
import tr.com.ixvivio.uyap.system.pki.options.DocumentReaderFactory;
import tr.com.ixvivio.uyap.system.pki.options.DocumentSigner;
import tr.com.ixvivio.uyap.system.pki.options.ParameterHolder;
import tr.com.ixvivio.uyap.system.pki.options.PreSaveOptions;
import tr.com.ixvivio.uyap.system.pki.options.PreSaveSettings;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.com.ixvivio.uyap.system.pki.options.SignatureRequest;
import tr.com.ixvivio.uyap.system.pki.options.SignedDocument;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Signature provider that works with the smart card certificate.
 */
public class DefaultESignatureProvider implements DocumentReaderFactory {

    public SignatureDialogHost getSmartCardCertificate() {
        ECertificate cert = null;
        // Takes the card's signing certificate as encoded bytes and rebuilds it as an ECertificate
        // for CertificateWrapper to expose.
        cert = new ECertificate(SmartCardManager.getInstance().getSigningCertificate(true).getEncoded());
        return new CertificateWrapper(cert);
    }

    /**
     * Returns a smart card certificate or null; entries that carry their own certificate are only
     * logged, never used.
     */
    public SignatureDialogHost selectCertificate(SignatureRequest request) {
        Vector certMap = new Vector(5);
        SignatureDialogHost cert = null; //to return
        // This flag decides whether entries without a certificate of their own may fall back to
        // the card.
        boolean doForceSmartCard = request.isEnabled();
        List entries = request.getCertificateIds();
        // A null or empty id list skips the loop and returns null.
        if (entries != null && entries.size() > 0) {
            for (int i = 0, size = entries.size(); i < size; i++) {
                ParameterHolder entry = (ParameterHolder) entries.get(i);
                if (entry.label != null) {
                    EditorLogger.getLogger().error("DefaultESignatureProvider cannot process definite passwords yet??");
                }
                // Only entries whose status shares a bit with 9 count; a later matching entry
                // reads the card again and replaces cert.
                if ((entry.status & 9) != 0) {
                    if (entry.extra == null && doForceSmartCard) {
                        // A failed card read is logged and leaves cert as it was, null if no
                        // earlier entry set it.
                        try {
                            cert = getSmartCardCertificate();
                        } catch (Exception  e) {
                            ErrorLogger.logError(e);
                        }
                    } else if (entry.extra != null) {
                        EditorLogger.getLogger().error("DefaultESignatureProvider cannot process definite certificates yet??Use" +
                                " PKCS11 provider");
                    }
                }
            }
            return cert;
        } else {
            return cert;
        }
    }

    @Override
    public SignedDocument openSignedDocument(InputStream is) {
        DocumentSigner data = null;
        PreSaveOptions options = defaultOptions();
        data = openDocument(is, options);
        // The signer from openDocument is wrapped so callers get a SignedDocument.
        return new SerializableSignedDocument(data);
    }

    @Override
    public DocumentSigner openDocument(InputStream stream, PreSaveOptions options) {
        int mode = options.getPreFormat();
        // The bytes are copied first because they are read twice: once by isSigned, then again to
        // parse or wrap.
        byte[] signedData = new ResettableByteArrayInputStream(stream).getBytesCopy();
        byte[] data = null;
        SmartCardManager.loadLicense();
        Object signableData = null;
        // mode 2 always wraps the content into new signed data
        if (mode != 2 && BaseSignedData.isSigned(new ByteArrayInputStream(signedData))) {
            // Already signed data is parsed and re-encoded as is, keeping its signatures; a logged
            // failure leaves data null.
            try {
                data = new BaseSignedData(signedData).getEncoded();
            } catch (NotSignedDataException e) {
                ErrorLogger.logError(e);
            } catch (CMSSignatureException e) {
                ErrorLogger.logError(e);
            }
        } else {
            try {
                // A new, empty signed data gets the raw bytes as content.
                BaseSignedData sData = new BaseSignedData();
                sData.addContent(new SignableByteArray(signedData));
                data = sData.getEncoded();
            } catch (CMSSignatureException signatureException) {
                ErrorLogger.logError(signatureException);
            }
        }
        return new CmsDocument(data);
    }

    protected static PreSaveOptions defaultOptions() {
        return new PreSaveSettings(0x4, 0, true, true);
    }
}
