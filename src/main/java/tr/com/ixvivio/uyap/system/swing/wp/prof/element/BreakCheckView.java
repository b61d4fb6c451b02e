package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

/**
 * A view that may forbid a break at a position.
 */
public interface BreakCheckView {
    boolean isBreakAllowed(int target);
}
