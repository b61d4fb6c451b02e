package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Calendar;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/**
 * A validity type code with start and end dates. The flag constants come from BitSet32.bit.
 */
public interface ValidityPeriod
    extends GuiOptions
{
    public static final int FLAG_8 = BitSet32.maskOf(8);
    public static final int FLAG_9 = BitSet32.maskOf(9);

    public static final int FLAG_10 = BitSet32.maskOf(10);
    public int getValidityType();

    public Calendar getStartDate();

    public Calendar getEndDate();
}
