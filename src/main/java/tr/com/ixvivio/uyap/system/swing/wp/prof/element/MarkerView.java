package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

/**
 * A view that marks the start or the end of a line's content.
 */
public interface MarkerView {
    boolean isLeading();

    boolean isTrailing();
}
