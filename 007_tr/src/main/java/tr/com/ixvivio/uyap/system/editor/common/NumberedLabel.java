package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.EditorStateChecker;

public class NumberedLabel
{
    protected int index;
    protected String label;

    /**
     * Scaled once when the class loads; these are not compile-time constants, so a later change in
     * scaling is not reflected.
     */
    public static final int  DEFAULT_WIDTH            =
            EditorStateChecker.scale( 20 );
    public static final int  DEFAULT_HEIGHT           =
            EditorStateChecker.scale( 10 );

    /**
     * Neither argument is checked; a null label is stored as given.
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
