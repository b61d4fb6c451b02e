/*
 * Builds signer certificates and opened documents from smart card and stream input. openDocument
 * reads the whole stream, then either keeps bytes that are already signed data or wraps raw bytes
 * as the content of a new signed data, and hands the result to a CmsDocument. openSignedDocument
 * runs the same path with defaultParams and wraps the outcome in a SerializableSignedDocument.
 * selectSigner scans the requested certificate entries and, where allowed, takes the smart card's
 * signing certificate.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.EI.CertificateWrapper;
import tr.com.ixvivio.uyap.system.pki.EI.CmsDocument;
import tr.com.ixvivio.uyap.system.pki.options.CertificateListOptions;
import tr.com.ixvivio.uyap.system.pki.options.DocumentReaderFactory;
import tr.com.ixvivio.uyap.system.pki.options.DocumentSigner;
import tr.com.ixvivio.uyap.system.pki.options.ParameterHolder;
import tr.com.ixvivio.uyap.system.pki.options.PreSaveOptions;
import tr.com.ixvivio.uyap.system.pki.options.PreSaveSettings;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.com.ixvivio.uyap.system.pki.options.SignedDocument;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.NotSignedDataException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class DefaultESignatureProvider implements DocumentReaderFactory
{
    public SignatureDialogHost getSignerCertificate() {
        // Exceptions from the card or from encoding are not caught here; selectSigner catches and
        // reports them.
        final ECertificate eCertificate = new ECertificate(SmartCardManager.getInstance().getSigningCertificate(true).getEncoded());
        return new CertificateWrapper(eCertificate);
    }
    
    public SignatureDialogHost selectSigner(final CertificateListOptions certificateListOptions) {
        new Vector<ECertificate>(5);
        SignatureDialogHost signer = null;
        // When isEnabled is false, no entry can pick the card certificate and the result stays
        // null.
        final boolean askSigner = certificateListOptions.isEnabled();
        final List certIds = certificateListOptions.getCertIds();
        if (certIds != null && certIds.size() > 0) {
            for (int i = 0, size = certIds.size(); i < size; ++i) {
                final ParameterHolder parameterHolder = (ParameterHolder)certIds.get(i);
                // An entry with a label is only logged and is still checked below.
                if (parameterHolder.label != null) {
                    EditorLogger.getLogger().error("DefaultESignatureProvider cannot process definite passwords yet??");
                }
                // Passes when bit 0x1 or 0x8 is set: status 8 gives 8 & 9 = 8 and passes, status 2
                // gives 0 and is skipped.
                if ((parameterHolder.status & 0x9) != 0x0) {
                    if (parameterHolder.extra == null && askSigner) {
                        try {
                            // Each qualifying entry reads the card again and overwrites signer; a
                            // failed read leaves the earlier value.
                            signer = this.getSignerCertificate();
                        }
                        catch (Exception ex) {
                            ErrorLogger.report(ex);
                        }
                    }
                    else if (parameterHolder.extra != null) {
                        EditorLogger.getLogger().error("DefaultESignatureProvider cannot process definite certificates yet??Use PKCS11 provider");
                    }
                }
            }
        }
        // Null when certIds is null or empty or no entry led to a certificate.
        return signer;

    }

    @Override
    public DocumentSigner openDocument(InputStream inputStream, PreSaveOptions preSaveOptions) {
        int preFormat = preSaveOptions.getPreFormat();
        byte[] rawData = null;
        ResettableByteArrayInputStream baos = new ResettableByteArrayInputStream(inputStream);
        // The full stream is copied into memory before parsing.
        rawData = baos.getBytesCopy();
        byte[] content = null;
        SmartCardManager.loadLicense();

        BaseSignedData bs_signed;
        // With preFormat 2 the isSigned check is skipped and the bytes are always wrapped as new
        // content.
        if(preFormat != 2 && BaseSignedData.isSigned(baos))
        {
            try
            {
                bs_signed = new BaseSignedData(rawData);
                // For signed input the full re-encoding is passed on, not only the inner content.
                content = bs_signed.getEncoded();
            }
            catch(NotSignedDataException ex)
            {
                ErrorLogger.report(ex);
            }
            catch(CMSSignatureException ex)
            {
                ErrorLogger.report(ex);
            }

        }
        else
        {
            try
            {
                bs_signed = new BaseSignedData();
                bs_signed.addContent(new SignableByteArray(rawData));
                // Here only the content of the new signed data is passed on.
                content = bs_signed.getContent();
            }
            catch(CMSSignatureException ex)
            {
                ErrorLogger.report(ex);
            }

        }
        // If parsing or wrapping failed, content is still null and the CmsDocument is built from
        // null.
        DocumentSigner sg = new CmsDocument(content);

        return sg;
    }
    
    protected static PreSaveOptions defaultParams() {
        return new PreSaveSettings(4, 0, true, true);
    }
    
    @Override
    public SignedDocument openSignedDocument(InputStream inputStream) {
        final DocumentSigner document = this.openDocument(inputStream, defaultParams());
        return new SerializableSignedDocument(document);
    }


}
