/*
 * Adds a certificate id list to the enabled flag, plus four flag constants that each use a
 * distinct bit (1, 2, 4, 8).
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.List;

public interface CertificateListOptions extends ToggleOptions
{
	public static final int FLAG_FIRST  = 1;
	public static final int FLAG_SECOND = 2;
	public static final int FLAG_THIRD  = 4;
	public static final int FLAG_FOURTH = 8;
	
	public List getCertIds();

}
