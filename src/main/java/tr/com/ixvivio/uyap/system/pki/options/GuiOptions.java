package tr.com.ixvivio.uyap.system.pki.options;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/**
 * Options that can ask for a dialog. The flags come from BitSet32.bit.
 */
public interface GuiOptions
{
    public static final int FLAG_1 = BitSet32.maskOf(1);
    public static final int FLAG_4 = BitSet32.maskOf(4);

    public boolean isEnabled();
}
