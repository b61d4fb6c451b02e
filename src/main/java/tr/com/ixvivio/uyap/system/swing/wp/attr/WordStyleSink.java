package tr.com.ixvivio.uyap.system.swing.wp.attr;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.state.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Receives text style settings.
 */
public interface WordStyleSink {

    //
    //---------------------------------------------------------------------------
    //

    public static final /*enum*/ int ALIGN_LEFT = 0;
    public static final /*enum*/ int ALIGN_CENTER = 1;
    public static final /*enum*/ int ALIGN_RIGHT = 2;
    public static final /*enum*/ int ALIGN_JUSTIFY = 3;

    public static final /*enum*/ int DEFAULT_SIZE = 2;

    /**
     * stil için bir nitelik seçiminde kullanılabilir.
     */
    public static final /*enum*/ int STYLE_BOLD = 3;

    /**
     * stil için bir nitelik seçiminde kullanılabilir.
     */
    public static final /*enum*/ int STYLE_ITALIC = 4;

    /**
     * Margin and indent selector bits (Flags32.bit of the numbers given here), combined with |.
     */
    public static final int MARGIN_TOP = Flags32.bit(10);
    public static final int MARGIN_BOTTOM = Flags32.bit(1);

    public static final int MARGIN_LEFT = Flags32.bit(2);
    public static final int MARGIN_RIGHT = Flags32.bit(3);

    /**
     * Indent selector bits, likewise; changing the argument changes every receiver that reads
     * these constants.
     */
    public static final int INDENT_FIRST = Flags32.bit(4);
    public static final int INDENT_LEFT = Flags32.bit(5);
    public static final int INDENT_RIGHT = Flags32.bit(6);


    //
    //---------------------------------------------------------------------------
    //

    void setRange(int start, int end);

    void setColorAt(int index, Color color);

    void setSizeAt(int style);

    void setAttributeValue(BreakableView selector, int style);

    void setAttributeIndex(BreakableView selector, int style);

    void removeAttribute(BreakableView selector);
}
