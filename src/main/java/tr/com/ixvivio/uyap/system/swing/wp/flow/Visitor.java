package tr.com.ixvivio.uyap.system.swing.wp.flow;

/**
 * Receives one LayoutBox per visit call.
 */
public interface Visitor {
public void visit(LayoutBox box);
}
