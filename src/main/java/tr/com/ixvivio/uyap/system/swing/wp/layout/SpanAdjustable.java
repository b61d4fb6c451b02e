package tr.com.ixvivio.uyap.system.swing.wp.layout;

/**
 * A child view that takes the span its box gives it on an axis.
 */
public interface SpanAdjustable {
    void adjustSpan(int axis, int span);
}
