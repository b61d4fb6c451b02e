/*
 * Adds a pre-format value to the save options, with three mode constants that each use a different
 * bit.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public interface PreSaveOptions extends SaveFormatOptions
{
	
	public static final int MODE_ONE = 0x01;
			
	public static final int MODE_TWO = 0x02;
	
	public static final int MODE_FOUR = 0x04;
	
	public int getPreFormat();

}
