/*
 * Wraps a library Signer so callers can use it as a PkiSignature. The accessors read the wrapped
 * signer: the certificate comes back in an EICertificateAdapter, counter-signers come back as new
 * EISignature wrappers, and the text forms come from SignaturesHolder. Validity checking does not
 * use the signer at all; it parses the supplied content as signed data and hands it to the
 * Ma3SignValidation singleton.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.api.PkiSignature;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.alverio.log.LoggedException;

/**
 *
 * An adapter class to seamlessly give a view of EI enabled signer in place of an
 * X509 based signer.
 */


public class EISignature implements PkiSignature
{
    /**
     * The wrapped signer, set once by the constructor and read by the methods that delegate to it.
     */
    Signer signer;
    public static final String TYPE_ID = "EI.pki.signature";
    
    public EISignature( Signer signer )
    {
        this.signer = signer;
    }

    @Override
    public PkiCertificate getSignerCertificate()
    {
         // A new adapter is made on each call, so two calls give distinct objects around the same
         // certificate.
         return new EICertificateAdapter( signer.getSignerCertificate() );
    }

    @Override
    public List getCounterSigners()
    {
        // Stays an empty list when the library throws, so that failure gives an empty result
        // instead of an exception.
        List counterSigners = new ArrayList();
        try
        {
            counterSigners = signer.getCounterSigners();
        }
        catch ( CMSSignatureException x )
        {
            new LoggedException( x );
        }
        List list = new Vector( counterSigners.size() );

        for ( int i = 0; i < counterSigners.size(); i++ )
        {
            // Each counter-signer gets its own wrapper, so callers can walk nested
            // counter-signatures the same way.
            list.add( new EISignature( (Signer)counterSigners.get( i ) ) );
        }
        return list;
    }

    @Override
    public String getType()
    {
    	return TYPE_ID;
    }
    
    @Override
    public String toString()
    {
        String s = "EImza";
        // Gives a string of the form EImza[EI](description).
        s += "[EI]" + "(" + describe( signer );
        s += ").";
        return s;
    }

    public static String describe( Signer signer )
    {
        return  SignaturesHolder.getSignatureString( signer );
    }
    
    public static String describeCompact( Signer signer )
    {
    	return SignaturesHolder.getSerialNumber( signer );
    }
    
    @Override
    public void remove()
    {
        try
        {
            signer.remove();
        } catch ( Exception x )
        {
            new LoggedException( x );
        }
    }
    
    @Override
    public boolean isValid( InputStream content, boolean externalContent )
    {
        // The cast is outside the try block, so a stream that is not a ByteStreamBuffer throws
        // ClassCastException to the caller instead of returning false.
        byte[] sd = ( (ByteStreamBuffer)content ).copyBuffer();
        try
        {
           BaseSignedData signedData = new BaseSignedData(sd);
           SignedDataValidationResult returnRes = null;
           
           // The same bytes serve both as the signable content and, re-encoded through
           // BaseSignedData, as the signature; any parse or validation exception lands in the
           // catch and gives false.
           returnRes = Ma3SignValidation.getInstance().validate(new SignableByteArray(sd), signedData.getEncoded(),
                                                                   externalContent);
            if (returnRes.getSDStatus() != SignedData_Status.ALL_VALID )
                return false;
            else
                return true;
        }
        catch(Exception ex)
        {
            new LoggedException( ex );
        }
            return false;
    }

    public Calendar getSigningTime2()
    {
        return signer.getSignerInfo().getSigningTime();
    }

    public String getDescription()
    {
        return describeCompact( signer );
    }
}
