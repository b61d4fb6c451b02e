/*
 * Wraps a Sertifika together with the CertificateManager it came from. The raw certificate bytes
 * are turned into an X509CertImpl for display. Validity is asked of SertifikaYoneticisi only when
 * the period's flags request it. Availability means only that a manager was supplied.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.swing.JDialog;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.ValidityPeriod;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.kamusm.imzager.api.Sertifika;
import tr.gov.kamusm.imzager.api.SertifikaYoneticisi;

public class EiCertificate implements PkiCertificate {
	Sertifika certificate;
	CertificateManager context;
	public static final String TYPE = "EI.pki.certificate";
	
	public EiCertificate(Sertifika c, CertificateManager contextObject){
		this.certificate=c;
		this.context=contextObject;
	}
	
	
	
	
	public static X509Certificate toX509Certificate(Sertifika c) throws CertificateException{
		return new X509CertImpl(c.veriyiAl());
	}

	public JDialog createDialog(Window w) {
		JDialog ret=null;
		try {
			ret = CertificateDialog2.showCertificate(new X509CertImpl(certificate.veriyiAl()),w); 
		} catch (Exception e) {
			// If the certificate dialog cannot be built, an error message is shown and an empty
			// modal dialog with an error title is returned instead; a Window that is neither Frame
			// nor Dialog then throws ClassCastException.
			MessageDialog.showDialog(w, 2, 5, "Could not Open Certificate Dialog", e, true);
			if(w instanceof Frame)
			 ret=new JDialog((Frame)w,"hata alındı", true);
			else ret=new JDialog((Dialog)w,"hata alındı", true);
		}
		// Both the real and the fallback dialog get this size and are centred on the owner.
		ret.setSize(500,550);
		
		TextUtils.centerOn(w, ret,0);
		
		return ret;
	
	}

	public boolean checkValidity(ValidityPeriod p) throws PkiException {
		boolean ret=true;
		int flags=p.getValidityType();
		
		if(ret) {
		// Without this flag no check is made and the certificate counts as valid.
		if((flags&ValidityPeriod.VALIDITY_FLAG_9)!=0){
			// 1: valid, 2: invalid, anything else means the check itself failed
			int res=SertifikaYoneticisi.sertifikaGecerliliginiKontrolEt(this.certificate);
			if(res != 1&& res != 2)
				throw new PkiException(EImzaLibrary.describe(this.certificate.kontrolListesiAl()));
			ret=(res==1);
		}}
		return ret;
	}

	public static void main(String[] args) {}

	public String getType() {
		return  TYPE;
	}

	public boolean isAvailable() {
		if(context!=null) return true;
		return false;
	}

}
