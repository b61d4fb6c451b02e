/*
 * Supplies signed-content documents and signing certificates taken from a smart card. read copies
 * the whole input into memory, calls SmartCardManager.loadLicense, then either wraps the bytes as
 * new unsigned content or parses them as existing signed data, and hands the resulting bytes to an
 * EIDocument. load runs read with fixed default options and wraps the result in a
 * DocumentSignatureHandler. selectCertificate scans signer entries and takes the card certificate
 * through getCardCertificate for qualifying entries that name none.
 */
package tr.com.ixvivio.uyap.system.pki.provider;

import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.esign.EICertificate;
import tr.com.ixvivio.uyap.system.pki.EI.EIDocument;
import tr.com.ixvivio.uyap.system.pki.api.DefaultSaveOptions;
import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.api.SaveOptions;
import tr.com.ixvivio.uyap.system.pki.api.SelectionRequest;
import tr.com.ixvivio.uyap.system.pki.api.SignatureCapable;
import tr.com.ixvivio.uyap.system.pki.api.SignatureProvider;
import tr.com.ixvivio.uyap.system.pki.api.SignedContent;
import tr.com.ixvivio.uyap.system.pki.api.SignerEntry;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class DefaultSignatureProvider implements SignatureProvider {
    public DefaultSignatureProvider() {
        super();
    }

    //
    //--------------------------------------------------------------------------
    //

    public PkiCertificate getCardCertificate() {
        // Takes the card's signing certificate in encoded form and rebuilds it as an ECertificate;
        // any failure from the card manager propagates to the caller.
        ECertificate cert = new ECertificate(SmartCardManager.getInstance().getSigningCertificate(true).getEncoded());
        return new EICertificate(cert);
    }

    /*
     * Uses the smart card certificate for entries that do not name a certificate.
     */
    public PkiCertificate selectCertificate(SelectionRequest request) {
        Vector list = new Vector(5);
        PkiCertificate result = null;

        // When the smart card is not allowed the only assignment to result is never reached, so
        // the method returns null.
        boolean useCard = request.allowsSmartCard();
        List entries = request.getEntries();
        if (entries == null || entries.size() <= 0) {
            return result;
        }

        SignerEntry entry;
        int size = entries.size();

        for (int i = 0; i < size; ++i) {
            entry = (SignerEntry) entries.get(i);

            // A password on an entry is only logged; the entry is still examined below.
            if (entry.password != null) {
                EditorLogger.getLogger().error("DefaultESignatureProvider cannot process definite passwords yet??");
            }

            // An entry qualifies when its flags share a bit with 9: flags 1, 8 or 9 qualify, 2 or
            // 4 do not. Each qualifying entry without a certificate reads the card again and
            // overwrites result, so the last successful read wins and a failed read keeps the
            // earlier value.
            if ((entry.flags & 9) != 0) {
                if ((entry.certificate == null) && useCard) {
                    try {
                        result = getCardCertificate();
                    } catch (Exception ex) {
                        ErrorLogger.logError(ex);
                    }
                } else if (entry.certificate != null) {
                    EditorLogger.getLogger()
                            .error("DefaultESignatureProvider cannot process definite certificates yet??Use PKCS11 provider");
                }
            }
        } // for

        return result;
    }


    @Override
    public SignedContent read(InputStream istream, SaveOptions options) {
        int format = options.getFormat();
        ResettableByteArrayInputStream in = new ResettableByteArrayInputStream(istream);
        byte[] bytes = in.getBytesCopy();
        byte[] contents = null;

        SmartCardManager.loadLicense();

        BaseSignedData sdata = null;

        // Format 2 forces the bytes to be treated as fresh content even when they are already
        // signed; otherwise isSigned decides between wrapping and parsing.
        if ((format == 2) || !BaseSignedData.isSigned(in)) {

            try {
                sdata = new BaseSignedData();
                sdata.addContent(new SignableByteArray(bytes));
                contents = sdata.getContent();
            } catch (CMSSignatureException ex) {
                ErrorLogger.logError(ex);
            }
        } else {
            try {
                sdata = new BaseSignedData(bytes);
                contents = sdata.getEncoded();
            } catch (NotSignedDataException ex) {
                ErrorLogger.logError(ex);
            } catch (CMSSignatureException ex) {
                ErrorLogger.logError(ex);
            }
        }

        // If either branch failed, contents is still null here and is passed on as is.
        return new EIDocument(contents);
    }


    protected static SaveOptions defaultOptions() {
        return new DefaultSaveOptions(4, 0, true, true);
    }


    @Override
    public SignatureCapable load(InputStream is) {
        SignedContent source = read(is, defaultOptions());
        return new DocumentSignatureHandler(source);
    }
}
