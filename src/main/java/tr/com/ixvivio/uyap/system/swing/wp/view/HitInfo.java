package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Where a point falls in a glyph layout: the index of the character hit, counted from the start of
 * the run, and whether the point lies on its trailing half.
 */
public class HitInfo {

    public final int index;

    public final boolean isTrailing;

    public HitInfo(int index, boolean isTrailing) {
        this.index = index;
        this.isTrailing = isTrailing;
    }
}
