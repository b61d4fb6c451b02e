package tr.com.ixvivio.uyap.system.editor.common.pki;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

/**
 * A row of the certificate list: the certificate and the status found for it when the list was
 * built.
 */
public class CertificateStatusEntry {

	private final ECertificate certificate;
	private final CertificateStatusInfo statusInfo;

	public CertificateStatusEntry(ECertificate certificate, CertificateStatusInfo statusInfo) {
		this.certificate = certificate;
		this.statusInfo = statusInfo;
	}

	public ECertificate getCertificate() {
		return certificate;
	}

	public CertificateStatusInfo getStatusInfo() {
		return statusInfo;
	}

	/** The certificate owner's common name. */
	public String toString() {
		return certificate.getSubject().getCommonNameAttribute();
	}
}
