/*
 * Turns an input stream into a CMS signed-data document and finds the signer certificate on a
 * smart card. openSignedDocument passes default options to openDocument. openDocument copies the
 * stream into bytes, calls SmartCardManager.loadLicense, and then either wraps the bytes as new
 * content or parses and re-encodes existing signed data. The resulting encoding is handed to a
 * CmsDocument. findSigningCertificate walks the request's certificate entries and reads the card
 * certificate through getSmartCardCertificate. Apart from the CMS and card-read exceptions, which
 * are logged, failures pass to the caller undeclared through sneakyThrow.
 */
package tr.com.ixvivio.uyap.system.pki.provider;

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
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DefaultESignatureProvider implements DocumentReaderFactory {

    /**
     * Reads the signing certificate from the smart card and wraps it in a CertificateWrapper. Any
     * failure, checked or not, is rethrown unchanged without being declared.
     */
    public SignatureDialogHost getSmartCardCertificate() {

        ECertificate signeeCertificate;
        try {
            // The card certificate is encoded to bytes and parsed again, so the wrapper receives
            // an ECertificate rather than the card manager's own certificate object.
            byte[] signingCert = SmartCardManager.getInstance().getSigningCertificate(true).getEncoded();
            signeeCertificate = new ECertificate(signingCert);            
            CertificateWrapper certificateItem = new CertificateWrapper( signeeCertificate );
            return certificateItem;            
            
        }
        catch ( Throwable oops )
        {
            // Here sneakyThrow's type parameter is inferred as RuntimeException, so checked
            // exceptions from the card pass through without a throws clause. The throw keyword
            // only satisfies flow analysis, since sneakyThrow never returns.
            throw sneakyThrow(oops);
        }

    }

    /**
     * Returns the certificate from the last qualifying entry whose card read succeeded. Returns
     * null when the id list is null or empty, when no entry qualifies, or when every read fails.
     */
    public SignatureDialogHost findSigningCertificate(
             SignatureRequest request)
    {
        SignatureDialogHost certificate;

        List v = new Vector(5);
        certificate = null;
        boolean smartCard = request.isEnabled();
        List getEntries = request.getCertificateIds();
        if ( (getEntries != null) && (getEntries.size() > 0) )
            {
            int cnt = getEntries.size();
            for ( int i = 0; i < cnt; i++ )
            {
                // The cast is unchecked, so a list holding anything other than ParameterHolder
                // entries fails here with ClassCastException.
                ParameterHolder entry = (ParameterHolder) getEntries.get( i );
                if ( entry.label != null )
                {
                    // A labelled entry is only logged; the loop still goes on to check the entry's
                    // status.
                    EditorLogger.getLogger().error("DefaultESignatureProvider cannot process definite passwords yet??");
                }
                
                if ( (entry.status & 9) != 0 )
                {
                    // The card is read only when the request is enabled and the entry has no extra
                    // data. An entry with extra data is logged instead, and an entry without extra
                    // data on a disabled request is skipped.
                    if ( (entry.extra == null) && smartCard )
                    {
                        try
                        {
                            certificate = getSmartCardCertificate();
                        }
                        catch ( Exception e )
                        {
                            // The exception is logged, not rethrown, so certificate keeps whatever
                            // an earlier entry produced, which may be null.
                            ErrorLogger.log(e);
                        }
                    }
                    else
                    if ( entry.extra != null )
                    {
                        EditorLogger.getLogger().error("DefaultESignatureProvider cannot process definite certificates yet??Use PKCS11 provider");
                    }
                }
            }
        }
        
        
        return certificate;
        
    }
    
    
    

    @Override
    public DocumentSigner openDocument( InputStream contentStream, PreSaveOptions uiOptions ) {
        
        try
        {
            int mode;
            mode = uiOptions.getPreFormat();
            // The whole stream is copied into a byte array so the content can be read twice: once
            // by isSigned and once by the wrapping or parsing branch.
            byte[] content = new ResettableByteArrayInputStream( contentStream ).getBytesCopy();
            byte[] signedDataEncoded = null;

            SmartCardManager.loadLicense();

            // mode 2 always wraps the content as unsigned data
            if ( (mode == 2) || (!BaseSignedData.isSigned( new ByteArrayInputStream( content ) )) ) {
                // Reached when mode is 2 or the bytes are not already signed data. The raw bytes
                // are added as signable content, and getContent supplies the encoding.
                try {
                    BaseSignedData signedData = new BaseSignedData();
                    SignableByteArray signableContent = new SignableByteArray( content );
                    signedData.addContent( signableContent );
                    signedDataEncoded = signedData.getContent();                    

                }
                catch ( CMSSignatureException ce ) {
                    // On CMSSignatureException the encoding stays null, and a CmsDocument is still
                    // built from null below.
                    ErrorLogger.log(ce);
                }
            } else {
                try {
                	// Bytes that isSigned accepted are parsed and re-encoded. Either parse
                	// exception is logged and leaves the encoding null.
                	BaseSignedData signedData = new BaseSignedData( content );
                    signedDataEncoded = signedData.getEncoded();                    

                }
                catch ( NotSignedDataException nsd )
                {
                    ErrorLogger.log(nsd);
                }
                catch ( CMSSignatureException ce ) {
                    ErrorLogger.log(ce);
                }
            }

            return new CmsDocument( signedDataEncoded);
        }
        catch ( Throwable oops )
        {
            throw sneakyThrow(oops);
        }

    }

    

    
    /**
     * A new settings object is created on each call, so openSignedDocument callers need no options
     * of their own.
     */
    protected static PreSaveOptions defaultSignatureOptions() {
        return new PreSaveSettings( 4, 0, true, true );
    }

    @Override
    public SignedDocument openSignedDocument( InputStream contentStream ) {
        PreSaveOptions options = DefaultESignatureProvider.defaultSignatureOptions();
        // The openDocument result is wrapped so that callers receive a SerializableSignedDocument.
        DocumentSigner signatureInfo = openDocument(contentStream, options);
        return new SerializableSignedDocument( signatureInfo);
    }

    /**
     * Rethrows the given throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable is rethrown exactly as given, and the
        // method never completes normally.
        throw (T) thrown;
    }

}
