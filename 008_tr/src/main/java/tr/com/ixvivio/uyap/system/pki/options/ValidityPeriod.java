package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Calendar;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitFlags;

/**
 * A validity type code with start and end dates. The flag constants come from BitFlags.bit.
 */
public interface ValidityPeriod
    extends GuiOptions
{
    public static final int FLAG_8 = BitFlags.bit(8);
    public static final int FLAG_9 = BitFlags.bit(9);

    public static final int FLAG_10 = BitFlags.bit(10);
    public int getValidityType();

    public Calendar getStartDate();

    public Calendar getEndDate();
}
