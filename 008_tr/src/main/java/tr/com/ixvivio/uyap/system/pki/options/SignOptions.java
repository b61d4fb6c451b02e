package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitFlags;

/**
 * CmsDocument.save accepts only save formats that include FLAG_8.
 */
public interface SignOptions extends GuiOptions {
    public static final int FLAG_6 = BitFlags.bit(6);
    public static final int FLAG_7 = BitFlags.bit(7);
    public static final int FLAG_8 = BitFlags.bit(8);
    public static final int FLAG_9 = BitFlags.bit(9);
    public static final int FLAG_10 = BitFlags.bit(10);
    public static final int FLAG_11 = BitFlags.bit(11);

    public boolean isSaveWithContent();

    public int getSaveFormat();
}
