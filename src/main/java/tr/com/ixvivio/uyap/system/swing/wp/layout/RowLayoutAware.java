package tr.com.ixvivio.uyap.system.swing.wp.layout;

/**
 * A line that knows where its leading marker and tab view are, whether it ends in a trailing
 * marker, and the spans it was justified with.
 */
public interface RowLayoutAware {
    int getLeadingIndex();

    int getTabViewIndex();

    boolean isTrailingMarker();

    int getBaseSpan();

    int getOffsetSpan();
}
