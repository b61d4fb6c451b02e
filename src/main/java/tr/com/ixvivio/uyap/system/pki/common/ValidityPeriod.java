/*
 * A validity period as an integer type plus start and end Calendar dates, which ValidityPeriodImpl
 * keeps as keyed entries in a BaseCellImpl store. The type is read as a bit set, and
 * VerificationOptions adds its own flags to the same number.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.util.Calendar;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public interface ValidityPeriod extends BaseCell {
	/**
	 * Distinct Flags32 bits, combinable with OR.
	 */
	public static final int VALIDITY_FLAG_8=Flags32.bit(8),VALIDITY_FLAG_9=Flags32.bit(9),VALIDITY_FLAG_10=Flags32.bit(10);
	
	
	
	public int getValidityType();
	public Calendar getStartDate();
	public Calendar getEndDate();
	class ValidityPeriodImpl extends BaseCell.BaseCellImpl implements ValidityPeriod{
		public static final Object VALIDITY_TYPE_KEY="validityType",
				   				   START_DATE_KEY="startDate",
				   				   END_DATE_KEY="endDate";

		public ValidityPeriodImpl(int type,Calendar start,Calendar end,boolean clientMode){
		super(clientMode);
		put(VALIDITY_TYPE_KEY, new Integer(type));
		put(START_DATE_KEY, start);
		put(END_DATE_KEY, end);
		}

		public int getValidityType() {
			Integer type=(Integer)get(VALIDITY_TYPE_KEY);
			// An absent type counts as 0, meaning no flags set.
			return type==null?0:type.intValue();
		}

		public Calendar getStartDate() {
			
			return (Calendar)get(START_DATE_KEY);
		}

		public Calendar getEndDate() {
			return (Calendar)get(END_DATE_KEY);
		}}

}
