package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface ElementMapper {
/**
 * Translates positions in both directions between view and model numbering.
 */
public int toView(int pos);
public int toModel(int pos);
public int size();
public Object getSource();
/**
 * The change types (ChangeNotifier.FIRST, SECOND) a change record holds, and each type's old and
 * new value.
 */
public int getFlags();
public int getNewValue(int type);
public int getOldValue(int type);
}
