/*
 * Contract for views that a paging layout can split across pages: getBreakPosition returns the
 * span that fits, or one of the negative results below.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

public interface BreakableView
{

    public abstract boolean isBreakable();

    public abstract void prepareLayout();

    public abstract boolean canBreakAt(int i);

    public abstract int getBreakPosition(int i);

    public abstract void setBreakFlags(short flags);

    // special results of getBreakPosition
    public static final int BREAK_ABORT = -1;
    public static final int BREAK_DEFER = -2;
    public static final int BREAK_AT_END = -3;
}
