package tr.com.ixvivio.uyap.system.swing.wp.flow;

/**
 * Receives one FlowBox per visit call.
 */
public interface Visitor {
public void visit(FlowBox box);
}
