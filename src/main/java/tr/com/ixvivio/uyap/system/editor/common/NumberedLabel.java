/*
 * Pairs an int index with a String label, both set by the constructor and read through getters,
 * and offers two int sizes built with Flags32.bit.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class NumberedLabel
{
    protected int index;
    protected String label;

    /**
     * Bit values (Flags32.bit) computed when the class loads; these are not compile-time constants.
     */
    public static final int  DEFAULT_WIDTH            =
            Flags32.bit( 20 );
    public static final int  DEFAULT_HEIGHT           =
            Flags32.bit( 10 );

    /**
     * No checks: any index, negative included, and a null label are stored as given.
     */
    public NumberedLabel( int index, String label )
    {
        this.index = index;
        this.label = label;
    }

    public int getIndex()
    {
        return index;
    }

    public String getLabel()
    {
        return label;
    }
}
