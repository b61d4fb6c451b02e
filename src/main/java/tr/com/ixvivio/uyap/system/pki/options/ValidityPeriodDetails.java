/*
 * Adds a zero type value and two more bit masks to the validity period options, without new
 * methods.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface ValidityPeriodDetails extends ValidityPeriodOptions
{

	/**
	 * No validity type set.
	 */
	public static final int NONE = 0;

	public static final int VALIDITY_SIX = BitSet32.maskOf(6);
	public static final int VALIDITY_SEVEN = BitSet32.maskOf(7);

	
	
	
}
