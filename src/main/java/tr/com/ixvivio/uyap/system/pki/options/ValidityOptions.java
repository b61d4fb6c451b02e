/*
 * Validity options holding a type code and optional start and end dates in the base table.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Calendar;

public class ValidityOptions
    extends BaseOptions
    implements ValidityPeriod
{
    public static final Object KEY_VALIDITY_TYPE = "validityType";
    public static final Object KEY_START_DATE = "startDate";
    public static final Object KEY_END_DATE = "endDate";

    public ValidityOptions(int validityType,
                           Calendar start_date,
                           Calendar end_date,
                           boolean showGui) {
        super(showGui);
        set(KEY_VALIDITY_TYPE, new Integer(validityType));
        set(KEY_START_DATE, start_date);
        set(KEY_END_DATE, end_date);
    }

    @Override
    public int getValidityType() {
        // Falls back to 0 when the entry is missing, which the constructor never causes but a
        // later set(KEY_VALIDITY_TYPE, null) would.
        Integer validity = (Integer) get(KEY_VALIDITY_TYPE);
        return validity == null ? 0 : validity.intValue();
    }

    @Override
    public Calendar getStartDate() {
        // A null date given to the constructor was removed by set, so it comes back as null here;
        // the same holds for the end date.
        return (Calendar) get(KEY_START_DATE);
    }

    @Override
    public Calendar getEndDate() {
        return (Calendar) get(KEY_END_DATE);
    }
}
