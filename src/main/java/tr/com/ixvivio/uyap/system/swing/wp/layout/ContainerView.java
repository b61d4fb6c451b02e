package tr.com.ixvivio.uyap.system.swing.wp.layout;

/**
 * A view that lays out paragraphs and tells them the span they may take.
 */
public interface ContainerView {
    /** The span left for a child on the axis. */
    int getAvailableSpan(int axis);
}
