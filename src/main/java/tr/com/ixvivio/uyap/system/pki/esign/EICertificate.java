/*
 * Adapts a signature-library certificate to the application's PkiCertificate interface. The viewer
 * dialog is built from its X509 form, validity comes from CertificateStatusChecker, and the
 * subject name and qualified flag come straight from the wrapped object.
 */
package tr.com.ixvivio.uyap.system.pki.esign;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.FileNotFoundException;
import java.security.cert.X509Certificate;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateStatusChecker;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * EI specific certificate implementation. 
 */

public class EICertificate implements PkiCertificate {
    
    /**
     * Set only by the constructor and read by every instance method, so a null here fails at first
     * use.
     */
    ECertificate certificate;
    
    public static final String certificateTypeName = "EI.pki.certificate";

    public EICertificate(ECertificate certificate) {
        this.certificate = certificate;
    }
    
    public ECertificate getCertificate()
    {
        return this.certificate;
    }
    
    public static X509Certificate getX509Certificate(ECertificate certificate)
    {
        return certificate.asX509Certificate();
    }

    /**
     * When building the viewer fails, the error is shown and an empty modal dialog replaces it, so
     * the caller still gets a dialog. Either way it is sized 500 by 550 and centred on parent. In
     * that fallback, parent must be a Frame, a Dialog or null for the cast to succeed.
     */
    @Override
    public JDialog createViewerDialog(Window parent) {
        JDialog certWin = null;
        try
        {
            certWin = CertificateDialog.newDialog(getX509Certificate(certificate),
                parent, "Sertifika G\u00F6r\u00FCnt\u00FCleyici");
        }
        catch(Exception e)
        {
            MessageDialogs.showExceptionMessage(parent, 2, 5, "Sertifika penceresi a\u00E7\u0131lamad\u0131!", e, false);
            if(parent instanceof Frame)
                certWin = new JDialog((Frame)parent, "hata al\u0131nd\u0131!", true);
            else
                certWin = new JDialog((Dialog)parent, "hata al\u0131nd\u0131!", true);
        }
        certWin.setSize(500, 550);
        Utils.centerComponent(parent, certWin, 0);
        return certWin;
    }
    
    /**
     * True only when the reported status is VALID. Library errors and missing files are logged and
     * count as invalid; other runtime exceptions reach the caller.
     */
    @Override
    public boolean isValid()
    {
        try
        {
            if(CertificateStatusChecker.getStatusInfo(certificate).getCertificateStatus() !=  CertificateStatus.VALID)
                return false;
        }
        catch(ESYAException e)
        {
            ErrorLogger.logException(e);
            return false;
        }
        catch(FileNotFoundException e)
        {
            ErrorLogger.logException(e);
            return false;
        }
        return true;
    }

    public String getSubjectName() {
        return certificate.getSubject().getCommonNameAttribute();
    }

    @Override
    public String getType() {
        return certificateTypeName;
    }

    @Override
    public boolean isQualified() {
        return certificate.isQualifiedCertificate();
    }

}
