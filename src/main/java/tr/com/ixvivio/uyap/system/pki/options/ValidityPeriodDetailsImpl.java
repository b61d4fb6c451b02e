/*
 * Passes its four arguments to ValidityPeriodSettings unchanged, so the object also has the
 * ValidityPeriodDetails type.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Calendar;

public class ValidityPeriodDetailsImpl extends ValidityPeriodSettings
implements ValidityPeriodDetails
{

	public ValidityPeriodDetailsImpl(int validityType, Calendar startDate,
			Calendar endDate, boolean enable)
	{
		super(validityType, startDate, endDate, enable);
	}

}
