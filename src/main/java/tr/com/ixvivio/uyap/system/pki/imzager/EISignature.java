package tr.com.ixvivio.uyap.system.pki.imzager;

import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.pki.EI.EiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.DocumentSignature;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.SignatureOptions;
import tr.com.ixvivio.uyap.system.pki.common.VerificationOptions;
import tr.gov.kamusm.imzager.api.Imza;

/**
 * One signature (Imza) of an ImzaliVeri, as EISignedDocument lists it. The name EISignature of the
 * EI package is the ESYA signature of the built generation, so EISignedDocument imports this one.
 * The signature is valid when the last check of its document found it valid; its certificate is
 * checked as the options ask.
 */
public class EISignature implements DocumentSignature {

	public static final String TYPE = "EI.pki.signature";

	final Imza imza;

	public EISignature(Imza imza) {
		this.imza = imza;
	}

	public boolean verify(VerificationOptions options, InputStream documentToVerify) throws PkiException {
		boolean ret = true;
		int flags = options.getValidityType();
		if ((flags & VerificationOptions.VERIFY_SIGNATURE_FLAG) != 0) {
			// 1: valid, 2: invalid, 3: not completed, 0: not checked yet
			ret = imza.sonGecerlilikKontrolSonucuAl() == 1;
		}
		if (ret && (flags & VerificationOptions.VERIFY_CERTIFICATE_FLAG) != 0) {
			ret = getCertificate().checkValidity(options);
		}
		return ret;
	}

	public PkiCertificate getCertificate() {
		return new EiCertificate(imza.imzaciSertifikasiniAl(), null);
	}

	/** Signatures of this kind carry no counter-signatures. */
	public List getCosignatures() {
		return new Vector();
	}

	public DocumentSignature cosign(PkiCertificate cert, SignatureOptions options) {
		throw new IllegalArgumentException("Cannot cosign EISignature (yet?)");
	}

	/** The signature does not know its document; EISignedDocument removes signatures itself. */
	public void removeFromDocument() {
		throw new UnsupportedOperationException("EISignature is removed through its EISignedDocument");
	}

	public String getType() {
		return TYPE;
	}
}
