/*
 * Save contract that gives a format number and whether content is saved with the output, plus
 * bit-mask constants built by BitSet32.maskOf for indexes six to eleven.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface SaveFormatOptions extends ToggleOptions
{
	
	/**
	 * The format the default pre-save settings use (format 0).
	 */
	public static final int DEFAULT_FORMAT = 0;
	
	public static final int OPTION_SIX = BitSet32.maskOf(6);
	
	public static final int OPTION_SEVEN = BitSet32.maskOf(7);
	
	public static final int OPTION_EIGHT = BitSet32.maskOf(8);
	
	public static final int OPTION_NINE = BitSet32.maskOf(9);
	
	public static final int OPTION_TEN = BitSet32.maskOf(10);
	
	public static final int OPTION_ELEVEN = BitSet32.maskOf(11);

	
	public boolean hasContent();
	
	public int getFormat();

}
