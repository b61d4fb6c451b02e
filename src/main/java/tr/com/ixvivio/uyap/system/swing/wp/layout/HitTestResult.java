package tr.com.ixvivio.uyap.system.swing.wp.layout;

/**
 * The glyph a point falls on within a TextRun, and whether it is on that glyph's trailing half.
 */
public class HitTestResult {
    public final int index;
    public final boolean trailing;

    public HitTestResult(int index, boolean trailing) {
        this.index = index;
        this.trailing = trailing;
    }
}
