package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

/**
 * An inline view that spans a run of content (its children); a MetricsView reports the width of
 * each span it holds.
 */
public interface SpanView {
}
