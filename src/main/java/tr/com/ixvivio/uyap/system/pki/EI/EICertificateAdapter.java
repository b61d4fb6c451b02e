/*
 * Wraps an ECertificate as a PkiCertificate, so callers can show it, check its status and read its
 * subject name and qualified flag through one interface. The viewer is built from the
 * certificate's X509 form, and validity comes from the status that CertificateStatusChecker
 * reports.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.FileNotFoundException;
import java.security.cert.X509Certificate;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateStatusChecker;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.alverio.log.LoggedException;

/**
 * An adapter class to seamlessly give a view of the EImza enabled certificate in place of an
 * X509 based certificate.
 */

public class EICertificateAdapter implements PkiCertificate
{
    /**
     * Set only by the constructor; getCommonName and isQualified dereference it directly.
     */
    ECertificate certificate;
    /**
     * Returned by getType as the identifier for this certificate kind.
     */
    public static final String TYPE_ID = "EI.pki.certificate";
    
    public EICertificateAdapter( ECertificate certificate )
    {
        super();
        this.certificate = certificate;
    }

    public ECertificate getCertificate()
    {
        return certificate;
    }

    public static X509Certificate toX509( ECertificate certificate )
    {
        return certificate.asX509Certificate();
    }

    @Override
    public JDialog createViewerDialog( Window parent )
    {
    	JDialog dialog = null;
    	try
    	{
            // Any exception from the conversion or dialog creation is caught, the error is shown,
            // and an empty modal dialog is used in its place.
            dialog = CertificateDialog.newDialog( toX509( certificate ), 
                           parent , "Sertifika Görüntüleyici" );
    	}
    	catch ( Exception x )
    	{
    		MessageDialog.showDialog( parent, 
                        2, 
                        5, 
                        "Sertifika penceresi açılamadı!", 
                        x, false );
    		
    		// JDialog needs its owner typed as Frame or Dialog, so the parent is cast to whichever
    		// it is.
    		if ( parent instanceof Frame )
    			dialog = new JDialog( (Frame)parent, "hata alındı!", true );
    		else
    			dialog = new JDialog( (Dialog)parent, "hata alındı!", true );
    	}
        
        // Both the viewer and the fallback dialog get the same 500 by 550 size and are centered on
        // the parent.
        dialog.setSize( 500, 550 );
        TextUtils.centerOn( parent, dialog, 0 );
        return dialog;
    }

    /**
     * validates cert path between given cert and trust anchor
     * @return true if it is valid.
     */
    @Override
    public boolean isValid() 
    {
        try 
        {
            // Only the VALID status counts; every other status returns false.
            if(CertificateStatusChecker.getStatusInfo( certificate ).getCertificateStatus() != CertificateStatus.VALID )
                return false;
            else
                return true;

        } 
        catch( ESYAException ex ) 
        {
                // A failed status lookup is wrapped in a LoggedException and falls through to
                // return false.
                new LoggedException( ex ); 
        } catch (FileNotFoundException ex) {
            new LoggedException( ex ); 
        }
        
        return false;
            
    }
    
    public String getCommonName()
    {
    	return certificate.getSubject().getCommonNameAttribute();
    }
    
    @Override
    public String getType()
    {
    	return TYPE_ID;
    }
    
    @Override
    public boolean isQualified()
    {
    	return certificate.isQualifiedCertificate();
    }
}
