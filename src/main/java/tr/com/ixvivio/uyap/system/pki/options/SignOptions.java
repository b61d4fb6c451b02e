/*
 * Adds a save-with-content switch and a save format code to the dialog-capable options, along with
 * six flag masks built by BitSet32.maskOf.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/**
 * CmsDocument.save accepts only save formats that include FLAG_8.
 */
public interface SignOptions extends GuiOptions {
    public static final int FLAG_6 = BitSet32.maskOf(6);
    public static final int FLAG_7 = BitSet32.maskOf(7);
    /**
     * FLAG_8 to FLAG_10 use the same maskOf arguments as the constants with those names in
     * ValidityPeriod.
     */
    public static final int FLAG_8 = BitSet32.maskOf(8);
    public static final int FLAG_9 = BitSet32.maskOf(9);
    public static final int FLAG_10 = BitSet32.maskOf(10);
    public static final int FLAG_11 = BitSet32.maskOf(11);

    public boolean isSaveWithContent();

    public int getSaveFormat();
}
