/*
 * Keeps the validity type, start date and end date in the OptionsBase attribute table, each under
 * its own key.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Calendar;

public class ValidityPeriodSettings extends OptionsBase implements ValidityPeriodOptions
{
	
	public static final Object VALIDITY_TYPE_KEY = "validityType";
	public static final Object START_DATE_KEY = "startDate";
	public static final Object END_DATE_KEY = "endDate";

	public ValidityPeriodSettings(int validityType, Calendar startDate, 
			Calendar endDate, boolean enable)
	{
		super(enable);
		
		setAttribute(VALIDITY_TYPE_KEY, new Integer(validityType));
		// A null date is not kept, because setAttribute removes the key, so the matching getter
		// then returns null.
		setAttribute(START_DATE_KEY, startDate);
		setAttribute(END_DATE_KEY, endDate);
	}

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.pki.options.ValidityPeriodOptions#getValidityType()
	 */
	@Override
	public int getValidityType()
	{
		// A missing entry gives 0, the same value as ValidityPeriodDetails.NONE; the constructor
		// always stores a type, so this happens only after setAttribute removes it.
		Integer i = (Integer)getAttribute(VALIDITY_TYPE_KEY);	
		return i == null ? 0 : i.intValue();
	}

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.pki.options.ValidityPeriodOptions#getStartDate()
	 */
	@Override
	public Calendar getStartDate()
	{
		return (Calendar)getAttribute(START_DATE_KEY);
	}

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.pki.options.ValidityPeriodOptions#getEndDate()
	 */
	@Override
	public Calendar getEndDate()
	{
		return (Calendar)getAttribute(END_DATE_KEY);
	}

}
