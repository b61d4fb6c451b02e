package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface ElementMapper {
/**
 * Translates positions in both directions between view and model numbering.
 */
public int toView(int pos);
public int toModel(int pos);
public int size();
public Object getSource();
}
