package tr.com.ixvivio.uyap.system.swing.wp.flow;

/**
 * The row-filling strategy a BoxView4 owns; each view gets one of its own from createRowBuffer.
 */
public class RowBuffer extends FlowView {
}
