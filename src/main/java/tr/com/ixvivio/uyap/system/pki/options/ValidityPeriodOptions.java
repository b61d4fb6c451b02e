/*
 * Validity period contract: a type number, with short, long and fixed type masks, and start and
 * end calendars.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Calendar;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface ValidityPeriodOptions extends ToggleOptions
{
	
	public static final int VALIDITY_TYPE_SHORT = BitSet32.maskOf(8);
	public static final int VALIDITY_TYPE_LONG = BitSet32.maskOf(9);
	public static final int VALIDITY_TYPE_FIXED = BitSet32.maskOf(10);

	public int getValidityType();
	
	
	public Calendar getStartDate();
	
	public Calendar getEndDate();

}
