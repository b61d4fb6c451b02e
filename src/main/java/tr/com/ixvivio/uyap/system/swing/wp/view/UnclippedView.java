package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A child view its parent paints without testing it against the clip first.
 */
public interface UnclippedView {
}
