package tr.com.ixvivio.uyap.system.editor.test;

import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;

/**
 * One certificate id handed to PkiProvider.openCertificate through a CertIdFilter: which kinds of
 * certificate it accepts (flags), whether it must be found, and an optional fixed certificate or
 * password.
 */
public class SignerEntry {

	public int flags;

	public boolean required;

	public PkiCertificate certificate;

	public String password;
}
