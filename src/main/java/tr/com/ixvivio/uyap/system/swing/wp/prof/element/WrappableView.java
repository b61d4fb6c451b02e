package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

/**
 * A child view that can be broken at a target position (a page end) and forget that break again.
 */
public interface WrappableView {
    boolean canWrap(int target);

    /** Where the view breaks for target, or a negative value when it cannot. */
    int findBreak(int target);

    void invalidate();
}
