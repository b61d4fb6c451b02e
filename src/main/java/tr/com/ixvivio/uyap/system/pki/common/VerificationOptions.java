/*
 * Adds two bits to the validity type that choose whether a signature's verify checks its bytes,
 * sharing one integer with the validity flags.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public interface VerificationOptions extends ValidityPeriod{

	public final static int VERIFY_CERTIFICATE_FLAG=Flags32.bit(6);
	public final static int VERIFY_SIGNATURE_FLAG=Flags32.bit(7);
}
