/*
 * Wraps a CMS signed-data structure from the EImza library, paired with a raw content byte array,
 * behind the SignedContent interface. The constructor parses or wraps the given bytes into the
 * signed data, while the content field is filled only by setContent, so that call has to come
 * first for validate, isValid, getSignature and createDialog to see the content. Validation goes
 * through Ma3SignValidation, smart-card signing through SignaturesHolder, which hands back the
 * updated signed data, and writeTo serializes whatever signedData holds at that time.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import lombok.SneakyThrows;
import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureDialog;
import tr.com.ixvivio.uyap.system.pki.api.PkiSignature;
import tr.com.ixvivio.uyap.system.pki.api.SaveFormat;
import tr.com.ixvivio.uyap.system.pki.api.SignedContent;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.alverio.log.LoggedException;

/**
 * An adapter class that hides all dependency to EImza an adheres the
 * interface <code>SignedContent</code>, which is independent to the
 * underlying signature specification.
 *
 * @see SignedContent
 */

public class EIDocument implements SignedContent
{
    /**
     * Replaced by getSignature after each successful signing, so later writes and dialogs see the
     * new signer.
     */
    BaseSignedData signedData;
    /**
     * Detached content used for validation and signing; the constructor argument does not set it.
     */
    byte[] content;
    public static final String TYPE_ID = "EI.pki.document";

    public EIDocument( byte[] content )
    {
        try
        {
            // Succeeds when the bytes are already an encoded signed-data structure.
            this.signedData = new BaseSignedData( content );
        } catch ( Exception x )
        {
            
            try
            {
                // Otherwise the bytes are treated as plain content and placed in a new signed data
                // with no signers; if that fails too, signedData stays null.
                this.signedData = new BaseSignedData();
                this.signedData.addContent( new SignableByteArray( content ));
            } catch( CMSSignatureException cmssx ) {
                new LoggedException( x );
            }
        }
    }
    
    @Override
    public boolean isValid()
    {
        try
        {
            SignedDataValidationResult returnRes;
            returnRes =  validate( false );
            // Only the ALL_VALID status counts as valid; any other status, or any exception, gives
            // false.
            if (returnRes.getSDStatus() != SignedData_Status.ALL_VALID )
                return false;
            else
                return true;
        } catch ( Exception x )
        {
            new LoggedException( x );
        }
        return false;
    }
    
    public SignedDataValidationResult validate( boolean externalContent )
    {
        // Validates the encoded signed data against the content field; externalContent is passed
        // on unchanged to choose detached or encapsulated checking.
        return  Ma3SignValidation.getInstance().
                    validate(new SignableByteArray(content),
                            signedData.getEncoded(),
                            externalContent);
    }

    @Override
    public List getSigners()
    {
        // The library license is loaded before the signer list is read.
        SmartCardManager.loadLicense();
        List signers = new ArrayList();
        try
        {
            signers = signedData.getSignerList();
        } 
        catch(CMSSignatureException x )
        {
            // Signed data without signers reports a CMSSignatureException, which is treated as an
            // empty list rather than an error.
            System.out.println("Unsigned Data. Continues..");
            return new ArrayList();
        }
        List list = new Vector( signers.size() );

        // Each library Signer is wrapped in an EISignature, keeping the library's order.
        for ( int i = 0; i < signers.size(); i++ )
        {
            list.add( new EISignature( (Signer)signers.get( i ) ) );
        }
        return list;
    }

    @Override
    public PkiSignature getSignature(HashMap parms)
    {
        SignaturesHolder holder = null;
        try
        {
            // Encoding fails when signedData is null, among other cases; the holder then starts
            // from no existing signatures.
            holder = new SignaturesHolder(signedData.getEncoded());
        }
        catch(Exception ex)
        {
            holder = new SignaturesHolder(null);
        }
        Signer signer;
         try
         {
             signer = holder.signWithSmartCard(content, parms);
             // The holder's signed data now includes the new signer and replaces the old one.
             signedData = holder.getSignedData();
         }
        catch (Exception x )
        {
             new LoggedException( x );
             return null;
        }
        if ( signer != null )
            return new EISignature( signer );
        else
            return null;
    }

    @Override
    public JDialog createDialog( Window parent, boolean externalContent )
    {
        return createSignDialog( parent, signedData, content, externalContent );
    }

    public static JDialog createSignDialog( Window parent, BaseSignedData sd, byte[] content, boolean externalContent )
    {
        // A null parent is accepted and goes through the JDialog branch, giving an ownerless
        // dialog.
        if ( parent instanceof JFrame || parent instanceof JDialog || parent == null )
        {

            JDialog dlg = null;
            if ( parent instanceof JFrame )
                dlg = new SignatureDialog( (JFrame)parent, "İmzalı doküman", true, true, sd, null, content, externalContent );
            else
                dlg = new SignatureDialog( (JDialog)parent, "İmzalı doküman", true, true, sd, null, content, externalContent );

            return dlg;
        }
        else
            throw new IllegalArgumentException( "parent must be an instance of JFrame or JDialog" );
    }

    /**
     * Writes the signed content into the stream according to the
     * serialization format given in the <code>format</code> object.
     * <p>
     * This method does not close the stream, it may be needed to
     * write further information into the stream before or after
     * the content.
     * <p>
     *
     * @param stream the stream to write into
     * @param format the serialization format
     */
    @Override
    @SneakyThrows
    public boolean writeTo( OutputStream stream, SaveFormat format )
    {
        // Only the ASN1_BER flag is supported; any other format throws IllegalArgumentException.
        if ( (format.getFlags() & SaveFormat.ASN1_BER) != 0 )
        {
            byte[] sd;
            sd = null;
            try
            {
                // With no signers, just the inner SignedData is encoded; otherwise the full
                // structure including its outer wrapper is written.
                if(signedData.getSignerList().size() == 0)
                    sd = signedData.getSignedData().getEncoded();
                else
                    sd = signedData.getEncoded();
            }catch(Exception ex)
            {
                new LoggedException( ex );
            }
                
            // An IOException from the stream is rethrown unchecked through SneakyThrows.
            stream.write( sd );
               
            return true;
        } else
        {
            throw new IllegalArgumentException( "save formats other that ASN1.BER are not supported (yet?)" );
        }
    }

    @Override
    public String getType()
    {
    	return TYPE_ID;
    }
    
    @Override
    public InputStream getContentStream()
    {
        byte[] retBytes = null;


        // Null is returned both when no signed data exists and when its content is detached, that
        // is not encapsulated.
        if( signedData != null )
        {
            retBytes = signedData.getSignedData().getEncapsulatedContentInfo().getContent();
        }

        if(retBytes != null)
            return new ByteArrayInputStream(retBytes);
        else
            return null;
}

    @Override
    @SneakyThrows // ByteStreamBuffer declares IOException but handles read failures itself
    public void setContent(InputStream content)
    {
        // Reads the whole stream into memory and keeps a copy of the bytes.
        this.content = new ByteStreamBuffer(content).copyBuffer();
    }
}
