package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitFlags;

/**
 * Options that can ask for a dialog. The flags come from BitFlags.bit.
 */
public interface GuiOptions
{
    public static final int FLAG_1 = BitFlags.bit(1);
    public static final int FLAG_4 = BitFlags.bit(4);

    public boolean isShowGui();
}
