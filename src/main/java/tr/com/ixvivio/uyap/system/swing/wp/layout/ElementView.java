package tr.com.ixvivio.uyap.system.swing.wp.layout;

/**
 * The child of a BoxContainerView that shows the container's element itself; its preferred span
 * is the container's element span.
 */
public interface ElementView {
}
