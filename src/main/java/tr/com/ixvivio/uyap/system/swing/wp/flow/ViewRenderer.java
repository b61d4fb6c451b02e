/*
 * Declares drawing into an allocation and measuring index ranges, with a format bit set that can
 * be read whole through getFormat or tested through isSet.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface ViewRenderer {
    public static final int MODE_2 = BitSet32.maskOf(2);
    public static final int MODE_4 = BitSet32.maskOf(4);
    public static final int MODE_5 = BitSet32.maskOf(5);
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    /**
     * MODE_NEG and MODE_NEG_ALT are both -1, and MODE_TWO equals 2, so these names cannot tell
     * those values apart.
     */
    public static final int MODE_NEG = -1;
    public static final int MODE_NEG_ALT = -1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public boolean isSet(int mask);

    /**
     * measureSpan takes a mode argument; measure has none.
     */
    public int measureSpan(int start, int end, int span, int mode);

    public int measure(int start, int end, int span);

    public BitSet32 getFormat();

    public void render(Graphics graphics, Shape allocation);

    public boolean isFloating();
}
