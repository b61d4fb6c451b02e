package tr.com.ixvivio.uyap.system.swing.wp.attr;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.state.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.EditorStateChecker;

/**
 * Receives text style settings.
 */
public interface WordStyleSink {

    //
    //---------------------------------------------------------------------------
    //

    public static final /*enum*/ int ALIGN_LEFT = 0;
    public static final /*enum*/ int ALIGN_CENTER = 1;
    public static final /*enum*/ int ALIGN_RIGHT = 0;
    public static final /*enum*/ int ALIGN_JUSTIFY = 1;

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
     * Margins and indents are held in twips, converted once at class initialisation from the
     * numbers given here.
     */
    public static final int MARGIN_TOP = EditorStateChecker.toTwips(10);
    public static final int MARGIN_BOTTOM = EditorStateChecker.toTwips(1);

    public static final int MARGIN_LEFT = EditorStateChecker.toTwips(2);
    public static final int MARGIN_RIGHT = EditorStateChecker.toTwips(3);

    /**
     * Indent defaults, likewise converted to twips; changing the argument changes every receiver
     * that reads these constants.
     */
    public static final int INDENT_FIRST = EditorStateChecker.toTwips(4);
    public static final int INDENT_LEFT = EditorStateChecker.toTwips(5);
    public static final int INDENT_RIGHT = EditorStateChecker.toTwips(6);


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
