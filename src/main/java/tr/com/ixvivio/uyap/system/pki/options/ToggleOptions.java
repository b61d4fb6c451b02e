/*
 * Root options contract: one enabled flag plus two bit-mask constants from BitSet32 for indexes
 * one and four.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface ToggleOptions
{

	public static final int OPTION_ONE  = BitSet32.maskOf(1);
	
	public static final int OPTION_FOUR = BitSet32.maskOf(4);
	
	
	public boolean isEnabled();

}
